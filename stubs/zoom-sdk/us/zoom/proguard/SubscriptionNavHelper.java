// Stand-in for the Zoom meeting SDK's subscription pages: no Zoom plan can be bought or shown on this machine, so they are never available.
package us.zoom.proguard;

public final class SubscriptionNavHelper {
    public static final SubscriptionNavHelper INSTANCE = new SubscriptionNavHelper();

    private SubscriptionNavHelper() {
    }

    public boolean isAvailable() {
        return false;
    }
}
