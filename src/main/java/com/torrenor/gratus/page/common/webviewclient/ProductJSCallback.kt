/*
 * Exposes page-callable methods, each marked with JavascriptInterface, that hand their arguments
 * straight to a JSCallback supplied at construction. Every call is a one-line forward: the
 * callback's Boolean result is discarded, so page script gets no value back. When no callback was
 * given, every method does nothing. SetShareInfo and TriggerLocalShare first pack eight strings
 * into a WebViewLocalShareContent. The login and register entry points come in one-, two- and
 * three-argument forms that map onto the matching JSCallback overloads.
 */
package com.torrenor.gratus.page.common.webviewclient

import android.webkit.JavascriptInterface
import com.torrenor.gratus.page.common.model.WebViewLocalShareContent

// JavaScript bridge; each call is forwarded to the optional callback
class ProductJSCallback(private val jsCallback: JSCallback? = null) {

    /**
     * Contract implemented by the host screen; each method returns a Boolean that this bridge
     * ignores. Calls arrive on the WebView's JavaScript bridge thread rather than the main thread,
     * so implementations that touch views must switch threads themselves.
     */
    interface JSCallback {
        fun setCartIcon() : Boolean
        fun refreshCartCount() : Boolean
        fun openExternalBrowser(url: String) : Boolean
        fun openBottomSheet(url: String) : Boolean
        fun setShareInfo(data: WebViewLocalShareContent) : Boolean
        fun refreshPageAfterReInit() : Boolean
        fun changeTitle(title: String) : Boolean
        fun goBackByBackButton() : Boolean
        fun closeBrowser() : Boolean
        fun goToPageByURL(pageJson: String) : Boolean
        fun triggerLocalShare(data: WebViewLocalShareContent) : Boolean
        fun triggerLocalLogin(url: String) : Boolean
        fun triggerLocalRegister(url: String) : Boolean
        fun setShopCode(shopCode: String) : Boolean
        fun checkNotification(key: String?, payloadOfGranted: String?, payloadOfNotGranted: String?) : Boolean
        fun triggerLocalLogin(url: String, isSkipThankYou: Boolean) : Boolean
        fun triggerLocalRegister(url: String, isSkipThankYou: Boolean) : Boolean
        fun triggerLocalLogin(url: String, isSkipThankYou: Boolean, strRegisterParamsObject: String) : Boolean
        fun triggerLocalRegister(url: String, isSkipThankYou: Boolean, strRegisterParamsObject: String) : Boolean
    }

    @JavascriptInterface
    fun SetCartIcon() {
        jsCallback?.setCartIcon()
    }

    @JavascriptInterface
    fun RefreshCartCount() {
        jsCallback?.refreshCartCount()
    }

    @JavascriptInterface
    fun OpenExternalBrowser(url: String) {
        jsCallback?.openExternalBrowser(url)
    }

    @JavascriptInterface
    fun OpenBottomSheet(url: String) {
        jsCallback?.openBottomSheet(url)
    }

    /**
     * Arguments are positional from script: the eight strings must be passed in this order, since
     * they are copied into WebViewLocalShareContent in the same sequence.
     */
    @JavascriptInterface
    fun SetShareInfo(
        title: String,
        desc: String,
        url: String,
        thumbnail: String,
        appPageId: String,
        appPageSectionId: String,
        module: String,
        strTrackingJson: String) {
        jsCallback?.setShareInfo(
            WebViewLocalShareContent(title, desc, url, thumbnail, appPageId, appPageSectionId, module, strTrackingJson))
    }

    @JavascriptInterface
    fun RefreshPageAfterReInit() {
        jsCallback?.refreshPageAfterReInit()
    }

    @JavascriptInterface
    fun ChangeTitle(title: String) {
        jsCallback?.changeTitle(title)
    }

    @JavascriptInterface
    fun GoBackByBackButton() {
        jsCallback?.goBackByBackButton()
    }

    @JavascriptInterface
    fun CloseBrowser() {
        jsCallback?.closeBrowser()
    }

    /**
     * pageJson is passed through as text; any parsing happens in the callback.
     */
    @JavascriptInterface
    fun GoToPageByURL(pageJson: String) {
        jsCallback?.goToPageByURL(pageJson)
    }

    /**
     * Builds the same share content as SetShareInfo but hands it to triggerLocalShare instead of
     * setShareInfo.
     */
    @JavascriptInterface
    fun TriggerLocalShare(
        title: String,
        desc: String,
        url: String,
        thumbnail: String,
        appPageId: String,
        appPageSectionId: String,
        module: String,
        strTrackingJson: String) {
        jsCallback?.triggerLocalShare(
            WebViewLocalShareContent(title, desc, url, thumbnail, appPageId, appPageSectionId, module, strTrackingJson))
    }

    /**
     * One-argument form. The two- and three-argument overloads below share this name and differ
     * only in how many values script passes.
     */
    @JavascriptInterface
    fun TriggerLocalLogin(redirectUrl: String) {
        jsCallback?.triggerLocalLogin(redirectUrl)
    }

    @JavascriptInterface
    fun TriggerLocalRegister(redirectUrl: String) {
        jsCallback?.triggerLocalRegister(redirectUrl)
    }

    @JavascriptInterface
    fun SetShopCode(shopCode: String) {
        jsCallback?.setShopCode(shopCode)
    }

    /**
     * The parameters are nullable, so a null from script is passed through unchanged rather than
     * rejected here.
     */
    @JavascriptInterface
    fun CheckNotification(key: String?,
                          payloadOfGranted: String?,
                          payloadOfNotGranted: String?) {

        jsCallback?.checkNotification(key, payloadOfGranted, payloadOfNotGranted)
    }

    @JavascriptInterface
    fun TriggerLocalLogin(redirectUrl: String, isSkipThankYou: Boolean) {
        jsCallback?.triggerLocalLogin(redirectUrl, isSkipThankYou)
    }

    @JavascriptInterface
    fun TriggerLocalRegister(redirectUrl: String, isSkipThankYou: Boolean) {
        jsCallback?.triggerLocalRegister(redirectUrl, isSkipThankYou)
    }

    @JavascriptInterface
    fun TriggerLocalLogin(redirectUrl: String, isSkipThankYou: Boolean, strRegisterParamsObject: String) {
        jsCallback?.triggerLocalLogin(redirectUrl, isSkipThankYou, strRegisterParamsObject)
    }

    @JavascriptInterface
    fun TriggerLocalRegister(redirectUrl: String, isSkipThankYou: Boolean, strRegisterParamsObject: String) {
        jsCallback?.triggerLocalRegister(redirectUrl, isSkipThankYou, strRegisterParamsObject)
    }
}
