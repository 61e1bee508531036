/*
 * Sets up a web-page fragment with no bottom bar whose web view client injects helper JavaScript
 * after each page load and logs analytics for certain URLs before handling navigation. Injected
 * managers are handed to that client in createWebViewClient, so injection must finish before the
 * client is created. Device, language, currency and user details are passed to a PredefinedWebView
 * as cookies through setWebCookiesWithQuery. Subclasses extend it through the addJavaScript and
 * initNavigationBar hooks, which do nothing here.
 */
package com.torrenor.gratus.page

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.page.common.view.PredefinedWebView
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.utils.AppUtils
import javax.inject.Inject

abstract class BaseWebFragment() : BaseFragment() {

    @Inject
    lateinit var codeManager: CodeManager

    @Inject
    lateinit var deviceHelper: DeviceHelper

    @Inject
    lateinit var doctorCodeManager: DoctorCodeManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var memberReferralCodeManager: MemberReferralCodeManager

    @Inject
    lateinit var memberReferralCodeShopManager: MemberReferralCodeShopManager

    @Inject
    lateinit var staffIdReferralManager: StaffIdReferralManager

    @Inject
    lateinit var staffIdReferralShopManager: StaffIdReferralShopManager

    @Inject
    lateinit var userManager: UserManager

    /**
     * With this false, BaseFragment.setViewPaddingBottom sets the bottom padding to 0, so web
     * pages fill the area where a bottom menu bar would sit.
     */
    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    /**
     * Every lateinit manager passed below must already be injected, or reading it throws
     * UninitializedPropertyAccessException; subclasses may override to return a different client.
     */
    protected open fun createWebViewClient(): CustomWebViewClient {
        return object : CustomWebViewClient(
            this@BaseWebFragment,
            fragmentFlowManager,
            analyticsManager,
            memberReferralCodeManager,
            memberReferralCodeShopManager,
            staffIdReferralManager,
            staffIdReferralShopManager,
            codeManager,
            doctorCodeManager
        ) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // These javascript: URLs define global functions that forward to objects named
                // SkinCV and Inbody; they run on every finished page because each new document
                // starts with a fresh script context.
                view.loadUrl("javascript:function showDetailSkincv(url) { SkinCV.showDetail(url); }")
                view.loadUrl("javascript:function addToCartSkincv(catId, itemTypeId) { SkinCV.addToCart(catId, itemTypeId); }")

                view.loadUrl("javascript:function showDetailInbody(url) { Inbody.showDetail(url); }")
                view.loadUrl("javascript:function addToCartInbody(catId, itemTypeId) { Inbody.addToCart(catId, itemTypeId); }")
                view.loadUrl("javascript:function showMeeting(object) { Inbody.showMeeting(object.dataset.url, object.dataset.trackingObject); }")
                // Runs after the built-in functions are defined, so a subclass's script can use
                // them.
                addJavaScript()
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // The request-based overload delegates to the string overload, so both paths log
                // analytics the same way.
                return shouldOverrideUrlLoading(view, request.url.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Analytics are logged before the superclass decides whether to override, so they
                // are sent whichever way that decision goes.
                this@BaseWebFragment.sendAnalyticsForInbody(url)
                return super.shouldOverrideUrlLoading(view, url)
            }

        }
    }

    open fun addJavaScript() {
        // do nothing as child class can optionally override this function
    }

    /**
     * Called from BaseFragment.onViewCreated and onBackResume; the default leaves the navigation
     * bar untouched.
     */
    override fun initNavigationBar() {
        // do nothing as child class can optionally override this function
    }

    /**
     * Shorthand for setWebCookiesWithQuery with an empty query.
     */
    protected fun setWebCookies(pwv: PredefinedWebView, url: String) {
        setWebCookiesWithQuery(pwv, url, "")
    }

    /**
     * Must be called while the fragment is attached, since context!! throws otherwise; numeric ids
     * and flags are converted to strings before being passed.
     */
    protected fun setWebCookiesWithQuery(pwv: PredefinedWebView, url: String, query: String) {
        pwv.setCookies(
            context!!,
            url,
            apiHelper.appClientId,
            apiHelper.systemLanguageId.toString(),
            apiHelper.currencyId.toString(),
            deviceHelper.deviceTypeId,
            deviceHelper.deviceId,
            deviceHelper.deviceOSVersion,
            deviceHelper.appVersionName,
            deviceHelper.deviceName,
            userManager.userData.accessToken,
            userManager.userData.isGuest.toString(),
            AppUtils.isDevDebug.toString(),
            query)
    }

    fun sendAnalyticsForInbody(url: String) {
        // Branch order matters because "inbody/inbody_report" is a prefix of the two paths tested
        // before it: a URL containing "inbody/inbody_report_detail" matches the second branch and
        // stops there, never the third. A URL matching none of the four logs nothing.
        if (url.contains("inbody/inbody_report_progress")) {
            //inbody dashboard
            analyticsManager?.logViewEnterEvent(
                screenNameKey = "inbody_report_progress",
                module = "inbody",
                appPageId = 15072,
                action = "page"
            )
        } else if (url.contains("inbody/inbody_report_detail")) {
            //inbody summary
            analyticsManager?.logViewEnterEvent(
                screenNameKey = "inbody_report_detail",
                module = "inbody",
                appPageId = 15071,
                action = "page"
            )
        } else if (url.contains("inbody/inbody_report")) {
            //inbody dashboard band
            analyticsManager?.logViewEnterEvent(
                screenNameKey = "inbody_band_report",
                module = "inbody",
                appPageId = 15006,
                action = "page"
            )
            // The band report URL logs a page event and then a section event for the same page id.
            analyticsManager?.logViewEnterEvent(
                screenNameKey = "inbody_band_report",
                module = "inbody",
                appPageId = 15006,
                appPageSectionId = 15962,
                action = "section"
            )
        } else if (url.contains("inbody/index")) {
            //inbody landing
            analyticsManager?.logViewEnterEvent(
                screenNameKey = "inbody_landing",
                module = "inbody",
                appPageId = 15005,
                action = "page"
            )
        }
    }

}
