// Stand-in for the Zoom meeting SDK's router: marks a class the router serves at a path (no router runs on this machine).
package us.zoom.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface ZmRoute {
    String path();
}
