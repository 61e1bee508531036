// Stand-in for the Zoom meeting SDK's VideoQuality type (named in listener callbacks only).
package us.zoom.sdk;

public enum VideoQuality {
}
