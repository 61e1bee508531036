/*
 * Holds the SDK key, secret and web domain as companion constants, so no instance is needed.
 */
package com.torrenor.gratus.config

class ZoomAuthConstants {
    companion object {
        const val SDK_KEY = "YOUR_ZOOM_SDK_KEY"
        const val SDK_SECRET = "YOUR_ZOOM_SDK_SECRET"
        const val WEB_DOMAIN = "zoom.us"
    }
}
