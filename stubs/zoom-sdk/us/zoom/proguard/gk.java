// Stand-in for the Zoom meeting SDK's helper that takes the result of an exhaustive when over an enum; there is nothing to do with it.
package us.zoom.proguard;

public final class gk {
    private gk() {
    }

    public static void a(Object result) {
    }
}
