// Stand-in for cn.jpush.android.api.CustomMessage (JPush), which is not available here.
package cn.jpush.android.api;

/** A custom (pass-through) message; message is its body. */
public class CustomMessage {
    public String message;
}
