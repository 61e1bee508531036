/*
 * Adds an app name token to the WebView's current user agent, choosing its spelling by isCN.
 */
package com.torrenor.gratus.extensions

import android.webkit.WebSettings

fun WebSettings.updateUserAgent(isCN: Boolean = false) {
    val appName: String = if (isCN) "gratus app" else "gratusApp"

    userAgentString = "$userAgentString $appName"
}
