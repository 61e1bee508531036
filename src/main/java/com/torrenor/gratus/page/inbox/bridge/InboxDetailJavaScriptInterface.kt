/*
 * Acts as the JavaScript bridge for the inbox detail web page. Each @JavascriptInterface method
 * receives string arguments from page script and parses the numeric ones with toInt. It then
 * forwards the call to InboxDetailFragment for navigation and dialogs, to
 * InboxDetailFragmentViewModel for data actions, or to FragmentFlowManager for adding fragments.
 * Most handlers wrap parsing and forwarding in try/catch with printStackTrace, so a malformed
 * number from the page drops that call instead of throwing back into the bridge. goToPageByURL
 * does not navigate by itself; it emits on a PublishSubject, so a subscriber must already be
 * listening when the page calls it.
 */
package com.torrenor.gratus.page.inbox.bridge

import android.net.Uri
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.model.SaveInboxForMemberTreatmentAcceptRequest
import com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment
import com.torrenor.gratus.page.inbox.viewmodel.InboxDetailFragmentViewModel
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneBookedFragment
import com.torrenor.gratus.utils.IntentUtils
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class InboxDetailJavaScriptInterface
@Inject constructor(
    private val fragment: InboxDetailFragment,
    private val viewModel: InboxDetailFragmentViewModel,
    private val regionManager: RegionManager,
    private val flowManager: FragmentFlowManager
) {

    /**
     * Emits the (link, trackingObjectStr) pairs requested by the page through goToPageByURL.
     */
    val goToPageByURL: PublishSubject<Pair<String, String>> = PublishSubject.create()

    // Rejects empty strings, whitespace-only strings and the literal text "undefined" that the
    // page sends for missing values. This is stricter than the TextUtils.isEmpty checks used
    // elsewhere: " " passes those checks but fails this one.
    private fun isNotBlankNorUndefined(s: String) = s.isNotBlank() && s != "undefined"

    @Keep
    @JavascriptInterface
    fun takeOnsiteCrossSellOffer(queryString: String) {
        // TextUtils.isEmpty only catches null or zero length, so a whitespace-only query string
        // still reaches the fragment.
        if (!TextUtils.isEmpty(queryString) && "undefined" != queryString) {
            fragment.changeToCrossSellFragment(queryString)
        }
    }

    @Keep
    @JavascriptInterface
    fun redeem(itemTypeId: String, brandId: String) {
        try {
            // toInt throws NumberFormatException on input such as "" or "12a". The catch then
            // means the dialog is never shown.
            fragment.showRedeemDialog(itemTypeId.toInt(), brandId.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Keep
    @JavascriptInterface
    fun ecsatRedeem(brandId: String, itemTypeId: String, campaignId: String, memberFormId: String) {
        try {
            // All three ids must parse before the dialog is shown; if any one of them fails,
            // nothing happens.
            fragment.showEcsatRedeemDialog(itemTypeId.toInt(), campaignId.toInt(), memberFormId.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Keep
    @JavascriptInterface
    fun campaignRedeem(itemTypeId: String, campaignId: String, message: String, trackingObjectStr: String) {
        try {
            // Only the two ids are parsed; the message and tracking text pass through unchanged.
            fragment.showCampaignRedeemDialog(itemTypeId.toInt(), campaignId.toInt(), message, trackingObjectStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Keep
    @JavascriptInterface
    fun showDetail(itemTypeIdPacking: String, itemTypeCatIdPacking: String, itemTypeIdItem: String) {

        // The -1 defaults remain whenever parsing fails. productId is parsed first, so with item
        // "5" and packing "x" the result is productId 5 and packingProductId -1. If the item id
        // fails, both stay -1.
        var packingProductId = -1
        var productId = -1
        try {
            productId = itemTypeIdItem.toInt()
            packingProductId = itemTypeIdPacking.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Unlike the other handlers, navigation still happens after a parse failure, carrying the
        // -1 values.
        fragment.changeToProductDetailFragment(productId, packingProductId)
    }

    @Keep
    @JavascriptInterface
    fun addToShoppingCart(itemTypeId: String, itemTypeCatId: String) {
        try {
            viewModel.addToShoppingCart(itemTypeId.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Keep
    @JavascriptInterface
    fun openUrl(url: String, urlOpenMethod: String, trackingObjectStr: String) {
        try {
            // The match is exact and case-sensitive. Any other value, including "undefined" or
            // "Browser", opens the in-app web fragment.
            if ("browser" == urlOpenMethod) {
                fragment.openExternalBrowser(url, trackingObjectStr)
            } else {
                fragment.changeToWebFragment(url, trackingObjectStr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Keep
    @JavascriptInterface
    fun showTerms(id: String) {
        try {
            fragment.changeToTncFragment(id.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Keep
    @JavascriptInterface
    fun approveBmsInvoice(invoiceApprovalRequestId: String, invoiceApprovalRequestCode: String, isApproved: String, popUpMessage: String) {
        try {
            // isApproved is read as a number: "1" gives true, while "0" or a negative value gives
            // false. Non-numeric text drops the whole call.
            fragment.showApproveBmsInvoiceDialog(invoiceApprovalRequestId.toInt(), invoiceApprovalRequestCode, isApproved.toInt() > 0, popUpMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Keep
    @JavascriptInterface
    fun repay(url: String, openMethod: String) {
        // Works the same way as openUrl, except that no tracking string is passed and exceptions
        // are not caught here.
        if ("browser" == openMethod) {
            fragment.openExternalBrowser(url)
        } else {
            fragment.changeToWebFragment(url)
        }
    }

    @Keep
    @JavascriptInterface
    fun takeOffer() {
        fragment.changeToCrossSellFragment()
    }

    @Keep
    @JavascriptInterface
    fun takeRealizeOffer(trackingObjectStr: String) {
        // Passes the tracking string by name, so the query-string parameter keeps its default.
        fragment.changeToCrossSellFragment(trackingObjectStr = trackingObjectStr)
    }

    @Keep
    @JavascriptInterface
    fun takeCommunityCommentReply(url: String) {
        // Uses the same empty-or-"undefined" filter as takeOnsiteCrossSellOffer, so
        // whitespace-only URLs are still forwarded.
        if (!TextUtils.isEmpty(url) && "undefined" != url) {
            fragment.changeToCommunityFragment(url)
        }
    }

    @Keep
    @JavascriptInterface
    fun dialPhone(phoneNumber: String) {
        IntentUtils.phoneCall(fragment.activity, phoneNumber)
    }

    @Keep
    @JavascriptInterface
    fun sendEmail(email: String) {
        IntentUtils.sendEmail(fragment.activity, email)
    }

    @Keep
    @JavascriptInterface
    fun acceptMemberTreatment(bookingSetGuid: String, isAccept: String, brandIdTr: String, popUpMessage: String, trackingObjectStr: String) {
        try {
            // Only the exact string "1" counts as acceptance; "true" or "yes" become false. Only
            // brandIdTr is parsed, so a bad brand id drops the request.
            fragment.acceptMemberTreatment(SaveInboxForMemberTreatmentAcceptRequest(bookingSetGuid, brandIdTr.toInt(), isAccept == "1"), popUpMessage, trackingObjectStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Keep
    @JavascriptInterface
    fun openTransitionPage() {
        viewModel.requestTransition()
    }

    @Keep
    @JavascriptInterface
    fun startChat(menuTypeId: String, menuId: String) {
        try {
            viewModel.getChatBotUrl(menuTypeId.toInt(), menuId.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Keep
    @JavascriptInterface
    fun showSocialPlatform() {
        fragment.changeToMemberProfileFragment()
    }

    @Keep
    @JavascriptInterface
    fun showTreatmentSummary() {
        fragment.changeToTreatmentListFragment()
    }

    @Keep
    @JavascriptInterface
    fun goToPage(pageName: String, subPageName: String) {

        if (!TextUtils.isEmpty(pageName) && "undefined" != pageName) {
            // The deep link is built from path segments. For example, "treatment" with subpage
            // "list" gives "/treatment/list", and "treatment" with "undefined" gives "/treatment".
            // The subpage is ignored when pageName is missing.
            var deepLink = "/$pageName"

            if (!TextUtils.isEmpty(subPageName) && "undefined" != subPageName) {
                deepLink += "/$subPageName"
            }

            flowManager.addFragmentWithDeepLink(deepLink)
        }
    }

    @Keep
    @JavascriptInterface
    fun goToPageByURL(link: String, queryString: String, trackingObjectStr: String) {
        // The query string takes priority. When both values are present, the link is ignored and
        // the cross-sell screen opens. When neither is present, nothing is emitted.
        if (isNotBlankNorUndefined(queryString)) {
            takeOnsiteCrossSellOffer(queryString)
        } else if (isNotBlankNorUndefined(link)) {
            // PublishSubject delivers only to current subscribers, so this emission is lost if
            // nothing is subscribed yet.
            goToPageByURL.onNext(Pair(link, trackingObjectStr))
        }
    }

    @Keep
    @JavascriptInterface
    fun cancelBooking(brandIdTr: String, bizUnitId: String, locId: String, trDate: String) {
        // Builds the booked-treatment fragment with no arguments and adds it through the flow
        // manager.
        val treatmentZoneBookedFragment = TreatmentZoneBookedFragment.Builder().build()
        flowManager.addFragment(treatmentZoneBookedFragment)
    }

    @Keep
    @JavascriptInterface
    fun bookTreatment(memberCode: String, brandId: String, brandCode: String, treatmentStartDt: String) {
        try {
            fragment.changeToEBookingActivity(brandId.toInt())
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    @Keep
    @JavascriptInterface
    fun shareInboxContent(shareTitle: String, url: String, trackingObjectStr: String, actionIdShareWhatsapp: String, actionIdShareFacebook: String) {
        // toIntOrNull returns null instead of throwing. With "12" and "x", for example, fbAct is
        // null and nothing is shared.
        val whatsappAct = actionIdShareWhatsapp.toIntOrNull()
        val fbAct = actionIdShareFacebook.toIntOrNull()

        // Sharing requires both action ids to parse and the URL to pass the blank/"undefined"
        // check; otherwise the call returns silently.
        if (fbAct != null && whatsappAct != null) {
            if (isNotBlankNorUndefined(url)) {
                try {
                    fragment.shareInboxContent(shareTitle, url, whatsappAct, fbAct, trackingObjectStr)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @Keep
    @JavascriptInterface
    fun addToShoppingCartCampaign(url: String) {
        try {
            // Campaign and skin-snap cart requests both go to the same view-model method with the
            // parsed Uri.
            viewModel.addToShoppingCartSkinSnap(Uri.parse(url))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @Keep
    @JavascriptInterface
    fun addToShoppingCartSkinSnap(url: String) {
        try {
            viewModel.addToShoppingCartSkinSnap(Uri.parse(url))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @Keep
    @JavascriptInterface
    fun addToCalendar(bookingDateTime: String, bookingDateTimeEndForCalendar: String, title: String, shopAddress: String) {
        viewModel.addToCalendar(bookingDateTime, bookingDateTimeEndForCalendar, title, shopAddress)
    }

    @Keep
    @JavascriptInterface
    fun deleteFromCalendar(bookingDateTime: String, bookingDateTimeEndForCalendar: String, title: String, shopAddress: String) {
        // Only the start time is forwarded; the other arguments play no part in this deletion
        // call.
        viewModel.deleteFromCalendar(bookingDateTime)
    }

    @Keep
    @JavascriptInterface
    fun showCampaignDetail(brandId: String, offerId: String) {
        try {
            viewModel.getTreatmentAffiliateUrl(brandId.toInt(), offerId.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Keep
    @JavascriptInterface
    fun confirm(brandId: String, offerId: String, itemTypeId: String) {
        try {
            viewModel.saveMemberOfferForTreatmentAffiliateFreeTreatment(brandId.toInt(), offerId.toInt(), itemTypeId.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Keep
    @JavascriptInterface
    fun confirmMemberMapping(termAndConditionId: String, memberMappingRequestGuid: String, tMember: String, trackingObject: String) {

        // A blank or "undefined" id becomes null. The mapping guid and tMember are passed on as
        // received.
        val nonNullTermAndConditionId = if (isNotBlankNorUndefined(termAndConditionId)) termAndConditionId else null

        fragment.getGN04(nonNullTermAndConditionId, memberMappingRequestGuid, tMember)
    }

    @Keep
    @JavascriptInterface
    fun grabInstantConsultation(bookingSetGuid: String, url: String, trackingObjectStr: String) {
        try {
            fragment.grabInstantConsultation(bookingSetGuid, url, trackingObjectStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Keep
    @JavascriptInterface
    fun grabOrderBooking(bookingSetGuid: String, url: String, trackingObjectStr: String) {
        try {
            // Order bookings are routed to the fragment's scheduled-consultation handler, which is
            // separate from the instant-consultation path above.
            fragment.grabScheduledConsultation(bookingSetGuid, url, trackingObjectStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Keep
    @JavascriptInterface
    fun copyInboxContentToClipboard(text: String) {
        fragment.copyInboxContentToClipboard(text)
    }
}
