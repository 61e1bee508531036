package com.torrenor.gratus.page.common.webviewclient

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.deeplink.DeepLinkModel
import com.torrenor.gratus.page.share.activity.ShareActivity
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.WebServiceUtils
import com.torrenor.gratus.utils.isLocalhost
import java.io.Serializable
import java.net.URISyntaxException

open class CustomWebViewClient(
    private val fragment: Fragment,
    val fragmentFlowManager: FragmentFlowManager,
    val analyticsManager: AnalyticsManager? = null,
    private val memberReferralCodeManager: MemberReferralCodeManager,
    private val memberReferralCodeShopManager: MemberReferralCodeShopManager,
    private val staffIdReferralManager: StaffIdReferralManager,
    private val staffIdReferralShopManager: StaffIdReferralShopManager,
    private val codeManager: CodeManager,
    private val doctorCodeManager: DoctorCodeManager
) : WebViewClient(), Serializable {

    /**
     * Defaults to a no-op so shouldOverrideUrlLoading can always invoke it; from outside, only
     * setOnLinkClicked can replace it.
     */
    var onLinkClicked = { _: String -> }
        private set

    fun setOnLinkClicked(listener: (String) -> Unit) { onLinkClicked = listener }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        onLinkClicked.invoke(url)

        val bundle = Bundle()
        bundle.putString("url", url)
        // Every URL is logged under webview_action before routing, including ones later handed
        // back to the WebView; nothing is logged when analyticsManager is null.
        analyticsManager?.logEvent("webview_action", bundle)

        if (url.startsWith("http://m.me") ||
                url.startsWith("https://m.me") ||
                url.startsWith("alipays://") ||
                url.startsWith("weixin://") ||
                url.startsWith("kkbox://")
        ) {
            fragmentFlowManager.addFragmentWithDeepLink(url)
            return true
        } else if (url.startsWith("tel:")) {
            // The regex replace removes every "tel:" occurrence, so "tel:123" dials "123".
            IntentUtils.phoneCall(fragment.activity, url.replace("tel:".toRegex(), ""))
            return true
        } else if (url.startsWith("mailto:")) {
            IntentUtils.sendEmail(fragment.activity, url.replace("mailto:".toRegex(), ""))
            return true
        } else if (url.startsWith("gratus") || url.startsWith("/") || url.isLocalhost) {
            val deeplink = url.replace("http://localhost", "").replace("https://localhost", "")
            val deepLinkModel = DeepLinkModel(url,
                memberReferralCodeManager,
                memberReferralCodeShopManager,
                staffIdReferralManager,
                staffIdReferralShopManager,
                codeManager,
                doctorCodeManager)
            // An empty action, a non-native action and native page 1002 all reach the same
            // addFragmentWithDeepLink call; only native page 1003 takes a different path.
            if (!TextUtils.isEmpty(deepLinkModel.action)) {
                if (deepLinkModel.action == "native") {
                    if (deepLinkModel.pageId == 1002) {
                        fragmentFlowManager.addFragmentWithDeepLink(deeplink)
                        return true
                    } else if (deepLinkModel.pageId == 1003) {
                        // Page 1003 opens ShareActivity, passing the brand and offer ids parsed
                        // from the link, instead of adding a fragment.
                        val intent = Intent(
                            this.fragment.activity,
                            ShareActivity::class.java).apply {
                            this.putExtra("brand_id", deepLinkModel.brandId)
                            this.putExtra("offer_id", deepLinkModel.offerId)
                        }
                        fragment.startActivity(intent)
                        return true
                    }
                }

                fragmentFlowManager.addFragmentWithDeepLink(deeplink)
                return true
            } else {
                fragmentFlowManager.addFragmentWithDeepLink(deeplink)
                return true
            }
        }

        // Reached only when no earlier branch returned; a malformed intent URI is swallowed by
        // returning true, so the WebView does not try to load it.
        if (url.startsWith("intent://")) {
            val intent = try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                return true
            }
            if (intent != null) {
                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                // Only an http or https fallback is loaded into this same WebView; with any other
                // fallback or none, false lets the WebView handle the original URL itself.
                if(fallbackUrl != null && isWebUrl(fallbackUrl)) {
                    view.loadUrl(fallbackUrl)
                    return true
                }
                return false
            }
        }

        // The host match ignores case and can hit anywhere in the URL, not only at its start.
        if (url.contains(WebServiceUtils.hostWebAppUrl, true)) {

            // skincv and inbody pages stay inside the current WebView; every other web app page
            // opens as a new fragment.
            if (url.contains("skincv/skincv", true) ||
                url.contains("inbody/inbody", true)
            ) {
                return super.shouldOverrideUrlLoading(view, url)
            }

            fragmentFlowManager.addFragmentWithDeepLink(url)
            return true
        }

        return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Delegates to the string overload so routing and analytics are the same on every API level.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return shouldOverrideUrlLoading(view, request.url.toString())
    }

    private fun isWebUrl(url: String): Boolean {
        // Uri.parse gives a null scheme for relative strings, and a null String's equals returns
        // false here, so such fallbacks are rejected.
        val scheme = Uri.parse(url).scheme
        return scheme.equals("http", true) || scheme.equals("https", true)
    }
}
