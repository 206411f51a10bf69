// Stand-in for com.just.agentweb.WebLifeCycle (AgentWeb), which is not available here.
package com.just.agentweb;

/** Forwards the host's life cycle to the WebView. */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
