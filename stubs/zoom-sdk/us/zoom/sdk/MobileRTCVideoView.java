// Stand-in for the Zoom meeting SDK's video view: no video arrives on this machine, so the surface stays blank.
package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class MobileRTCVideoView extends SurfaceView {
    private final MobileRTCVideoViewManager videoViewManager = new MobileRTCVideoViewManager();

    public MobileRTCVideoView(Context context) {
        super(context);
    }

    public MobileRTCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MobileRTCVideoViewManager getVideoViewManager() {
        return videoViewManager;
    }

    public void setGestureDetectorEnabled(boolean enabled) {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
