// Stand-in for the Zoom meeting SDK's InMeetingEventHandler type (named in listener callbacks only).
package us.zoom.sdk;

public interface InMeetingEventHandler {
}
