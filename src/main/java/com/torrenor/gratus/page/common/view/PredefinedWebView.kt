/*
 * A WebView subclass that sets itself up for in-app content when constructed. It loads either a
 * remote URL or an HTML fragment wrapped in fixed styling, and it reports through a subject when
 * the bottom of the content is reached. The web view client and the chrome client keep the
 * pageFinished flag current, and computeVerticalScrollRange reads that flag. onScrollChanged emits
 * from the scroll position instead. Links that match the app schema or start with http go to the
 * deep-link listener instead of navigating. setCookies writes session and device values into the
 * shared CookieManager so that later requests to that URL carry them.
 */
package com.torrenor.gratus.page.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torrenor.gratus.extensions.updateUserAgent
import com.torrenor.gratus.utils.RxNull
import com.torrenor.gratus.utils.isGratusSchema
import com.torrenor.gratus.utils.replaceIFrame
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class PredefinedWebView : WebView {
    /**
     * Emits each time a check passes, not once per page, so subscribers can receive repeated
     * events while scrolling or layout continues.
     */
    val bottomReachedActionSubject: PublishSubject<RxNull> = PublishSubject.create()

    /**
     * Tolerance in screen pixels for the bottom check in onScrollChanged. With 0 the event fires
     * only at the very end, and with 200 it fires within 200 pixels of it.
     */
    var allowDistance = 0

    /**
     * The default style is looked up by name from the framework attributes at runtime, and
     * JvmOverloads exposes the shorter constructors to Java callers.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null,
                defStyleAttr: Int = Resources.getSystem().getIdentifier("webViewStyle", "attr", "android")
    ) : super(context, attrs, defStyleAttr) {

        // Runs during construction, so the clients and settings are in place before any load call.
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Clear the cache
        clearCache(true)

        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // Progress 100 counts as finished even before onPageFinished arrives, and any
                // lower value clears the flag again.
                pageFinished = newProgress == 100
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                pageFinished = true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // Clearing the flag here stops computeVerticalScrollRange from reporting the
                // bottom against the previous page's height.
                pageFinished = false
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning true cancels the WebView's own navigation, so every http or https link
                // in loaded content goes to the listener. If no listener is set, the link is
                // dropped.
                if (request.url.toString().isGratusSchema || request.url.toString().startsWith("http")) {

                    deepLinkListener?.invoke(request.url.toString())

                    return true
                }

                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        with(settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            saveFormData = false
            domStorageEnabled = true
            updateUserAgent()
        }
        setInitialScale(1)
        setBackgroundColor(Color.TRANSPARENT)
        // Block HTTP content inside HTTPS pages
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }

    private var deepLinkListener: ((String) -> Unit)? = null
    /**
     * Written by both clients and read only by computeVerticalScrollRange.
     */
    private var pageFinished = false

    override fun computeVerticalScrollRange(): Int {
        val scrollViewHeight = measuredHeight
        val webViewHeight = super.computeVerticalScrollRange()

        // Short content never scrolls, so onScrollChanged would never fire for it. For example, a
        // view 800 tall showing content 600 tall emits here once a URL exists and the page has
        // finished.
        if (url != null && pageFinished && scrollViewHeight >= webViewHeight) {
            bottomReachedActionSubject.onNext(RxNull.INSTANCE)
        }

        return webViewHeight
    }

    fun loadContentWithDefaultStyle(content: String?, fontSize: Int = 15) {
        if (content == null) {
            return
        }

        val lowerContent = content.lowercase(Locale.getDefault())
        if (lowerContent.startsWith("http")) {
            loadUrl(content)
        } else {
            val data = "<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">" +
                    "<style> img{max-width:100%;}</style>" +
                    "<html><body style=\"background-color: clear; font-size: $fontSize; font-family: Avenir Medium; color: #000000; padding: 0; margin: 0;\";>$content</body></html>"
            // Relative links and image paths inside the fragment resolve against this base URL.
            loadDataWithBaseURL("http://localhost/", data, "text/html; charset=utf-8", "UTF-8", null)
        }
    }

    fun loadSrc(src: String?) {
        if (src == null) {
            return
        }

        val lowerContent = src.lowercase(Locale.getDefault())
        if (lowerContent.startsWith("http")) {
            loadUrl(src)
        } else {
            // A bottom padding of 56.25% (9/16) makes .video-wrapper a 16:9 box that its
            // absolutely positioned iframe fills.
            val headPart = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                    "<style> img{height: auto; max-width:100%;} a{word-break: break-all; word-break: break-word;} .video-wrapper{position: relative; padding-bottom: 56.25%; overflow: hidden; } .video-wrapper iframe{ position: absolute; top: 0; left: 0; width: 100%; height: 100%;}</style>"
            val bodyPart = "<html><body>${src.replaceIFrame()}</body></html>"
            val data = headPart + bodyPart

            loadDataWithBaseURL("http://localhost/",
                    data,
                    "text/html; charset=utf-8", "UTF-8", null)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Remaining distance between the visible bottom and the end of the content
        val webViewContentHeight = this.contentHeight * this.scale - (this.height + t)

        // For example, contentHeight 2000 at scale 1.5 gives 3000. With height 1000 and t 1900 the
        // remaining distance is 100, so the event fires when allowDistance is at least 100.
        if (bottomReachedActionSubject != null && webViewContentHeight <= allowDistance) {
            bottomReachedActionSubject.onNext(RxNull.INSTANCE)
        }

        super.onScrollChanged(l, t, oldl, oldt)
    }

    fun setOnDeepLinkListener(deepLinkListener: (String) -> Unit) {
        this.deepLinkListener = deepLinkListener
    }

    fun setCookies(context: Context,
                   url: String,
                   appClientId: String,
                   systemLanguageId: String,
                   currencyId: String,
                   deviceTypeId: String,
                   deviceGuid: String,
                   deviceOsVersion: String,
                   appVersionName: String,
                   deviceModel: String,
                   accessToken: String,
                   isGuest: String,
                   isDebug: String) {
        // Passes an empty query so that the query cookie is still written.
        setCookies(context, url, appClientId, systemLanguageId, currencyId, deviceTypeId, deviceGuid, deviceOsVersion, appVersionName, deviceModel, accessToken, isGuest, isDebug, "")
    }

    fun setCookies(context: Context,
                   url: String,
                   appClientId: String,
                   systemLanguageId: String,
                   currencyId: String,
                   deviceTypeId: String,
                   deviceGuid: String,
                   deviceOsVersion: String,
                   appVersionName: String,
                   deviceModel: String,
                   accessToken: String,
                   isGuest: String,
                   isDebug: String,
                   query: String) {
        // The CookieManager instance is shared across the process, so these values apply to every
        // WebView that loads this URL.
        val webCookie = CookieManager.getInstance()
        webCookie.setAcceptCookie(true)
        webCookie.setCookie(url, "app_client_id=" + appClientId)
        webCookie.setCookie(url, "system_language_id=" + systemLanguageId)
        webCookie.setCookie(url, "currency_id=" + currencyId)
        webCookie.setCookie(url, "device_type_id=" + deviceTypeId)
        webCookie.setCookie(url, "device_guid=" + deviceGuid)
        webCookie.setCookie(url, "device_os_version=" + deviceOsVersion)
        webCookie.setCookie(url, "app_version_name=" + appVersionName)
        webCookie.setCookie(url, "device_model=" + deviceModel)
        webCookie.setCookie(url, "access_token=" + accessToken)
        webCookie.setCookie(url, "is_guest=" + isGuest)
        webCookie.setCookie(url, "is_debug=" + isDebug)
        webCookie.setCookie(url, "query=" + query)
        // deviceGuid and systemLanguageId are each stored under two cookie names, and each value
        // is inserted as given.
        webCookie.setCookie(url, "cookie_guid=" + deviceGuid)
        webCookie.setCookie(url, "systemLanguageID=" + systemLanguageId)
    }
}
