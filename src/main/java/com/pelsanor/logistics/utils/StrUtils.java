/*
 * Holds two string helpers: one escapes a leading regex metacharacter, and one splits text into
 * runs of ASCII letters and digits.
 */
package com.pelsanor.logistics.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StrUtils {
    /**
     * Only the first character is checked, and one backslash is prefixed, so "." becomes "\." for
     * regex use. str must not be null.
     */
    public static String escapeString(final String str) {
        if (str.startsWith(".")) {
            return "\\" + str;
        } else if (str.startsWith("$")) {
            return "\\" + str;
        } else if (str.startsWith("|")) {
            return "\\" + str;
        } else if (str.startsWith("(")) {
            return "\\" + str;
        } else if (str.startsWith(")")) {
            return "\\" + str;
        } else if (str.startsWith("{")) {
            return "\\" + str;
        } else if (str.startsWith("^")) {
            return "\\" + str;
        } else if (str.startsWith("^")) {
            return "\\" + str;
        } else if (str.startsWith("?")) {
            return "\\" + str;
        } else if (str.startsWith("*")) {
            return "\\" + str;
        } else if (str.startsWith("+")) {
            return "\\" + str;
        } else if (str.startsWith("\\")) {
            return "\\" + str;
        } else {
            return str;
        }
    }

    /**
     * Characters that are neither ASCII letters nor digits are dropped: "AB12-cd3" gives ["AB",
     * "12", "cd", "3"].
     */
    public static List<String> splitStringEngAndNumber(String str) {
        List<String> result = new ArrayList<>();
        String regEx = "[A-Za-z]+|[0-9]+";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        while (m.find()) {
            result.add(m.group());
        }

        return result;
    }

}
