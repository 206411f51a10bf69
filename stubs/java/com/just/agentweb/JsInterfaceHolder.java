// Stand-in for com.just.agentweb.JsInterfaceHolder (AgentWeb), which is not available here.
package com.just.agentweb;

/** Adds Java objects that the page's JavaScript can call. */
public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
