// Stand-in for the Zoom meeting SDK's translator of exportable page paths: the SDK's own pages are not on this machine, so no path is replaced.
package us.zoom.proguard;

public final class ExportablePageTranslator {
    public static final ExportablePageTranslator INSTANCE = new ExportablePageTranslator();

    private ExportablePageTranslator() {
    }

    public String translate(String path) {
        return null;
    }
}
