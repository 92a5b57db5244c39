/*
 * Format checks for Chinese mobile and ID numbers. The ID check verifies the 18-digit check
 * character, while 15-digit numbers pass on length alone.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

public class Validation {

    /** An 11-digit mainland mobile number: 1, then 3-9, then nine digits. */
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /** An 18-digit resident ID number with a valid check digit, or an old 15-digit one. */
    public static boolean isIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        // 15-digit numbers have no check character, so any 15 digits pass.
        if (idCard.matches("^\\d{15}$")) {
            return true;
        }
        if (!idCard.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        // The weighted sum of the first 17 digits, taken mod 11, indexes the check table. A
        // remainder of 2 requires 'X', and a lowercase 'x' is accepted through toUpperCase.
        return Character.toUpperCase(idCard.charAt(17)) == checks.charAt(sum % 11);
    }
}
