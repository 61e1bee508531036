// Stand-in for the Zoom meeting SDK's raw-data memory modes.
package us.zoom.sdk;

public enum ZoomSDKRawDataMemoryMode {
    ZoomSDKRawDataMemoryModeStack
}
