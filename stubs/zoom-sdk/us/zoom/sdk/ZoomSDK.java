// Stand-in for the Zoom meeting SDK's entry point: no meeting service can be reached from this machine, so
// initialising succeeds locally and the services below hold a meeting that has only this device in it.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ZoomSDK {
    private static ZoomSDK instance;

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private boolean initialized;
    private final MeetingService meetingService = new MeetingService();
    private final InMeetingService inMeetingService = new InMeetingService(meetingService);
    private final MeetingSettingsHelper meetingSettingsHelper = new MeetingSettingsHelper();

    public static synchronized ZoomSDK getInstance() {
        if (instance == null) {
            instance = new ZoomSDK();
        }
        return instance;
    }

    private ZoomSDK() {
        meetingService.inMeetingService = inMeetingService;
    }

    /** Reports success to the listener on the main thread, as the SDK answers after its own start-up. */
    public void initialize(Context context, ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        initialized = true;
        if (listener != null) {
            MAIN.post(() -> listener.onZoomSDKInitializeResult(ZoomError.ZOOM_ERROR_SUCCESS, 0));
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public MeetingService getMeetingService() {
        return meetingService;
    }

    public InMeetingService getInMeetingService() {
        return inMeetingService;
    }

    public MeetingSettingsHelper getMeetingSettingsHelper() {
        return meetingSettingsHelper;
    }

    /** No Zoom account can sign in here: the SDK stays signed out. */
    public void tryAutoLoginZoom() {
    }
}
