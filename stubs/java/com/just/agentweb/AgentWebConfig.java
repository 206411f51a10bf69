// Stand-in for com.just.agentweb.AgentWebConfig (AgentWeb), which is not available here.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

/** App-wide WebView settings and caches. */
public class AgentWebConfig {

    private AgentWebConfig() {
    }

    /** Deletes the WebView's disk cache in the app's cache directory. */
    public static void clearDiskCache(Context context) {
        delete(new File(context.getCacheDir(), "WebView"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
