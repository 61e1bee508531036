// Stand-in for the Zoom meeting SDK's base activity: remembers the one in front, which getFrontActivity returns.
package us.zoom.uicommon.activity;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public class ZMActivity extends AppCompatActivity {
    private static WeakReference<Activity> front = new WeakReference<>(null);

    public static Activity getFrontActivity() {
        return front.get();
    }

    @Override
    protected void onResume() {
        super.onResume();
        front = new WeakReference<>(this);
    }

    @Override
    protected void onPause() {
        if (front.get() == this) {
            front = new WeakReference<>(null);
        }
        super.onPause();
    }
}
