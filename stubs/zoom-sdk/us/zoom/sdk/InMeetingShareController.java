// Stand-in for the Zoom meeting SDK's share controller: nobody else is in the local meeting to share a screen.
package us.zoom.sdk;

public class InMeetingShareController {
    public boolean isOtherSharing() {
        return false;
    }
}
