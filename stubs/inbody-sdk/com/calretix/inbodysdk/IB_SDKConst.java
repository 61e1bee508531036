// Stand-in for the InBody band SDK's IB_SDKConst: with no band set up, no notification kind is enabled (0);
// the time of the last forwarding run is kept in memory.
package com.calretix.inbodysdk;

import android.content.Context;

public class IB_SDKConst {
    private static long lastRunTime;

    public static int GetNotiTYPE(Context context, String deviceName) {
        return 0;
    }

    public static void SetLastRunTime() {
        lastRunTime = System.currentTimeMillis();
    }
}
