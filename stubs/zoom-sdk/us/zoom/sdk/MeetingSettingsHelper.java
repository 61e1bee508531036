// Stand-in for the Zoom meeting SDK's meeting settings: there is no meeting UI or notification on this machine to apply them to.
package us.zoom.sdk;

public class MeetingSettingsHelper {
    public void enable720p(boolean enable) {
    }

    public void enableShowMyMeetingElapseTime(boolean enable) {
    }

    public void setCustomizedNotificationData(CustomizedNotificationData data, InMeetingNotificationHandle handle) {
    }

    public void setCustomizedMeetingUIEnabled(boolean enable) {
    }

    public void setAutoConnectVoIPWhenJoinMeeting(boolean enable) {
    }
}
