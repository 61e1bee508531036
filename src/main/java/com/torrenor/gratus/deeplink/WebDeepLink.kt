/*
 * DeepLinkDispatch annotation: each path given in value is matched under all three URL prefixes.
 */
package com.torrenor.gratus.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkSpec

@DeepLinkSpec(
    prefix =
    [
        "https://www.shop-hk.example/",
        "https://www.shop-cn.example/",
        "https://deeplink-test.example/"
    ]
)

annotation class WebDeepLink(vararg val value: String)
