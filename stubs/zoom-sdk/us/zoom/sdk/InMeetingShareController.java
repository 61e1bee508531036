// Stand-in for the Zoom meeting SDK's share controller: nobody else is in the local meeting to share a screen; what
// this device shares is sent nowhere, but the controller keeps its share state and tells its listeners on the main
// thread who shares (this device, or nobody: -1).
package us.zoom.sdk;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InMeetingShareController {
    public interface InMeetingShareListener {
        void onShareActiveUser(long userId);

        void onShareUserReceivingStatus(long userId);
    }

    private final List<InMeetingShareListener> listeners = new CopyOnWriteArrayList<>();
    private boolean sharingOut;
    private boolean sharingScreen;

    public void addListener(InMeetingShareListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean isOtherSharing() {
        return false;
    }

    public boolean isSharingOut() {
        return sharingOut;
    }

    public boolean isSharingScreen() {
        return sharingScreen;
    }

    /** Only this device can share here, and it may draw on what it shares unless that is its screen. */
    public boolean isSenderSupportAnnotation(long userId) {
        return sharingOut && !sharingScreen && userId == InMeetingService.MY_USER_ID;
    }

    public void startShareViewSession() {
        setSharing(true, false);
    }

    public void startShareScreenSession(Intent intent) {
        setSharing(true, true);
    }

    public void stopShareView() {
        setSharing(false, false);
    }

    public void stopShareScreen() {
        setSharing(false, false);
    }

    private void setSharing(boolean out, boolean screen) {
        boolean changed = sharingOut != out;
        sharingOut = out;
        sharingScreen = screen;
        if (changed) {
            long userId = out ? InMeetingService.MY_USER_ID : -1;
            ZoomSDK.MAIN.post(() -> {
                for (InMeetingShareListener listener : listeners) {
                    listener.onShareActiveUser(userId);
                }
            });
        }
    }
}
