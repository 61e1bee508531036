// Stand-in for the Zoom meeting SDK's start-meeting parameters for a host that is not signed in.
package us.zoom.sdk;

public class StartMeetingParamsWithoutLogin {
    public String zoomAccessToken;
    public String meetingNo;
    public int userType;
    public String displayName;
}
