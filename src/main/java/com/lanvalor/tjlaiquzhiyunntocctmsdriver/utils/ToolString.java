/*
 * Blank test that counts text made only of spaces or control characters, which trim removes, as
 * empty.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

public class ToolString {

    /** True for null or blank text. */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
