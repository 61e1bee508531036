// Stand-in for the Zoom meeting SDK's filter of the fragments its simple activity may show: the SDK's fragments are not on this machine, so none is allowed.
package us.zoom.proguard;

public final class SimpleActivityFragmentFilter {
    public static final SimpleActivityFragmentFilter INSTANCE = new SimpleActivityFragmentFilter();

    private SimpleActivityFragmentFilter() {
    }

    public boolean isAllowed(String fragmentPath) {
        return false;
    }
}
