package com.lanmevik.yusj.Bean;

//账单
public class BillValue {
}
