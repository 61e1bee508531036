// Stand-in for the Zoom meeting SDK's router: what an interceptor answers for a navigation request.
package us.zoom.proguard;

import us.zoom.bridge.core.Fiche;

public interface InterceptorCallback {
    void onProceeded(Fiche fiche);

    void onContinued(Fiche fiche);

    void onFailed(Throwable error);
}
