// Stand-in for the Zoom meeting SDK's toast helper: shows the text over the front SDK activity, or logs it when there is none.
package us.zoom.proguard;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import us.zoom.uicommon.activity.ZMActivity;

public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(CharSequence text) {
        Activity activity = ZMActivity.getFrontActivity();
        if (activity != null) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        } else {
            Log.i("ToastHelper", String.valueOf(text));
        }
    }
}
