/*
 * Empty type: it declares no fields or methods, so an instance holds nothing.
 */
package com.lanmevik.yusj.Bean;

public class Sendmsg {
}
