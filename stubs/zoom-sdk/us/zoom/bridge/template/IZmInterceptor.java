// Stand-in for the Zoom meeting SDK's router: an interceptor that lets a navigation request proceed, fail or pass on to the next one.
package us.zoom.bridge.template;

import us.zoom.bridge.core.Fiche;
import us.zoom.proguard.InterceptorCallback;

public interface IZmInterceptor {
    void proceed(Fiche fiche, InterceptorCallback callback);
}
