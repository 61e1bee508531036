// Stand-in for the Zoom meeting SDK's join-meeting options.
package us.zoom.sdk;

public class JoinMeetingOptions extends MeetingOptions {
    public boolean no_webinar_register_dialog;
}
