// Stand-in for com.just.agentweb.WebCreator (AgentWeb), which is not available here.
package com.just.agentweb;

import android.webkit.WebView;

/** Gives access to the WebView an AgentWeb created. */
public interface WebCreator {
    WebView getWebView();
}
