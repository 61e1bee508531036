/*
 * Routes a deep-link Intent to a registered handler after a short delay. handleDeepLinkWithDelay
 * schedules processDeepLink on the main thread half a second later. processDeepLink reads the URI
 * from the extras and stores any referral, shop, campaign and doctor codes in the injected
 * managers. It then picks handler callbacks based on the "link" extra and the URL's shape. The
 * handler is held in one nullable slot, so if none is set when the delay ends, every callback is
 * dropped while the codes are still stored.
 */
package com.torrenor.gratus.core

import android.content.Intent
import android.net.Uri
import com.torrenor.gratus.extensions.absolutePath
import com.torrenor.gratus.ui.home.HomeFragment
import com.torrenor.gratus.ui.home.toHomeFragmentRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ActivityDeepLinkManager @Inject constructor(
        private val memberReferralCodeManager: MemberReferralCodeManager,
        private val memberReferralCodeShopManager: MemberReferralCodeShopManager,
        private val staffIdReferralManager: StaffIdReferralManager,
        private val staffIdReferralShopManager: StaffIdReferralShopManager,
        private val codeManager: CodeManager,
        private val doctorCodeManager: DoctorCodeManager) {

    /**
     * Implemented by the host; each branch of processDeepLink makes at most one routing callback,
     * and some branches also call onTrackUrl.
     */
    interface ActivityDeepLinkHandler {
        fun onShortenUrl(shortenUrlKey: String, url: String)
        fun onActualUrl(url: String, isFromDeepLink: Boolean = false)
        fun onTrackUrl(url: String)
        fun onHome(request: HomeFragment.RequestBuilder)
        fun onCampaignUrl(url: String)
        fun onLogin(tabIndex: Int?)
        fun onExternalBrowser(url: String)
    }

    /**
     * Holds pending delayed deep-link subscriptions; they are cleared only when the current
     * handler is removed.
     */
    val disposables = CompositeDisposable()

    private var activityDeepLinkHandler: ActivityDeepLinkHandler? = null

    /**
     * Replaces any previously set handler, so only the last one registered receives callbacks.
     */
    fun setActivityDeepLinkHandler(handler: ActivityDeepLinkHandler) {
        this.activityDeepLinkHandler = handler
    }

    /**
     * The equality check means a stale handler removing itself after a newer one was set leaves
     * the newer handler and its pending work untouched.
     */
    fun removeActivityDeepLinkHandler(handler: ActivityDeepLinkHandler) {
        if (this.activityDeepLinkHandler == handler) {
            this.activityDeepLinkHandler = null
            disposables.clear()
        }
    }

    /**
     * isLoggedIn is captured now, not re-read when the 500 ms delay fires; the result is observed
     * on the Android main thread so callbacks can touch UI.
     */
    fun handleDeepLinkWithDelay(intent: Intent, isLoggedIn: Boolean) {
        val disposable = Observable.just(Unit)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    processDeepLink(intent, isLoggedIn)
                }

        disposables += disposable
    }

    private fun processDeepLink(intent: Intent, isLoggedIn: Boolean) {
        // Intents without this flag set to true are ignored entirely.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            val extras = intent.extras
            Timber.d("handleDeepLink: $extras")
            if (extras != null && extras.getString("deep_link_uri") != null) {
                val deeplinkUrl = extras.getString("deep_link_uri")
                // A missing query parameter yields null, which every check below treats as absent.
                val memberReferralCode = Uri.parse(deeplinkUrl!!).getQueryParameter("member_referral_code")
                val memberReferralCodeShop = Uri.parse(deeplinkUrl).getQueryParameter("member_referral_code_shop")
                val staffIdReferral = Uri.parse(deeplinkUrl).getQueryParameter("staff_id_referral")
                val staffIdReferralShop = Uri.parse(deeplinkUrl).getQueryParameter("staff_id_referral_shop")
                val campaignCodeAnswer = Uri.parse(deeplinkUrl).getQueryParameter("campaign_code_answer")
                val campaignCode = Uri.parse(deeplinkUrl).getQueryParameter("campaign_code")
                val doctorCode = Uri.parse(deeplinkUrl).getQueryParameter("doctor_code")
                val memberShareGuid = Uri.parse(deeplinkUrl).getQueryParameter("member_share_guid")
                val shopCode = Uri.parse(deeplinkUrl).getQueryParameter("shop_code")
                // The four referral values are replaced as a group: when at least one is present,
                // present values are stored and absent ones reset, so a link with only a staff id
                // clears a stored member referral code. With none present, all stored values are
                // kept.
                if (memberReferralCode != null || memberReferralCodeShop != null
                        || staffIdReferral != null || staffIdReferralShop != null) {
                    memberReferralCode?.run {
                        memberReferralCodeManager.set(this)
                    } ?: kotlin.run {
                        memberReferralCodeManager.reset()
                    }

                    memberReferralCodeShop?.run {
                        memberReferralCodeShopManager.set(this)
                    } ?: kotlin.run {
                        memberReferralCodeShopManager.reset()
                    }

                    staffIdReferral?.run {
                        staffIdReferralManager.set(this)
                    } ?: kotlin.run {
                        staffIdReferralManager.reset()
                    }

                    staffIdReferralShop?.run {
                        staffIdReferralShopManager.set(this)
                    } ?: kotlin.run {
                        staffIdReferralShopManager.reset()
                    }
                }

                // Unlike the referral group, these codes are only overwritten when present and
                // never reset by an absent parameter.
                if (shopCode != null) {
                    codeManager.setShopCode(shopCode)
                }

                if (campaignCodeAnswer != null) {
                    codeManager.setCampaignCodeAnswer(campaignCodeAnswer)
                }
                if (campaignCode != null) {
                    codeManager.setCampaignCode(campaignCode)
                }
                if (memberShareGuid != null) {
                    codeManager.setMemberShareGuid(memberShareGuid)
                }

                if (doctorCode != null) {
                    doctorCodeManager.set(doctorCode)
                }

                // A non-null "link" extra selects URL routing; otherwise the link is tracked and
                // the home or login screen is shown.
                if (extras.getString("link") != null) {

                    // A fixed short-link path (matched case-insensitively) or a fixed promotion
                    // page is opened in an external browser, and the method returns without
                    // tracking.
                    if (deeplinkUrl?.contains("/s/M39BC8", true) == true || Uri.parse(deeplinkUrl).absolutePath.equals("https://www.shop.example/promotion", ignoreCase = true)) {
                        deeplinkUrl.run {
                            activityDeepLinkHandler?.onExternalBrowser(this)
                            return
                        }
                    }

                    // Matches a numeric campaign id followed by "/geneoo/launchevent", e.g.
                    // ".../campaign/42/geneoo/launchevent?x=1"; such URLs return after
                    // onCampaignUrl without tracking.
                    val regex = ".*/campaign/(\\d+)/geneoo/launchevent.*"
                    val pattern = Pattern.compile(regex)
                    val matcher = deeplinkUrl?.let { pattern.matcher(it) }

                    if (matcher?.find() == true) {
                        activityDeepLinkHandler?.onCampaignUrl(deeplinkUrl)
                        return
                    }

                    // Link type "s" uses the "subPage" extra as the shorten key; if it is missing,
                    // no callback runs and tracking is skipped as well.
                    if (extras.getString("link") == "s") {
                        extras.getString("subPage")?.let {
                            activityDeepLinkHandler?.onShortenUrl(it, deeplinkUrl!!)
                        }
                        return
                    } else if (deeplinkUrl != null && deeplinkUrl.startsWith("exampleapp://")) {
                        activityDeepLinkHandler?.onActualUrl(deeplinkUrl, false)
                    } else if (deeplinkUrl != null && deeplinkUrl.startsWith("http")) {
                        val domain = Uri.parse(deeplinkUrl).host
                        domain?.run {
                            val url = deeplinkUrl.substring(deeplinkUrl.indexOf(this) + this.length)
                            activityDeepLinkHandler?.onActualUrl(url.replace("/Web", ""), true)
                        }
                    }

                    // Reached for app-scheme, web and any other URL shape, so tracking runs even
                    // when no route callback was made.
                    activityDeepLinkHandler?.onTrackUrl(deeplinkUrl!!)
                } else {
                    deeplinkUrl?.let {
                        activityDeepLinkHandler?.onTrackUrl(it)
                    }

                    // login_tab forces the login screen only for logged-out users; a logged-in
                    // user always goes home.
                    if (isLoggedIn || !extras.containsKey("login_tab")) {
                        val requestBuilder = extras.toHomeFragmentRequest()
                        activityDeepLinkHandler?.onHome(requestBuilder)
                    } else {
                        activityDeepLinkHandler?.run {
                            // login_tab may be an Int or a numeric String; a non-numeric string or
                            // any other type gives a null tab index.
                            onLogin(extras.get("login_tab")?.run {
                                if (this is Int) {
                                    return@run this
                                } else if (this is String) {
                                    return@run toIntOrNull()
                                } else {
                                    return@run null
                                }
                            })
                        }
                    }
                }
            }
        }
    }
}
