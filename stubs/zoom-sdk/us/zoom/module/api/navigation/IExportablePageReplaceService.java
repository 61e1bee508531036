// Stand-in for the Zoom meeting SDK's router service that replaces an exportable page path with the path to open.
package us.zoom.module.api.navigation;

public interface IExportablePageReplaceService {
    String translate(String path);
}
