package com.lanmevik.yusj.Tools;

public class NumberToWord {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * 0..99 in Chinese numerals (10 十, 11 十一, 20 二十, 21 二十一); other numbers stay in digits.
     */
    public static String ToCH(int n) {
        if (n < 0 || n > 99) {
            return String.valueOf(n);
        }
        if (n < 10) {
            return DIGITS[n];
        }
        return (n < 20 ? "" : DIGITS[n / 10]) + "十" + (n % 10 == 0 ? "" : DIGITS[n % 10]);
    }
}
