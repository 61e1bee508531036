// Stand-in for the Zoom meeting SDK's meeting parameter notification (named in listener callbacks only).
package us.zoom.sdk;

public class MeetingParameter {
}
