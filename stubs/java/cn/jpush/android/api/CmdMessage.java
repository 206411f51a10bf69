// Stand-in for cn.jpush.android.api.CmdMessage (JPush), which is not available here.
package cn.jpush.android.api;

/** The result of a push service command. */
public class CmdMessage {
}
