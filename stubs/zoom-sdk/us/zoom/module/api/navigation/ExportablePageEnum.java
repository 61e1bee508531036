// Stand-in for the Zoom meeting SDK's pages that other modules may open, with the router path of each.
package us.zoom.module.api.navigation;

public enum ExportablePageEnum {
    WHITEBOARD("/whiteboard/page"),
    APPS("/zapp/page");

    public final String uiVal;

    ExportablePageEnum(String uiVal) {
        this.uiVal = uiVal;
    }
}
