// Stand-in for the Zoom meeting SDK's waiting-room controller: the local meeting has no waiting room, so nobody waits to be admitted.
package us.zoom.sdk;

public class InMeetingWaitingRoomController {
    public interface InMeetingWaitingRoomListener {
        void onWatingRoomUserJoin(long userId);

        void onWatingRoomUserLeft(long userId);

        void onWaitingRoomUserNameChanged(long userId, String userName);

        void onWaitingRoomPresetAudioStatusChanged(boolean audioDisabled);

        void onWaitingRoomPresetVideoStatusChanged(boolean videoDisabled);

        void onCustomWaitingRoomDataUpdated(CustomWaitingRoomData data, IWaitingRoomDataDownloadHandler handler);
    }

    public static class CustomWaitingRoomData {
    }

    public interface IWaitingRoomDataDownloadHandler {
    }

    public void addListener(InMeetingWaitingRoomListener listener) {
    }

    public void removeListener(InMeetingWaitingRoomListener listener) {
    }

    public void admitToMeeting(long userId) {
    }
}
