/*
 * Keeps the app's notification listener alive from a sticky background service. On creation it
 * asks the ActivityManager whether the listener component is running in this same process. If it
 * is not, the service disables and then re-enables that component through the PackageManager.
 * Later start commands do nothing more, and binding returns no binder.
 */
package com.calretix.inbodyanp;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.util.Log;

import java.util.List;

public class IB_ANP_NotificationMonitorService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("IB_ANP","NotificationMonitorService Create");
        ensureListenerRunning();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.w("IB_ANP","OnStartCommand Called");
        // START_STICKY asks the system to recreate the service after its process is killed, and
        // recreation runs onCreate and this check again.
        return Service.START_STICKY;
    }

    private void ensureListenerRunning() {
        Log.i("IB_ANP","EnsureCollectorRunning Called");
        ComponentName collectorComponent = new ComponentName(this, IB_ANP_Notification.class);
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        boolean collectorRunning = false;
        if (manager != null) {
            List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
            // A null list ends the check without toggling, the same outcome as a running listener.
            if (runningServices == null) {
                return;
            }
            for (ActivityManager.RunningServiceInfo service : runningServices) {
                if (service.service.equals(collectorComponent)) {
                    // A match in another process does not count; only an instance in this app's
                    // own process skips the toggle.
                    if (service.pid == android.os.Process.myPid()) {
                        collectorRunning = true;
                    }
                }
            }
            if (collectorRunning) {
                return;
            }
            toggleNotificationListener();
        }
    }

    private void toggleNotificationListener() {
        Log.i("IB_ANP","ToggleNotificationListenerService Called");
        ComponentName thisComponent = new ComponentName(this, IB_ANP_Notification.class);
        PackageManager pm = getPackageManager();
        // Both calls pass DONT_KILL_APP, so the current process survives the disable and the
        // enable.
        pm.setComponentEnabledSetting(thisComponent, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(thisComponent, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
