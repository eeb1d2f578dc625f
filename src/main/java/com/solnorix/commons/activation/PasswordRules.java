/*
 * Flags two kinds of weak password. Both checks return false for null or single-character input,
 * and a password is flagged only when every character follows the rule.
 */
package com.solnorix.commons.activation;

/**
 * 过于简单的密码.
 */
public class PasswordRules {

    /**
     * 全部是同一个字符 (至少两个).
     */
    public static boolean isTooSimple(String password) {
        if (password == null || password.length() < 2) {
            return false;
        }
        for (int i = 1; i < password.length(); i++) {
            if (password.charAt(i) != password.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 连续递增或递减的字符, 如 123456, abcdef, 654321.
     */
    public static boolean hasSimplePattern(String password) {
        if (password == null || password.length() < 2) {
            return false;
        }
        // The first two characters set the direction. "135" has step 2 and fails at once, "cba"
        // has step -1 and passes, and a two-character password such as "12" is already flagged.
        int step = password.charAt(1) - password.charAt(0);
        if (step != 1 && step != -1) {
            return false;
        }
        for (int i = 2; i < password.length(); i++) {
            if (password.charAt(i) - password.charAt(i - 1) != step) {
                return false;
            }
        }
        return true;
    }
}
