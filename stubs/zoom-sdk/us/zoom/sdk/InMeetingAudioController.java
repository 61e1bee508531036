// Stand-in for the Zoom meeting SDK's audio controller: no sound is sent or played on this machine; the controller
// only keeps whether VoIP audio was connected and whether this device muted itself.
package us.zoom.sdk;

public class InMeetingAudioController {
    public enum MobileRTCMicrophoneError {
    }

    private boolean connected;
    private boolean muted = true;

    public boolean isAudioConnected() {
        return connected;
    }

    public boolean isMyAudioMuted() {
        return muted;
    }

    public void connectAudioWithVoIP() {
        connected = true;
    }

    public void muteMyAudio(boolean mute) {
        muted = mute;
    }
}
