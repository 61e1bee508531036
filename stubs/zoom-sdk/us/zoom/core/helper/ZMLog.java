// Stand-in for the Zoom meeting SDK's logger: writes to the Android log.
package us.zoom.core.helper;

import android.util.Log;

public final class ZMLog {
    private ZMLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
