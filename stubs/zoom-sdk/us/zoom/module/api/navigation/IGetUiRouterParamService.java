// Stand-in for the Zoom meeting SDK's router service that gives the arguments for opening a page.
package us.zoom.module.api.navigation;

import android.content.Context;
import android.os.Bundle;

public interface IGetUiRouterParamService {
    Bundle getNavParam(String path, Context context);
}
