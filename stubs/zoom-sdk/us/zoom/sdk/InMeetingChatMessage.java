// Stand-in for the Zoom meeting SDK's InMeetingChatMessage type (named in listener callbacks only).
package us.zoom.sdk;

public interface InMeetingChatMessage {
}
