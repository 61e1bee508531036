// Stand-in for the Zoom meeting SDK's audio controller: no microphone or speaker is connected on this machine.
package us.zoom.sdk;

public class InMeetingAudioController {
    public enum MobileRTCMicrophoneError {
    }

    public boolean isAudioConnected() {
        return false;
    }

    public boolean isMyAudioMuted() {
        return true;
    }
}
