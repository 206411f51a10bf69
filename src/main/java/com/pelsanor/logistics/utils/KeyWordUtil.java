/*
 * Highlights or detects literal keyword occurrences in text by escaping regex metacharacters and
 * running java.util.regex over the content. Each public method pair routes to a private variant.
 * That variant first runs a plain substring check on the escaped strings, then compiles the
 * escaped keyword, optionally case-insensitive, and scans the original content.
 */
package com.pelsanor.logistics.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeyWordUtil {

    /**
     * 使Spanned匹配关键词后变色
     *
     * @param color   变色颜色
     * @param content 被截取文字
     */
    public static SpannableString matcherSearchTitle(int color, String content, String keyWord) {
        return matcherSearchTitle(color, content, keyWord, false);
    }

    public static SpannableString matcherSearchTitleIgnoreCase(int color, String content, String keyWord) {
        return matcherSearchTitle(color, content, keyWord, true);
    }

    /**
     * Colours every literal occurrence of keyWord with its own ForegroundColorSpan. With an empty
     * keyword or no occurrence the text comes back unstyled, and on a regex error any spans
     * already added are kept.
     */
    private static SpannableString matcherSearchTitle(int color, String content, String keyWord, boolean ignoreCase) {
        SpannableString spannableString = new SpannableString(content);
        String safeKeyWord = escapeExprSpecialWord(keyWord);
        // Content is escaped only for the containment pre-check, so both sides carry the same
        // backslashes: content a.b with keyword . compares a\.b with \. and passes. The matcher
        // itself runs on the unescaped text.
        String safeContent = escapeExprSpecialWord(content);

        if (containsKeyword(safeContent, safeKeyWord, ignoreCase)) {
            try {
                Pattern p = ignoreCase
                        ? Pattern.compile(safeKeyWord, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
                        : Pattern.compile(safeKeyWord);
                Matcher m = p.matcher(spannableString);

                while (m.find()) {
                    Log.v("gg", "2222");
                    int start = m.start();
                    int end = m.end();

                    spannableString.setSpan(new ForegroundColorSpan(color), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception ignore) {
                return spannableString;
            }
        }
        return spannableString;
    }

    /**
     * 判断是否匹配关键词
     */
    public static boolean isMatchKeyword(String content, String keyWord) {
        return isMatchKeyword(content, keyWord, false);
    }

    public static boolean isMatchKeywordIgnoreCase(String content, String keyWord) {
        return isMatchKeyword(content, keyWord, true);
    }

    /**
     * Returns true when the escaped keyword pattern finds at least one occurrence in the content;
     * regex errors are printed and otherwise ignored.
     */
    private static boolean isMatchKeyword(String content, String keyWord, boolean ignoreCase) {
        SpannableString spannableString = new SpannableString(content);
        String safeKeyWord = escapeExprSpecialWord(keyWord);
        String safeContent = escapeExprSpecialWord(content);
        boolean isMatch = false;

        if (containsKeyword(safeContent, safeKeyWord, ignoreCase)) {
            try {
                Pattern p = ignoreCase
                        ? Pattern.compile(safeKeyWord, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
                        : Pattern.compile(safeKeyWord);
                Matcher m = p.matcher(spannableString);
                while (m.find()) {
                    isMatch = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isMatch;
    }

    /**
     * An empty keyword returns false, so an empty pattern, which would match at every position, is
     * never compiled. The case-insensitive path lower-cases with Locale.ROOT, in line with the
     * CASE_INSENSITIVE and UNICODE_CASE flags used later.
     */
    private static boolean containsKeyword(String content, String keyWord, boolean ignoreCase) {
        if (TextUtils.isEmpty(keyWord)) {
            return false;
        }
        if (ignoreCase) {
            return content.toLowerCase(Locale.ROOT).contains(keyWord.toLowerCase(Locale.ROOT));
        }
        return content.contains(keyWord);
    }

    /**
     * 特殊符号的处理
     *
     * @return String
     */
    public static String escapeExprSpecialWord(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            String[] specialChars = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : specialChars) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }
}
