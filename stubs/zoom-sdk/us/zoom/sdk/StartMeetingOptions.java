// Stand-in for the Zoom meeting SDK's start-meeting options.
package us.zoom.sdk;

public class StartMeetingOptions extends MeetingOptions {
}
