// Stand-in for the Zoom meeting SDK's meeting user.
package us.zoom.sdk;

public class InMeetingUserInfo {
    public enum InMeetingUserRole {
        USERROLE_HOST,
        USERROLE_ATTENDEE
    }

    /** No microphone is connected on this machine, so every user is muted. */
    public static class AudioStatus {
        public boolean isMuted() {
            return true;
        }
    }

    private final long userId;
    private final String userName;
    private final AudioStatus audioStatus = new AudioStatus();
    InMeetingUserRole role;

    InMeetingUserInfo(long userId, String userName, InMeetingUserRole role) {
        this.userId = userId;
        this.userName = userName;
        this.role = role;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public InMeetingUserRole getInMeetingUserRole() {
        return role;
    }

    public AudioStatus getAudioStatus() {
        return audioStatus;
    }
}
