// Stand-in for the Zoom meeting SDK's in-meeting service: holds the users of the local meeting that
// MeetingService opens (only this device, host when it started the meeting) and tells the listeners on the
// main thread when users join, the host changes and the meeting is left.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Holds the local meeting's users in a map keyed by id, which MeetingService fills through joined
 * and empties through left; every change reaches the listeners later, through a runnable posted to
 * the main looper.
 */
public class InMeetingService {
    static final long MY_USER_ID = 1L;

    private final MeetingService meetingService;
    private final List<InMeetingServiceListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Long, InMeetingUserInfo> users = new LinkedHashMap<>();
    private long hostId = -1;
    private final InMeetingAnnotationController annotationController = new InMeetingAnnotationController();
    private final InMeetingWaitingRoomController waitingRoomController = new InMeetingWaitingRoomController();
    private final InMeetingVideoController videoController = new InMeetingVideoController();
    private final InMeetingAudioController audioController = new InMeetingAudioController();
    private final InMeetingShareController shareController = new InMeetingShareController();

    InMeetingService(MeetingService meetingService) {
        this.meetingService = meetingService;
    }

    public void addListener(InMeetingServiceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(InMeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public List<Long> getInMeetingUserList() {
        return new ArrayList<>(users.keySet());
    }

    public InMeetingUserInfo getUserInfoById(long userId) {
        return users.get(userId);
    }

    public InMeetingUserInfo getMyUserInfo() {
        return users.get(MY_USER_ID);
    }

    public boolean isMyself(long userId) {
        return userId == MY_USER_ID && users.containsKey(userId);
    }

    public boolean isMeetingHost() {
        return isHostUser(MY_USER_ID);
    }

    public boolean isHostUser(long userId) {
        return userId == hostId && users.containsKey(userId);
    }

    public boolean isWebinarMeeting() {
        // Fixed to false in this stub, unlike the SDK, which reports whether the current meeting
        // is a webinar.
        return false;
    }

    /** Nobody shares a screen in the local meeting. */
    public long activeShareUserID() {
        return 0;
    }

    /** Only the host can hand the host role on, and only to a user in the meeting. */
    public boolean makeHost(long userId) {
        if (!isMeetingHost() || !users.containsKey(userId)) {
            return false;
        }
        users.get(hostId).role = InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE;
        users.get(userId).role = InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST;
        hostId = userId;
        post(listener -> listener.onMeetingHostChanged(userId));
        return true;
    }

    public void leaveCurrentMeeting(boolean end) {
        meetingService.leaveCurrentMeeting(end);
    }

    public InMeetingAnnotationController getInMeetingAnnotationController() {
        return annotationController;
    }

    public InMeetingWaitingRoomController getInMeetingWaitingRoomController() {
        return waitingRoomController;
    }

    public InMeetingVideoController getInMeetingVideoController() {
        return videoController;
    }

    public InMeetingAudioController getInMeetingAudioController() {
        return audioController;
    }

    public InMeetingShareController getInMeetingShareController() {
        return shareController;
    }

    void joined(String displayName, boolean host) {
        // Each join starts from an empty map, so this device, with id 1, is the only user ever
        // listed.
        users.clear();
        users.put(MY_USER_ID, new InMeetingUserInfo(MY_USER_ID, displayName, host
                ? InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST
                : InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE));
        hostId = host ? MY_USER_ID : -1;
        List<Long> joined = Collections.singletonList(MY_USER_ID);
        post(listener -> listener.onMeetingUserJoin(joined));
        if (host) {
            post(listener -> listener.onMeetingHostChanged(MY_USER_ID));
        }
    }

    void left(int reason) {
        users.clear();
        hostId = -1;
        post(listener -> listener.onMeetingLeaveComplete(reason));
    }

    private void post(Consumer<InMeetingServiceListener> event) {
        ZoomSDK.MAIN.post(() -> {
            for (InMeetingServiceListener listener : listeners) {
                event.accept(listener);
            }
        });
    }
}
