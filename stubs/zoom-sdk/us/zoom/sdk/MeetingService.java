// Stand-in for the Zoom meeting SDK's meeting service: no meeting server can be reached from this machine, so
// starting or joining puts this device alone into a local meeting (connecting, then in the meeting) and leaving
// ends it. Listeners hear each change on the main thread, as the SDK delivers them.
package us.zoom.sdk;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MeetingService {
    private static final int ALREADY_IN_MEETING = 1;

    private final List<MeetingServiceListener> listeners = new CopyOnWriteArrayList<>();
    private MeetingStatus status = MeetingStatus.MEETING_STATUS_IDLE;
    private long meetingNumber;
    InMeetingService inMeetingService;

    public void addListener(MeetingServiceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public MeetingStatus getMeetingStatus() {
        return status;
    }

    public long getCurrentRtcMeetingNumber() {
        return meetingNumber;
    }

    public int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options) {
        return enter(params.meetingNo, params.displayName, false);
    }

    public int startMeetingWithParams(Context context, StartMeetingParamsWithoutLogin params, StartMeetingOptions options) {
        return enter(params.meetingNo, params.displayName, true);
    }

    /** The meeting has no screen of its own here; the app's own meeting screen is the one shown. */
    public void returnToMeeting(Context context) {
    }

    /** Leaving reports reason 1 and ending the meeting for all reason 2 to onMeetingLeaveComplete. */
    public void leaveCurrentMeeting(boolean end) {
        if (status == MeetingStatus.MEETING_STATUS_IDLE) {
            return;
        }
        meetingNumber = 0;
        setStatus(MeetingStatus.MEETING_STATUS_IDLE);
        inMeetingService.left(end ? 2 : 1);
    }

    private int enter(String number, String displayName, boolean host) {
        if (status != MeetingStatus.MEETING_STATUS_IDLE) {
            return ALREADY_IN_MEETING;
        }
        try {
            meetingNumber = Long.parseLong(number.trim());
        } catch (NumberFormatException e) {
            meetingNumber = 0;
        }
        setStatus(MeetingStatus.MEETING_STATUS_CONNECTING);
        ZoomSDK.MAIN.post(() -> {
            if (status == MeetingStatus.MEETING_STATUS_CONNECTING) {
                setStatus(MeetingStatus.MEETING_STATUS_INMEETING);
                inMeetingService.joined(displayName, host);
            }
        });
        return ZoomError.ZOOM_ERROR_SUCCESS;
    }

    private void setStatus(MeetingStatus newStatus) {
        status = newStatus;
        ZoomSDK.MAIN.post(() -> {
            for (MeetingServiceListener listener : listeners) {
                listener.onMeetingStatusChanged(newStatus, ZoomError.ZOOM_ERROR_SUCCESS, 0);
            }
        });
    }
}
