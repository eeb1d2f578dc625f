/*
 * Normalises typed text: every space anywhere is dropped, not just at the ends, full-width
 * characters become ASCII, and null gives an empty string.
 */
package com.solnorix.commons.activation;

/**
 * 把输入的全角字母数字转成半角, 并去掉空白.
 */
public class StringConverter {

    public static String convert(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (char c : text.trim().toCharArray()) {
            if (c == '\u3000' || Character.isWhitespace(c)) {
                continue;
            }
            // Characters U+FF01 to U+FF5E shift down by 0xFEE0 to U+0021 to U+007E, so 'Ａ'
            // (U+FF21) becomes 'A' (U+0041).
            result.append(c >= '\uff01' && c <= '\uff5e' ? (char) (c - 0xfee0) : c);
        }
        return result.toString();
    }
}
