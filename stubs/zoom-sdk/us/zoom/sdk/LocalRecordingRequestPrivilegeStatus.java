// Stand-in for the Zoom meeting SDK's LocalRecordingRequestPrivilegeStatus type (named in listener callbacks only).
package us.zoom.sdk;

public enum LocalRecordingRequestPrivilegeStatus {
}
