// Stand-in for the Zoom meeting SDK's ongoing-meeting notification look.
package us.zoom.sdk;

/**
 * Only stores the four resource ids its setters receive.
 */
public class CustomizedNotificationData {
    private int largeIconId;
    private int smallIconId;
    private int contentTitleId;
    private int contentTextId;

    public void setLargeIconId(int id) {
        largeIconId = id;
    }

    public void setSmallIconId(int id) {
        smallIconId = id;
    }

    public void setContentTitleId(int id) {
        contentTitleId = id;
    }

    public void setContentTextId(int id) {
        contentTextId = id;
    }
}
