/*
 * Tracks whether the current page has finished loading, clearing the flag when a page starts and
 * setting it when it finishes, and logs every link tap.
 */
package com.torrenor.gratus.page.common.webviewclient

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.orhanobut.logger.Logger
import java.io.Serializable

open class LeftMenuWebViewClient : WebViewClient(), Serializable {

    var loadingFinished = false

    override fun onPageFinished(view: WebView?, url: String?) {
        loadingFinished = true
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Logger.d("Url : %s", url)
        // Returning true keeps the WebView from loading any tapped link itself.
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, facIcon: Bitmap?) {
        loadingFinished = false
    }
}
