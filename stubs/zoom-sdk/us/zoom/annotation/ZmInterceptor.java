// Stand-in for the Zoom meeting SDK's router: marks a navigation interceptor and its priority (no router runs on this machine).
package us.zoom.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface ZmInterceptor {
    int priority();
}
