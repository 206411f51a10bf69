// Stand-in for cn.jpush.android.api.JPushMessage (JPush), which is not available here.
package cn.jpush.android.api;

/** The result of a tag, alias or mobile-number operation. */
public class JPushMessage {
}
