/*
 * Handles page loads and link taps for the inbox detail WebView. When a page finishes loading,
 * onPageFinished injects a series of global script functions, then defers to the inherited
 * handling. Each function reads data attributes from the element passed to it and forwards them to
 * a method of a page-global Android object. shouldOverrideUrlLoading rewrites each tapped URL by
 * stripping the local host prefix and appending view=in-app. It then either pushes a new
 * WebFragment through the inherited fragmentFlowManager or delegates to CustomWebViewClient; the
 * two private builders produce those fragments, one plain and one titled with a survey guid.
 */
package com.torrenor.gratus.page.common.webviewclient

import android.webkit.WebView
import com.torrenor.gratus.R
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.fragment.WebFragment
import com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment
import com.torrenor.gratus.utils.WebServiceUtils
import com.orhanobut.logger.Logger
import javax.inject.Inject

/**
 * Apart from inboxDetailFragment, the injected collaborators are plain constructor parameters
 * handed on to CustomWebViewClient, so the fragmentFlowManager referenced in the methods below is
 * the inherited member, not this parameter.
 */
@FragmentScope
class InboxDetailWebViewClient @Inject constructor(
    private val inboxDetailFragment: InboxDetailFragment,
    fragmentFlowManager: FragmentFlowManager,
    analyticsManager: AnalyticsManager,
    memberReferralCodeManager: MemberReferralCodeManager,
    memberReferralCodeShopManager: MemberReferralCodeShopManager,
    staffIdReferralManager: StaffIdReferralManager,
    staffIdReferralShopManager: StaffIdReferralShopManager,
    codeManager: CodeManager,
    doctorCodeManager: DoctorCodeManager)
    : CustomWebViewClient(
        inboxDetailFragment,
        fragmentFlowManager,
        analyticsManager,
        memberReferralCodeManager,
        memberReferralCodeShopManager,
        staffIdReferralManager,
        staffIdReferralShopManager,
        codeManager,
        doctorCodeManager) {

    /**
     * Plain fragment with only a URL set, used for the cross-sell booking branch of
     * shouldOverrideUrlLoading.
     */
    private fun buildWebFragment(url: String): WebFragment {
        return WebFragment.Builder()
                .setUrl(url)
                .build()
    }

    /**
     * Takes everything after the last slash, query string included, and keeps at most 36
     * characters. For example, .../inbox/0f8fad5b-d9cb-469f-a165-70867728950e?view=in-app yields
     * just the 36-character id, while a shorter segment such as abc?view=in-app is kept whole,
     * query and all.
     */
    private fun buildInboxDetailWebFragment(url: String): WebFragment {
        val cmsId = url
                .split("/")
                .lastOrNull()
                ?.take(36) // first 36 chars of the last path segment are used as the ecsat survey guid

        return WebFragment.Builder()
                .setUrl(url)
                .setTitle(fragmentFlowManager.currentFragment?.getString(R.string.inbox_detail_title))
                .setEcsatSurveyGuid(cmsId)
                .build()
    }

    /**
     * Each loadUrl with a javascript: scheme runs its script in the loaded page and declares a
     * global function. Because this runs after every finished load, the functions are declared
     * again for each new page, and a same-named function already on the page is replaced. Values
     * come from the element's dataset, so data-url-open-method is read as urlOpenMethod, and any
     * attribute the element lacks arrives as undefined.
     */
    override fun onPageFinished(view: WebView, url: String) {
        view.loadUrl("javascript:function OpenTransitionPage(object) { Android.openTransitionPage(); }")

        view.loadUrl("javascript:function ShowTreatmentSummary(object) { Android.showTreatmentSummary(); }")

        view.loadUrl("javascript:function OpenUrl(object) { Android.openUrl(object.dataset.url, object.dataset.urlOpenMethod, object.dataset.trackingObject); }")
        view.loadUrl("javascript:function ShowSocialPlatform(object) { Android.showSocialPlatform(); }")

        view.loadUrl("javascript:function DialPhone(object) { Android.dialPhone(object.dataset.phone); }")
        view.loadUrl("javascript:function SendEmail(object) { Android.sendEmail(object.dataset.email); }")

        view.loadUrl("javascript:function AddToCalendar(object) { Android.addToCalendar(object.dataset.treatmentStartDt, object.dataset.treatmentEndDtForCalendar, object.dataset.treatmentName, object.dataset.location); }")
        view.loadUrl("javascript:function DeleteFromCalendar(object) { Android.deleteFromCalendar(object.dataset.treatmentStartDt, object.dataset.treatmentEndDtForCalendar, object.dataset.treatmentName, object.dataset.location); }")

        view.loadUrl("javascript:function BookTreatment(object) { Android.bookTreatment(object.dataset.memberCode, object.dataset.brandId, object.dataset.brandCode, object.dataset.treatmentStartDt); }")

        view.loadUrl("javascript:function CancelBooking(object) { Android.cancelBooking(object.dataset.brandIdTr, object.dataset.bizUnitId, object.dataset.locId, object.dataset.trDate); }")

        view.loadUrl("javascript:function ShowDetail(object) { Android.showDetail(object.dataset.itemTypeIdPacking, object.dataset.itemTypeCatIdPacking, object.dataset.itemTypeIdItem); }")
        view.loadUrl("javascript:function AddToShoppingCart(object) { Android.addToShoppingCart(object.dataset.itemTypeId, object.dataset.itemTypeCatId); }")
        view.loadUrl("javascript:function AddToShoppingCartSkinSnap(object) { Android.addToShoppingCartSkinSnap(object.dataset.url); }")

        view.loadUrl("javascript:function AddToShoppingCartCampaign(object) { Android.addToShoppingCartCampaign(object.dataset.url); }")

        // Only the first element of class button-confirm is enabled; any further matches keep
        // their state.
        view.loadUrl("javascript:function EnableConfirmButton(object) { document.getElementsByClassName(\"button-confirm\")[0].disabled = false; }")
        // The page must contain at least one element of class select-treatment. The value of its
        // selected option becomes the third argument, while brandId and offerId come from the
        // clicked element.
        view.loadUrl("javascript:function Confirm(object) { var \$selection = document.getElementsByClassName(\"select-treatment\")[0];var itemTypeId = \$selection.options[\$selection.selectedIndex].value;Android.confirm(object.dataset.brandId, object.dataset.offerId, itemTypeId); }")

        view.loadUrl("javascript:function ShowTerms(object) { Android.showTerms(object.dataset.termAndConditionId); }")
        view.loadUrl("javascript:function Redeem(object) { Android.redeem(object.dataset.itemTypeId, object.dataset.brandId); }")

        view.loadUrl("javascript:function Repay(object) { Android.repay(object.dataset.url, object.dataset.urlOpenMethod); }")

        view.loadUrl("javascript:function TakeOffer(object) { Android.takeOffer(); }")
        view.loadUrl("javascript:function TakeRealizeOffer(object) { Android.takeRealizeOffer(object.dataset.trackingObject); }")

        view.loadUrl("javascript:function StartChat(object) { Android.startChat(object.dataset.menuTypeId, object.dataset.menuId); }")

        view.loadUrl("javascript:function ShowCampaignDetail(object) { Android.showCampaignDetail(object.dataset.brandId, object.dataset.offerId); }")

        view.loadUrl("javascript:function GoToPage(object) { Android.goToPage(object.dataset.pageName, object.dataset.subPageName); }")

        view.loadUrl("javascript:function GoToPageByURL(object) { Android.goToPageByURL(object.dataset.url, object.dataset.queryString, object.dataset.trackingObject); }")

        view.loadUrl("javascript:function EcsatRedeem(object) { Android.ecsatRedeem(object.dataset.brandId, object.dataset.itemTypeId, object.dataset.campaignId, object.dataset.memberFormId); }")

        view.loadUrl("javascript:function CampaignRedeem(object) { Android.campaignRedeem(object.dataset.itemTypeId, object.dataset.campaignId, object.dataset.popUpMessage, object.dataset.trackingObject); }")

        view.loadUrl("javascript:function TakeOnsiteCrossSellOffer(object) { Android.takeOnsiteCrossSellOffer(object.dataset.queryString); }")

        view.loadUrl("javascript:function TakeCommunityCommentReply(object) { Android.takeCommunityCommentReply(object.dataset.url); }")

        view.loadUrl("javascript:function ApproveBmsInvoice(object) { Android.approveBmsInvoice(object.dataset.invoiceApprovalRequestId,object.dataset.invoiceApprovalRequestCode,object.dataset.isApproved,object.dataset.popUpMessage); }")
        view.loadUrl("javascript:function ShareInboxContent(object) { Android.shareInboxContent(object.dataset.shareTitle,object.dataset.url,object.dataset.trackingObject,object.dataset.actionIdShareWhatsapp,object.dataset.actionIdShareFacebook); }")
        view.loadUrl("javascript:function GrabInstantConsultation(object) { Android.grabInstantConsultation(object.dataset.bookingSetGuid,object.dataset.url,object.dataset.trackingObject); }")
        view.loadUrl("javascript:function GrabOrderBooking(object) { Android.grabOrderBooking(object.dataset.bookingSetGuid,object.dataset.url,object.dataset.trackingObject); }")
        view.loadUrl("javascript:function AcceptMemberTreatment(object) { Android.acceptMemberTreatment(object.dataset.bookingSetGuid, object.dataset.isAccept, object.dataset.brandIdTr, object.dataset.popUpMessage, object.dataset.trackingObject); }")

        view.loadUrl("javascript:function CopyInboxContentToClipboard(object) { Android.copyInboxContentToClipboard(object.dataset.inboxContent); }")

        view.loadUrl("javascript:function ConfirmMemberMapping(object) { Android.confirmMemberMapping(object.dataset.tncId, object.dataset.memberMappingRequestGuid, object.dataset.tMember, object.dataset.trackingObject); }")

        super.onPageFinished(view, url)
    }

    /**
     * overrideUrl stays true in every branch except the app-link branch, telling the WebView not
     * to load the URL itself; in that branch the inherited decision is returned instead.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        var overrideUrl = true

        // Logs the URL as received, before any rewriting.
        Logger.d(url)

        // strip the local host prefix so local links become relative paths
        val replaceLocalHostUrl = url.replace("http://localhost", "")

        // mark the request as coming from inside the app
        val addInAppParam = replaceLocalHostUrl +
                (if (replaceLocalHostUrl.contains("?")) { "&" } else {"?"}) +
                "view=in-app"

        addInAppParam.run {
            when {
                // Checked before the generic slash branch because these paths also start with a
                // slash.
                startsWith("/crosssell/booking", true) -> // open cross-sell booking on the web host
                    fragmentFlowManager.addFragment(buildWebFragment("${WebServiceUtils.getHostWebUrl()}$this"))
                // Case-sensitive prefix check. The URL passed on already carries view=in-app, so
                // the parent sees the rewritten form, not the original.
                startsWith("gratus") || startsWith("/") -> // app links and relative paths
                    overrideUrl = super.shouldOverrideUrlLoading(view, this)
                else -> // any other url opens as an inbox detail page
                    fragmentFlowManager.addFragment(
                            buildInboxDetailWebFragment(replace("+", "%2b")))
            }
        }
        return overrideUrl
    }

}
