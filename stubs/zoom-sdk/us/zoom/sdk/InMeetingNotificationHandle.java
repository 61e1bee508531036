// Stand-in for the Zoom meeting SDK's handler for a tap on the ongoing-meeting notification.
package us.zoom.sdk;

import android.content.Context;
import android.content.Intent;

public interface InMeetingNotificationHandle {
    boolean handleReturnToConfNotify(Context context, Intent intent);
}
