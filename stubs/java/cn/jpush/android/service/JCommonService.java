// Stand-in for cn.jpush.android.service.JCommonService (JPush), which is not available here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push service's host service; no push service runs here, so it offers no binding. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
