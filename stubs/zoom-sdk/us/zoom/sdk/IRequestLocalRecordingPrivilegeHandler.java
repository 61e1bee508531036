// Stand-in for the Zoom meeting SDK's IRequestLocalRecordingPrivilegeHandler type (named in listener callbacks only).
package us.zoom.sdk;

public interface IRequestLocalRecordingPrivilegeHandler {
}
