package com.pelsanor.logistics.utils.blankjUtil;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * Logcat output. Methods without "Tag" log under the calling class's name with all arguments, one
 * per line; the xTag methods use the given tag.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, callerTag(), contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, callerTag(), contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, callerTag(), contents);
    }

    public static void dTag(String tag, Object... contents) {
        log(Log.DEBUG, tag, contents);
    }

    public static void iTag(String tag, Object... contents) {
        log(Log.INFO, tag, contents);
    }

    public static void eTag(String tag, Object... contents) {
        log(Log.ERROR, tag, contents);
    }

    public static void aTag(String tag, Object... contents) {
        log(Log.ASSERT, tag, contents);
    }

    /**
     * Pretty-prints the content when it is JSON.
     */
    public static void json(String tag, String content) {
        String text;
        try {
            text = new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(content));
        } catch (RuntimeException e) {
            text = content;
        }
        Log.println(Log.DEBUG, tag, text);
    }

    private static void log(int priority, String tag, Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                sb.append('\n');
            }
            Object content = contents[i];
            sb.append(content instanceof Throwable ? Log.getStackTraceString((Throwable) content) : String.valueOf(content));
        }
        Log.println(priority, tag, sb.toString());
    }

    private static String callerTag() {
        String className = new Throwable().getStackTrace()[2].getClassName();
        String simple = className.substring(className.lastIndexOf('.') + 1);
        int inner = simple.indexOf('$');
        return inner > 0 ? simple.substring(0, inner) : simple;
    }
}
