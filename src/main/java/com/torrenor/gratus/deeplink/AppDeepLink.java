package com.torrenor.gratus.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkSpec;

@DeepLinkSpec(prefix = {
        "sampleapp://",
})
public @interface AppDeepLink {
    String[] value();
}
