// Stand-in for the Zoom meeting SDK's video controller: no camera picture is sent anywhere from this machine, so
// muting and rotating change nothing but the state kept here.
package us.zoom.sdk;

public class InMeetingVideoController {
    private boolean muted;

    /** Nobody but this device is in the meeting, so no host has stopped its video. */
    public boolean canUnmuteMyVideo() {
        return true;
    }

    public boolean isMyVideoMuted() {
        return muted;
    }

    public void muteMyVideo(boolean mute) {
        muted = mute;
    }

    public boolean rotateMyVideo(int rotation) {
        return true;
    }
}
