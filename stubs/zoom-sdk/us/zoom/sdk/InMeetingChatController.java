// Stand-in for the Zoom meeting SDK's chat controller (its privilege type is named in a listener callback only).
package us.zoom.sdk;

public class InMeetingChatController {
    public enum MobileRTCWebinarPanelistChatPrivilege {
    }
}
