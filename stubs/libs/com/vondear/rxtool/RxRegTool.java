/*
 * Stand-in for RxTool's RxRegTool (com.vondear.rxtool, not served): format checks of a mobile
 * number, a Chinese name, an identity card number and a bank card number.
 */
package com.vondear.rxtool;

import java.util.regex.Pattern;

public class RxRegTool {

    /** 11 digits starting with 1. */
    public static boolean isMobileSimple(CharSequence input) {
        return matches("^1\\d{10}$", input);
    }

    /** Chinese characters only (at least one). */
    public static boolean isChz(CharSequence input) {
        return matches("^[\\u4e00-\\u9fa5]+$", input);
    }

    /** 15 digits, or 17 digits followed by a digit or X. */
    public static boolean isIDCard(CharSequence input) {
        return matches("^(\\d{15}|\\d{17}[\\dXx])$", input);
    }

    /** 15 to 19 digits whose Luhn check digit is right. */
    public static boolean isBankCard(CharSequence input) {
        if (!matches("^\\d{15,19}$", input)) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        for (int i = input.length() - 1; i >= 0; i--) {
            int d = input.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    private static boolean matches(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
