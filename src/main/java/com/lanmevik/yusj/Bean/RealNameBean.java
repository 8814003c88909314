/*
 * Declares only an empty nested RespBean; neither class has fields or methods.
 */
package com.lanmevik.yusj.Bean;

public class RealNameBean {

    public static class RespBean {
    }
}
