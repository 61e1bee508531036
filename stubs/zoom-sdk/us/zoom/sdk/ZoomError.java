// Stand-in for the Zoom meeting SDK's result codes.
package us.zoom.sdk;

public final class ZoomError {
    public static final int ZOOM_ERROR_SUCCESS = 0;

    private ZoomError() {
    }
}
