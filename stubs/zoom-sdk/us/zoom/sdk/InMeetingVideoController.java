// Stand-in for the Zoom meeting SDK's video controller: no camera picture is sent anywhere from this machine, so muting changes nothing.
package us.zoom.sdk;

public class InMeetingVideoController {
    /** Nobody but this device is in the meeting, so no host has stopped its video. */
    public boolean canUnmuteMyVideo() {
        return true;
    }

    public void muteMyVideo(boolean mute) {
    }
}
