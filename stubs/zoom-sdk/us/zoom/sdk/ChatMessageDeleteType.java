// Stand-in for the Zoom meeting SDK's ChatMessageDeleteType type (named in listener callbacks only).
package us.zoom.sdk;

public enum ChatMessageDeleteType {
}
