/*
 * Turns a link string into the fragment for the screen the app should show, and tells callers
 * whether a link needs a signed-in user. getFragment sorts input by its form. Web URLs become
 * web-view fragments. Links that begin with "gratus" or "/" are parsed into a DeepLinkModel and
 * routed by createFragmentFromModel, first on the page name and then on a numeric page id. Several
 * routes also write query values into injected managers before they return, so those values are
 * already stored when the caller receives the fragment. requireLogin parses links on its own and
 * applies its own page rules, so adding a route does not change which links need a login.
 */
package com.torrenor.gratus.core

import android.app.Application
import android.net.Uri
import android.text.TextUtils

import com.google.gson.Gson
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.config.InBodyType
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.deeplink.DeepLinkModel
import com.torrenor.gratus.extensions.getSaveShoppingCartForExternalSkinSnapItemUpdateRequestBody
import com.torrenor.gratus.page.affiliate.fragment.AffiliateBalanceFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftDetailFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateRedemptionStatusFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateReferFriendFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateReferralHistoryFragment
import com.torrenor.gratus.page.brand.fragment.BrandTreatmentFragment
import com.torrenor.gratus.page.common.fragment.CampaignWebFragment
import com.torrenor.gratus.page.common.fragment.ECShopFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.fragment.WebFragment
import com.torrenor.gratus.page.ebooking.fragment.EBookingRebookFragment
import com.torrenor.gratus.page.ewallet.EWalletFragment
import com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment
import com.torrenor.gratus.page.jtbd.fragment.JtbdLandingFragment
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.login.fragment.LoginTabFragment
import com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment
import com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN
import com.torrenor.gratus.page.myaccount.fragment.MyQRCodeFragment
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductDetailFragment
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentDetailFragment
import com.torrenor.gratus.page.myaccount.fragment.RetentionSelectCreditCardFragment
import com.torrenor.gratus.page.myaccount.fragment.WishListTabFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment
import com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment
import com.torrenor.gratus.page.report.fragment.InbodyWebFragment
import com.torrenor.gratus.page.report.fragment.SkinCvWebFragment
import com.torrenor.gratus.page.reward.fragment.CrossSellFragment
import com.torrenor.gratus.page.reward.fragment.RewardLandingFragment
import com.torrenor.gratus.page.setting.fragment.FeedbackFormFragment
import com.torrenor.gratus.page.simplifylogin.fragment.SimplifyLoginRegistrationFragment
import com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportShareFragment
import com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerDetailFragment
import com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerLandingFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentCampaignFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentListFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneBookedFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneLandingFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment
import com.torrenor.gratus.ui.aibodysnaplanding.AiBodySnapLandingFragment
import com.torrenor.gratus.ui.aibodysnapreport.AIBodySnapReportFragment
import com.torrenor.gratus.ui.article.ArticleFragment
import com.torrenor.gratus.ui.bookconsultation.BookConsultationFragment
import com.torrenor.gratus.ui.booking.BookingFragment
import com.torrenor.gratus.ui.brand.BrandFragment
import com.torrenor.gratus.ui.brandlisting.BrandListingFragment
import com.torrenor.gratus.ui.cart.CartFragment
import com.torrenor.gratus.ui.classpass.ClassPassFragment
import com.torrenor.gratus.ui.classpassmembership.ClassPassMembershipFragment
import com.torrenor.gratus.ui.beldetro.CustomBeldeTroConversationList
import com.torrenor.gratus.ui.beldetro.CustomBeldeTroMessageList
import com.torrenor.gratus.ui.community.CommunityFragment
import com.torrenor.gratus.ui.communitycommentlist.CommunityCommentListFragment
import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment
import com.torrenor.gratus.ui.consultations.ConsultationsFragment
import com.torrenor.gratus.ui.ebookingexternalcentrerebook.EBookingExternalCentreRebookFragment
import com.torrenor.gratus.ui.explore.ExploreFragment
import com.torrenor.gratus.ui.gamificationlanding.GamificationLandingFragment
import com.torrenor.gratus.ui.grabticket.GrabTicketFragment
import com.torrenor.gratus.ui.gratusclubbenefits.GratusClubBenefitsFragment
import com.torrenor.gratus.ui.gratusclubhistory.GratusClubHistoryFragment
import com.torrenor.gratus.ui.gratusclubmyreward.GratusClubMyRewardFragment
import com.torrenor.gratus.ui.gratusclubshop.GratusClubShopFragment
import com.torrenor.gratus.ui.gratuspass.GratusPassFragment
import com.torrenor.gratus.ui.gratuspasscontact.GratusPassContactFragment
import com.torrenor.gratus.ui.gratuspassdollarrecord.GratusPassDollarRecordFragment
import com.torrenor.gratus.ui.gratuspassmembership.GratusPassMembershipFragment
import com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionFragment
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodFragment
import com.torrenor.gratus.ui.home.HomeFragment
import com.torrenor.gratus.ui.home.toHomeFragmentRequest
import com.torrenor.gratus.ui.iconnectpassmain.IConnectPassMainFragment
import com.torrenor.gratus.ui.inbody.InBodyFragment
import com.torrenor.gratus.ui.inbodyconnect.InBodyConnectFragment
import com.torrenor.gratus.ui.inbodyreport.InBodyReportFragment
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsFragment
import com.torrenor.gratus.ui.inbox.InboxListingFragment
import com.torrenor.gratus.ui.invoice.InvoiceFragment
import com.torrenor.gratus.ui.invoices.InvoicesFragment
import com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingFragment
import com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayFragment
import com.torrenor.gratus.ui.locationinfo.LocationInfoFragment
import com.torrenor.gratus.ui.medicalchannel.MedicalChannelFragment
import com.torrenor.gratus.ui.medicalchannelv2.MedicalChannelV2Fragment
import com.torrenor.gratus.ui.monthlysurprise.MonthlySurpriseFragment
import com.torrenor.gratus.ui.moremenu.MoreMenuFragment
import com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipFragment
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingFragment
import com.torrenor.gratus.ui.newskinsnap.NewSkinSnapFragment
import com.torrenor.gratus.ui.nftcollection.NFTCollectionFragment
import com.torrenor.gratus.ui.nftdetail.NFTDetailFragment
import com.torrenor.gratus.ui.nftmain.NFTMainFragment
import com.torrenor.gratus.ui.nftwallet.NFTWalletFragment
import com.torrenor.gratus.ui.oneclickpurchase.OneClickPurchaseLandingFragment
import com.torrenor.gratus.ui.paymentcancel.PaymentCancelFragment
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment
import com.torrenor.gratus.ui.product.ProductFragment
import com.torrenor.gratus.ui.referralcenter.ReferralCenterFragment
import com.torrenor.gratus.ui.rpaticket.RpaTicketFragment
import com.torrenor.gratus.ui.search.SearchFragment
import com.torrenor.gratus.ui.searchcontent.SearchContentFragment
import com.torrenor.gratus.ui.shopprofile.ShopProfileFragment
import com.torrenor.gratus.ui.skinsnap.SkinSnapFragment
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment
import com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailFragment
import com.torrenor.gratus.ui.subscriptionredeem.SubscriptionRedeemFragment
import com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionFragment
import com.torrenor.gratus.ui.technologylanding.TechnologyLandingFragment
import com.torrenor.gratus.ui.treatment.TreatmentFragment
import com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabFragment
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsFragment
import com.torrenor.gratus.ui.treatmentsuggestion.TreatmentSuggestionFragment
import com.torrenor.gratus.ui.usercontentmedias.UserContentMediasFragment
import com.torrenor.gratus.ui.webuylanding.WebuyLandingFragment
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.toInAppUrl
import com.torrenor.gratus.utils.WebServiceUtils
import com.orhanobut.logger.Logger

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Application-wide singleton that holds the injected managers which routes write parsed query
 * values into. The referral and code managers are only handed to each DeepLinkModel it builds. The
 * Gson instance is only used to read the request body of a "campaigncart" link.
 */
@Singleton
class DeepLinkManager @Inject constructor(
    val application: Application,
    val regionManager: RegionManager,
    val sharedPreferencesManager: SharedPreferencesManager,
    val userManager: UserManager,
    private val memberReferralCodeManager: MemberReferralCodeManager,
    private val memberReferralCodeShopManager: MemberReferralCodeShopManager,
    private val staffIdReferralManager: StaffIdReferralManager,
    private val staffIdReferralShopManager: StaffIdReferralShopManager,
    private val codeManager: CodeManager,
    private val doctorCodeManager: DoctorCodeManager,
    private val indicatorCatIdManager: IndicatorCatIdManager,
    private val consultationQueryStringManager: ConsultationQueryStringManager,
    private val shoppingCartGuidManager: ShoppingCartGuidManager,
    private val shoppingCartParameterManager: ShoppingCartParameterManager,
    private val campaignIdManager: CampaignIdManager,
    private val gson: Gson,
    private val isWhitinManager: IsWhitinManager,
) {
    /**
     * Created on first access and shared by every holder of this singleton. A PublishRelay only
     * hands each value to subscribers that are already attached when accept is called, keeps
     * nothing for late subscribers, and never terminates on error or completion.
     */
    val deepLinkReceiveRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Maps a parsed link to a fragment, or to null when no screen applies. Four checks run in
     * order: an exact "/home" input, a login tab with no path, a tab with no path, and then the
     * page name. If none of these returns, the numeric page id is tried. Some page-name branches
     * fall out of the when without returning, for example "brands/treatment" with no itemId, and
     * those links also reach the page-id lookup. A branch may open an external browser or write to
     * a manager before returning null or falling through.
     */
    private fun createFragmentFromModel(model: DeepLinkModel): BaseDaggerFragment? {
        // Uri.parse of a path-only input yields its segments, so "/product/detail" gives
        // ["product", "detail"] and "/?tab=1" gives an empty list. Any exception here becomes an
        // empty list, which the tab checks below read as "no path".
        val pathSegments: List<String> = kotlin.runCatching { Uri.parse(model.input).pathSegments }.getOrDefault(listOf())

        // Branch order matters. "/home" must be caught before the tab checks. A link that has both
        // a tab and a path skips the tab branches and goes to page-name routing.
        when {
            // Only the exact string matches here. "/home?x=1" or "/home/community" fail this check
            // and reach the "home" page-name branch instead.
            model.input == "/home" -> {
                return HomeFragment.newInstance()
            }
            // A login-tab link with no path, such as "/?login_tab=1", opens the home screen built
            // from the model's own request. addItemUrl is cleared so the home screen is not handed
            // an item URL from this route.
            model.loginTab != null && pathSegments.isEmpty() -> {
                return HomeFragment.newInstance(model.toHomeFragmentRequest().apply {
                    addItemUrl = null
                    // For a signed-out user the default tab is dropped, so the home screen does
                    // not open on the tab named in the link.
                    if (userManager.isLoggedIn().not()) {
                        defaultTabIndex = null
                    }
                })
            }
            // Same as the login-tab case, except that the default tab index is kept whether or not
            // the user is signed in.
            model.tab != null && pathSegments.isEmpty() -> {
                return HomeFragment.newInstance(model.toHomeFragmentRequest().apply { addItemUrl = null })
            }
            // Dispatches on the first path segment as held in model.pageName. The else branch and
            // the outer else do nothing, so unmatched names, and branches that end without a
            // return, continue to the page-id lookup.
            model.pageName != null -> when (model.pageName) {
                "iconnectpass" -> {
                    // No sub page opens the main pass screen with the link's item type.
                    // "membership" opens the membership screen. Any other sub page loads the full
                    // input path under the host web URL in a campaign web view.
                    return if (model.subPageName == null) {
                        IConnectPassMainFragment.newInstance(IConnectPassMainFragment.Request(itemTypeId = model.itemTypeId))
                    } else if (model.subPageName == "membership") {
                        NewGratusPassMembershipFragment.newInstance()
                    } else {
                        // The raw input, with its query, is appended to the host web URL and then
                        // passed through toInAppUrl before it is loaded.
                        CampaignWebFragment.Builder().setUrl("${WebServiceUtils.getHostWebUrl()}${model.input}".toInAppUrl()).build()
                    }
                }
                "location_info" -> {
                    return LocationInfoFragment.newInstance()
                }
                "technology" -> {
                    // contentId arrives as a string, and a non-numeric value is passed on as null.
                    // tagId and scrollToContentId are forwarded unchanged.
                    return TechnologyLandingFragment.newInstance(model.contentId?.toIntOrNull(), model.tagId, model.scrollToContentId)
                }
                "treatmentsub" -> {
                    // Rebuilds the URL from path and query, adding "?" only when a query exists.
                    // For example, path "/treatmentsub/a" with query "x=1" gives host +
                    // "/treatmentsub/a?x=1", and a null query gives host + "/treatmentsub/a".
                    return CampaignWebFragment.Builder().setUrl("${WebServiceUtils.getHostWebUrl()}${model.path}${model.query?.let { "?$it" }.orEmpty()}").apply {
                        // A numeric campaign_id is stored in campaignIdManager before the fragment
                        // is built. A missing or non-numeric value leaves the stored campaign id
                        // untouched.
                        Uri.parse(model.input).getQueryParameter("campaign_id")?.toIntOrNull()?.let { campaignId ->
                            campaignIdManager.set(campaignId)
                        }
                    }.build()
                }
                "brands" -> {
                    // No sub page shows the full brand list. "treatment" needs an itemId. Any
                    // other sub page opens the listing with that name as the selected tab and
                    // thirdPageName as the tab number.
                    if (model.subPageName == null) {
                        return BrandListingFragment.newInstance()
                    } else if (model.subPageName == "treatment") {
                        // When itemId is null, nothing is returned here, so the link falls through
                        // to the page-id lookup.
                        if (model.itemId != null) {
                            return BrandTreatmentFragment.Builder().setTagId(model.itemId).build()
                        }
                    } else {
                        return BrandListingFragment.newInstance(BrandListingFragment.Request(selectedTabName = model.subPageName, selectedTabNum = model.thirdPageName))
                    }
                }
                "brand" -> {
                    // When regionManager.isCN() is true, the brand page is always shown in an
                    // in-app web view, even when its sub page is numeric.
                    if (regionManager.isCN()) {
                        return WebFragment.Builder().setUrl("${WebServiceUtils.getHostWebUrl()}/${model.pageName}/${model.subPageName}/?view=in-app").build()
                    }

                    // Only a numeric sub page opens the native brand screen. For example,
                    // "/brand/12" gives brandId 12.
                    model.subPageName?.toIntOrNull()?.let {
                        return BrandFragment.newInstance(BrandFragment.Request(brandId = it))
                    }
                    // A non-numeric or missing brand id opens the page in the external browser. No
                    // fragment is returned here, so control goes on to the page-id lookup, which
                    // returns null when pageId is absent.
                    IntentUtils.externalBrowse(application, "${WebServiceUtils.getHostWebUrl()}/${model.pageName}/${model.subPageName}")
                }
                "product" -> {
                    when (model.subPageName) {
                        "detail" -> return if (regionManager.isCN()) {
                            null
                        } else {
                            ProductFragment.newInstance(
                                model.itemTypeId ?: -1,
                                model.itemTypePackingId ?: -1,
                                model.queryString,
                                model.campaignGroupGuid,
                            )
                        }
                        else -> return ExploreFragment.newInstance(
                            isAllowBackPress = model.isAllowBackPress ?: true,
                            isShowBottomBar = model.isShowBottomBar ?: false,
                            ExploreFragment.ExploreParameters.Product,
                            model.tagId,
                            model.tagIdsString,
                        )
                    }
                }
                "treatment" -> {
                    // The checks are ordered. The three named sub pages come first, then any link
                    // with an itemTypeId opens the treatment detail. Because of this, a
                    // "suggestion" or "booking" link that also carries itemTypeId opens the
                    // treatment detail instead.
                    if (model.subPageName == "technology") {
                        return TreatmentListFragment.Builder().build()
                    } else if (model.subPageName == "campaign") {
                        return TreatmentCampaignFragment.Builder().setItemTypeId(model.itemTypeId).build()
                    } else if (model.subPageName == "option") {
                        return TreatmentOptionsFragment.newInstance(
                            TreatmentOptionsFragment.TreatmentOptionsParameters.Add(
                                model.itemTypeId ?: -1
                            )
                        )
                    } else if (model.itemTypeId != null) {
                        return TreatmentFragment.newInstance(
                            itemTypeId = model.itemTypeId ?: -1,
                            reportId = model.reportId,
                            indicatorId = model.indicatorId,
                            segmentId = model.segmentId,
                            segmentIds = model.segmentIds,
                        )
                    } else if (model.subPageName == "suggestion") {
                        return TreatmentSuggestionFragment.newInstance(model.invoiceRequestGuid)
                    } else if (model.subPageName == "booking") {
                        // A missing work order guid is passed as an empty string rather than null.
                        return BookingFragment.newInstance(model.workOrderGuid ?: "", ShoppingCartTypeId.TREATMENT, message = null)
                    } else {
                        // The fallback treatment explore list also reads the optional numeric
                        // jtbd_tag_id and brand_tag_id query values. A missing or non-numeric
                        // value becomes null.
                        return ExploreFragment.newInstance(
                            isAllowBackPress = model.isAllowBackPress ?: true, isShowBottomBar = model.isShowBottomBar ?: false,
                            ExploreFragment.ExploreParameters.Treatment,
                            model.tagId,
                            model.tagIdsString,
                            Uri.parse(model.input).getQueryParameter("jtbd_tag_id")?.toIntOrNull(),
                            Uri.parse(model.input).getQueryParameter("brand_tag_id")?.toIntOrNull(),
                        )
                    }
                }
                "skincv" -> {
                    // Only the "booking" sub page forwards the link's query to the web fragment.
                    // Every other sub page opens it with no query.
                    return if (model.subPageName == "booking") {
                        SkinCvWebFragment.Builder().setQuery(model.query).build()
                    } else {
                        SkinCvWebFragment.Builder().build()
                    }
                }
                "combine_cart" -> {
                    // A cart guid in the link is stored before the combined cart opens. With no
                    // guid, any previously stored value stays as it was.
                    model.shoppingCartGuid?.let {
                        shoppingCartGuidManager.set(it)
                    }
                    return CartFragment.newInstance(ShoppingCartTypeId.COMBINED)
                }
                "campaigncart" -> {
                    // Stores the cart guid and four query values in the shared managers, then
                    // picks a screen based on what the request body contains.
                    model.shoppingCartGuid?.let {
                        shoppingCartGuidManager.set(it)
                    }
                    val uri = Uri.parse(model.input)
                    // The extension function builds a JSON request body from the link's query
                    // parameters using the injected Gson. Its key set decides the screen below.
                    val body = uri.getSaveShoppingCartForExternalSkinSnapItemUpdateRequestBody(gson)
                    val shoppingCartTypeId = uri.getQueryParameter("shopping_cart_type_id")
                    val locationId = uri.getQueryParameter("location_id")
                    val bookingStartDt = uri.getQueryParameter("booking_start_dt")
                    val shoppingCartUrlGuid = uri.getQueryParameter("shopping_cart_url_guid")
                    // Non-numeric ids are stored as null. The date and URL guid strings are stored
                    // as received, including null when absent.
                    shoppingCartParameterManager.setShoppingCartTypeId(shoppingCartTypeId?.toIntOrNull())
                    shoppingCartParameterManager.setLocationId(locationId?.toIntOrNull())
                    shoppingCartParameterManager.setBookingStartDt(bookingStartDt)
                    shoppingCartParameterManager.setShoppingCartUrlGuid(shoppingCartUrlGuid)

                    // A body with item_type_ids or shopping_cart_url_guid opens the home screen
                    // built from the full model request, with addItemUrl kept. Otherwise the
                    // combined cart opens directly.
                    return if (body.keySet().contains("item_type_ids") || body.keySet().contains("shopping_cart_url_guid")) {
                        HomeFragment.newInstance(model.toHomeFragmentRequest())
                    } else {
                        CartFragment.newInstance(ShoppingCartTypeId.COMBINED)
                    }
                }
                "gratuscredit" -> {
                    // The membership screen receives the raw "tab" query value, which may be null.
                    // Every other sub page opens the main credit screen.
                    if (model.subPageName == "membership") {
                        val tab = Uri.parse(model.input).getQueryParameter("tab")
                        return ClassPassMembershipFragment.newInstance(
                            ClassPassMembershipFragment.Request(tabTag = tab),
                        )
                    } else {
                        return ClassPassFragment.newInstance()
                    }
                }
                "shoppingcart" -> {
                    // The product cart is not offered when regionManager.isCN() is true, so the
                    // caller gets null.
                    return if (regionManager.isCN()) {
                        null
                    } else {
                        CartFragment.newInstance(ShoppingCartTypeId.PRODUCT)
                    }
                }
                "subscription" -> {
                    // When regionManager.isCN() is true, every subscription link resolves to null
                    // before sub pages are checked.
                    if (regionManager.isCN()) {
                        return null
                    }

                    when (model.subPageName) {
                        "detail" -> {
                            // With an itemTypeId, the detail screen opens and the contract ids
                            // come from the query, defaulting to -1 when missing or non-numeric.
                            // Without one, the plan landing screen opens.
                            return model.itemTypeId?.let {
                                SubscriptionDetailFragment.newInstance(
                                    id = it,
                                    memberContractId = Uri.parse(model.input).getQueryParameter("member_contract_id")?.toIntOrNull() ?: -1,
                                    memberContractDtlId = Uri.parse(model.input).getQueryParameter("member_contract_dtl_id")?.toIntOrNull()
                                        ?: -1,
                                    itemTypePackingId = model.itemTypePackingId,
                                )
                            } ?: kotlin.run { NewGratusPassPlanLandingFragment.newInstance() }
                        }
                        "changeplan" -> {
                            // Unlike the detail route, missing or non-numeric contract ids are
                            // passed as null here, not -1.
                            return SubscriptionChangePlanListFragment.Builder()
                                .setMemberContract(
                                    memberContractId = Uri.parse(model.input).getQueryParameter("member_contract_id")?.toIntOrNull(),
                                    memberContractDtlId = Uri.parse(model.input).getQueryParameter("member_contract_dtl_id")?.toIntOrNull(),
                                )
                                .build()
                        }
                        "repay" -> {
                            // Same path-and-query URL rebuild and campaign_id storage as the
                            // "treatmentsub" route.
                            return CampaignWebFragment.Builder().setUrl("${WebServiceUtils.getHostWebUrl()}${model.path}${model.query?.let { "?$it" }.orEmpty()}").apply {
                                Uri.parse(model.input).getQueryParameter("campaign_id")?.toIntOrNull()?.let { campaignId ->
                                    campaignIdManager.set(campaignId)
                                }
                            }.build()
                        }
                        else -> {
                            // Any other sub page, including none, opens the detail screen with
                            // default contract ids when itemTypeId is present, and the plan
                            // landing screen otherwise.
                            model.itemTypeId?.let {
                                return SubscriptionDetailFragment.newInstance(
                                    id = it,
                                    itemTypePackingId = model.itemTypePackingId,
                                )
                            } ?: run {
                                return NewGratusPassPlanLandingFragment.newInstance()
                            }
                        }
                    }
                }
                "therapistmatching" -> {
                    // The sub page is used directly as the ticket number. With no sub page, the
                    // let yields null, so null is returned instead of falling through.
                    return model.subPageName?.let {
                        GrabTicketFragment.newInstance(GrabTicketFragment.Request(ticketNo = it,))
                    }
                }
                "gratuspass" -> {
                    // Unknown or missing sub pages open the main pass screen, so this branch never
                    // returns null.
                    when (model.subPageName) {
                        "contact" -> {
                            return GratusPassContactFragment.newInstance()
                        }
                        "dollar" -> {
                            return GratusPassDollarRecordFragment.newInstance()
                        }
                        "membership" -> {
                            return GratusPassMembershipFragment.newInstance()
                        }
                        else -> {
                            return GratusPassFragment.newInstance()
                        }
                    }
                }
                "oneclickbuy" -> {
                    return OneClickPurchaseLandingFragment.newInstance(OneClickPurchaseLandingFragment.Request())
                }
                "gratusclub" -> {
                    when (model.subPageName) {
                        "shop" -> {
                            // The item type id is kept as a string. runCatching turns a parse
                            // failure into null.
                            val itemTypeId = kotlin.runCatching { Uri.parse(model.input).getQueryParameter("item_type_id") }.getOrNull()
                            return GratusClubShopFragment.newInstance(GratusClubShopFragment.Request(itemTypeId = itemTypeId))
                        }
                        "history" -> {
                            val tab = Uri.parse(model.input).getQueryParameter("tab")
                            // The "tab" query is 1-based and is turned into a 0-based index. For
                            // example, tab=3 gives 2, while a missing or non-numeric tab gives 0.
                            val tabId = tab?.toIntOrNull()?.minus(1) ?: 0
                            return GratusClubHistoryFragment.newInstance(tabId)
                        }
                        "reward" -> {
                            return GratusClubMyRewardFragment.newInstance()
                        }
                        "benefits" -> {
                            return GratusClubBenefitsFragment.newInstance()
                        }
                        else -> {
                            var missionGuid: String? = null
                            // The mission_id query is read only for signed-in users. Signed-out
                            // users get the landing screen with a null mission.
                            if (userManager.isLoggedIn()) {
                                missionGuid = Uri.parse(model.input).getQueryParameter("mission_id")
                            }
                            return GamificationLandingFragment.newInstance(missionGuid)
                        }
                    }
                }
                "gratusNFT" -> {
                    // With no sub page, the main screen opens with an optional numeric
                    // nft_collection_id.
                    if (model.subPageName == null) {
                        val nftCollectionId = Uri.parse(model.input).getQueryParameter("nft_collection_id")?.toIntOrNull()
                        return NFTMainFragment.newInstance(NFTMainFragment.Request(nftCollectionId = nftCollectionId))
                    }

                    when (model.subPageName) {
                        "wallet" -> {
                            return NFTWalletFragment()
                        }
                        "detail" -> {
                            val uri = Uri.parse(model.input)
                            val missionId = uri.getQueryParameter("mission_id")?.toIntOrNull()
                            val action = uri.getQueryParameter("action")
                            // The detail route needs a numeric third segment as the category id.
                            // Without one, nothing is returned, and the link goes on to the
                            // page-id lookup, as does any unknown sub page.
                            model.thirdPageName?.toIntOrNull()?.let { nftId ->
                                return NFTDetailFragment.newInstance(
                                    NFTDetailFragment.Request(nftCategoryId = nftId, missionId = missionId, action = action)
                                )
                            }
                        }
                        "collection" -> {
                            // The collection route needs a numeric third segment as the collection
                            // id. The category id and tab are optional query values.
                            model.thirdPageName?.toIntOrNull()?.let { collectionId ->
                                val nftCategoryId = Uri.parse(model.input).getQueryParameter("nft_category_id")?.toIntOrNull()
                                val tab = Uri.parse(model.input).getQueryParameter("tab")
                                return NFTCollectionFragment.newInstance(
                                    NFTCollectionFragment.Request(nftCollectionId = collectionId, nftCategoryId = nftCategoryId, tab = tab)
                                )
                            }
                        }
                    }
                }
                "treatmentbooking" -> {
                    // The web URL is built from the page and sub page names alone, so any query on
                    // the input is dropped. A null sub page is written into the path as the text
                    // "null".
                    return CampaignWebFragment.Builder().setUrl("${WebServiceUtils.getHostWebUrl()}/${model.pageName}/${model.subPageName}/?view=in-app").build()
                }
                "aibodysnap" -> {
                    return if (model.subPageName == "report") {
                        AIBodySnapReportFragment.newInstance()
                    } else {
                        AiBodySnapLandingFragment.newInstance()
                    }
                }
                "monthlysurprise" -> {
                    // Resolves to null when regionManager.isCN() is true.
                    return if (regionManager.isCN()) null else MonthlySurpriseFragment.newInstance()
                }
                "expert" -> {
                    when (model.subPageName) {
                        "consultation" -> {
                            return MedicalChannelFragment.newInstance("/expert/consultation")
                        }
                        "experience" -> {
                            return MedicalChannelFragment.newInstance("/expert/experience")
                        }
                        "article" -> {
                            // An article link without contentId shows the article channel list.
                            // With contentId, the single article opens, and a non-numeric id is
                            // passed on as null.
                            return if (model.contentId == null) {
                                MedicalChannelFragment.newInstance("/expert/article")
                            } else {
                                ArticleFragment.newInstance(model.contentId?.toIntOrNull())
                            }
                        }
                    }
                    // Any other "expert" sub page, or none, resolves to null without reaching the
                    // page-id lookup.
                    return null
                }
                "meeting" -> {
                    // Stores the text after the first "?" for the consultation screens. It is
                    // stored before the sub page is checked, so even links that resolve to null
                    // update it. For example, "/meeting/create?a=1&b=2" stores "a=1&b=2". Text
                    // after a second "?" is not kept.
                    val queryString: String? = model.input.split("?")?.getOrNull(1)
                    queryString?.let {
                        consultationQueryStringManager.set(it)
                    }
                    // Both "redirect" and a bare "/meeting" without a meeting guid open the
                    // consultations list. A bare link with a guid opens that meeting. Other sub
                    // pages return null.
                    if (model.subPageName == "create") {
                        return BookConsultationFragment.newInstance()
                    } else if (model.subPageName == null && model.meetingGuid != null) {
                        return ConsultationsFragment.newInstance(model.meetingGuid)
                    } else if (model.subPageName == "redirect") {
                        return ConsultationsFragment.newInstance()
                    } else if (model.subPageName == null && model.meetingGuid == null) {
                        return ConsultationsFragment.newInstance()
                    }
                    return null
                }
                "ewallet" -> {
                    // Maps the sub page to a tab: "gratuscredit" is 1, "clubpoint" is 2, and
                    // anything else, including none, is 0.
                    val tabIndex = when (model.subPageName) {
                        "gratuscredit" -> 1
                        "clubpoint" -> 2
                        else -> 0
                    }
                    return EWalletFragment.newInstance(EWalletFragment.Request(tabIndex))
                }
                "wishlist" -> {
                    return WishListTabFragment.Builder().build()
                }
                "live" -> {
                    // Without a room guid, the streaming landing opens, or null is returned when
                    // regionManager.isCN() is true.
                    if (model.roomGuid == null) {
                        return if (regionManager.isCN()) {
                            null
                        } else {
                            LiveStreamingLandingFragment.newInstance()
                        }
                    }

                    val referralCode = Uri.parse(model.input).getQueryParameter("referral_code")
                    // The play fragment is configured through properties rather than arguments.
                    // The referral_code query may be null.
                    return LiveStreamingPlayFragment().apply {
                        roomGuid = model.roomGuid ?: ""
                        this.referralCode = referralCode
                    }
                }
                "instantmessengerchecklogin" -> {
                    // No sub page opens the conversation list. Otherwise the sub page is passed as
                    // the conversation key. The else branch only runs when subPageName is
                    // non-null.
                    return if (model.subPageName == null) {
                        CustomBeldeTroConversationList()
                    } else {
                        CustomBeldeTroMessageList.newInstance(model.subPageName!!)
                    }
                }
                "beforeafter" -> {
                    // An item type id opens the treatment detail. Otherwise the before-and-after
                    // list opens filtered by tagId, which may be null.
                    return if (model.itemTypeId != null) {
                        TreatmentFragment.newInstance(model.itemTypeId ?: -1)
                    } else {
                        TreatmentBeforeAfterFragment.Builder().setTagId(model.tagId).build()
                    }
                }
                "faq", "shoppingguide", "privacy" -> {
                    // These static pages and "aboutus" below load host + "/" + pageName +
                    // "/?view=in-app", so any sub path or query on the input is ignored.
                    return CampaignWebFragment.Builder().setUrl("${WebServiceUtils.getHostWebUrl()}/${model.pageName}/?view=in-app").build()
                }
                "aboutus" -> {
                    return CampaignWebFragment.Builder().setUrl("${WebServiceUtils.getHostWebUrl()}/${model.pageName}/?view=in-app").build()
                }
                "community" -> {
                    // The conditions are checked in order, and the first match wins. "content",
                    // "jtbd" and "item" need an itemId. When they lack one, the link falls to the
                    // default post list with the community and sub-content tags read as numbers.
                    return when {
                        model.subPageName == "content" && model.itemId != null -> {
                            CommunityFragment.newInstance(CommunityFragment.CommunityParameters.View(model.itemId!!))
                        }
                        // "channel" matches even when itemId is null, in which case the editor
                        // profile is opened with a null id.
                        model.subPageName == "channel" -> {
                            CommunityEditorProfileFragment.newInstance(model.itemId)
                        }
                        model.subPageName == "jtbd" && model.itemId != null -> {
                            CommunityPostListFragment.newInstance(
                                preSelectedJtbdTagId = model.itemId,
                                preSelectedBrandTagId = model.tagIdProductBrand,
                            )
                        }
                        model.subPageName == "item" && model.itemId != null -> {
                            CommunityPostListFragment.newInstance(
                                preSelectedBrandTagId = model.tagIdProductBrand,
                                itemTypeId = model.itemId,
                            )
                        }
                        model.subPageName == "create" -> {
                            UserContentMediasFragment.newInstance(true)
                        }
                        model.subPageName == "following" -> {
                            MyFollowingChannelFragment.newInstance()
                        }
                        model.subPageName == "comment" -> {
                            CommunityCommentListFragment.newInstance(CommunityCommentListFragment.Request(contentId = model.contentId?.toIntOrNull()))
                        }
                        else -> {
                            CommunityPostListFragment.newInstance(
                                preSelectedBrandTagId = model.tagIdProductBrand,
                                preSelectedArticleTagId = model.tagIdCommunity?.toIntOrNull(),
                                preSelectedArticleSubTagId = model.tagIdSubContent?.toIntOrNull(),
                            )
                        }
                    }
                }
                "search" -> {
                    // When regionManager.isCN() is true, the general search opens. Otherwise
                    // content search opens with the sub page and an optional shop_code query
                    // value.
                    return if (regionManager.isCN()) {
                        SearchFragment.newInstance(SearchFragment.SearchParameters.GeneralSearch)
                    } else {
                        val shopCode = Uri.parse(model.input).getQueryParameter("shop_code")
                        SearchContentFragment.newInstance(SearchContentFragment.SearchParameters.GeneralSearch, model.subPageName, shopCode)
                    }
                }
                "explore" -> {
                    return ExploreFragment.newInstance(isAllowBackPress = true, isShowBottomBar = false)
                }
                "home" -> {
                    // "community" opens home on tab 1 and "iconnect" on tab 2. Any other sub page,
                    // including none, opens the default home screen.
                    when (model.subPageName) {
                        "community" -> {
                            return HomeFragment.newInstance(model.toHomeFragmentRequest().apply {
                                addItemUrl = null
                                defaultTabIndex = 1
                            })
                        }
                        "iconnect" -> {
                            return HomeFragment.newInstance(model.toHomeFragmentRequest().apply {
                                addItemUrl = null
                                defaultTabIndex = 2
                            })
                        }
                    }

                    return HomeFragment.newInstance()
                }
                "jtbd" -> {
                    // Each known topic maps to a fixed app page id. Any unknown topic, or none,
                    // resolves to null.
                    when (model.subPageName) {
                        "slimming" -> return JtbdLandingFragment.Builder().setAppPageId(10518).build()
                        "pores" -> return JtbdLandingFragment.Builder().setAppPageId(10520).build()
                        "wrinkle" -> return JtbdLandingFragment.Builder().setAppPageId(10519).build()
                        "hairremoval" -> {
                            // Only the "comparison" and "qa" third segments open the web page,
                            // with in-page back navigation enabled. Every other value, including
                            // null, opens the landing screen.
                            if (model.thirdPageName != "comparison" && model.thirdPageName != "qa") {
                                return JtbdLandingFragment.Builder().setAppPageId(10508).build()
                            }
                            return WebFragment.Builder()
                                .setCanWebGoBack(true)
                                .setUrl("${WebServiceUtils.getHostWebUrl()}/${model.pageName}/${model.subPageName}/${model.thirdPageName}/?view=in-app")
                                .build()
                        }
                    }
                    return null
                }
                "termsandconditions" -> {
                    // A sub page is added as an extra path segment. "/termsandconditions/abc"
                    // loads host + "/termsandconditions/abc/?view=in-app", and with no sub page it
                    // loads host + "/termsandconditions/?view=in-app".
                    val path = model.subPageName?.let { "/$it" }.orEmpty()
                    val webUrl = "${WebServiceUtils.getHostWebUrl()}/${model.pageName}${path}/?view=in-app"
                    return CampaignWebFragment.Builder().setUrl(webUrl).build()
                }
                "affiliate" -> {
                    // Known sub pages map to their affiliate screens. "offer" forwards brandId and
                    // offerId, which may be null.
                    when (model.subPageName) {
                        "share" -> return AffiliateReferFriendFragment.Builder().build()
                        "point" -> return AffiliateBalanceFragment.Builder().build()
                        "offer" -> return AffiliateFragment.Builder()
                            .setBrandId(model.brandId)
                            .setOfferId(model.offerId)
                            .build()
                        "brand" -> return AffiliateGiftListFragment.Builder().build()
                        "redemption_status" -> return AffiliateRedemptionStatusFragment.Builder().build()
                    }

                    // fallback
                    return AffiliateFragment.Builder().build()
                }
                "i" -> {
                    // An inbox id opens that message. Without one, the inbox list opens.
                    if (model.inboxId != null) {
                        return InboxDetailFragment.Builder().setInboxId(model.inboxId).build()
                    } else {
                        return InboxListingFragment.newInstance(InboxListingFragment.Request())
                    }
                }
                "t" -> {
                    // Opens the host URL plus the raw input only in an external browser, and shows
                    // no in-app screen.
                    IntentUtils.openOnlyExternalBrowser(application, WebServiceUtils.getHostWebUrl() + model.input)
                    return null
                }
                "personalisedoffer" -> {
                    return PersonalizedOfferFragment.newInstance(PersonalizedOfferFragment.Request())
                }
                "doctorchannel" -> {
                    return MedicalChannelV2Fragment.newInstance(MedicalChannelV2Fragment.Request())
                }
                "redirect" -> {
                    val url = model.input.replaceFirst("/redirect/", "")
                    if (regionManager.isCN()) {
                        // The marker is appended with "&" when the URL already has a query and
                        // with "?" otherwise, so "x?y=1" becomes "x?y=1&view=in-app".
                        val symbol = if (url.contains("?")) "&" else "?"
                        return ECShopFragment.Builder().setUrl("$url${symbol}view=in-app").build()
                    } else {
                        // When regionManager.isCN() is false, the URL opens externally and no
                        // fragment is returned here, so the link goes on to the page-id lookup.
                        IntentUtils.externalBrowse(application, url)
                    }
                }
                "shop" -> {
                    // Only "/shop/edit/editprofile" opens the native profile editor. Every other
                    // shop path loads the full input as an in-app web page.
                    return if (model.subPageName == "edit" && model.thirdPageName == "editprofile") {
                        ShopProfileFragment.newInstance(ShopProfileFragment.Request())
                    } else {
                        CampaignWebFragment.Builder().setUrl("${WebServiceUtils.getHostWebUrl()}${model.input}".toInAppUrl()).build()
                    }
                }
                "login" -> {
                    // Signed-in users get null. Signed-out users get the login screen with the
                    // optional return_url query value.
                    return if (userManager.isLoggedIn()) {
                        null
                    } else {
                        val returnUrl = Uri.parse(model.input).getQueryParameter("return_url")
                        LoginTabFragment.newInstance(returnUrl = returnUrl)
                    }
                }
                "contactus" -> {
                    return FeedbackFormFragment.Builder().build()
                }
                "crosssell" -> {
                    // Only the "booking" sub page is routed, and it passes the "s" query value to
                    // the screen. Anything else gives null.
                    return if ("booking" == model.subPageName) {
                        CrossSellFragment.Builder()
                            .setQueryString(Uri.parse(model.input).getQueryParameter("s"))
                            .build()
                    } else {
                        null
                    }
                }
                "checkout" -> {
                    // "web" and "webcancel" open the host URL plus the input externally and return
                    // null. "cancel" opens the cancel screen only when the query_string value is
                    // non-blank.
                    when (model.subPageName) {
                        "web", "webcancel" -> {
                            IntentUtils.openOnlyExternalBrowser(application, WebServiceUtils.getHostWebUrl() + model.input)
                        }
                        "cancel" -> {
                            val queryString = Uri.parse(model.input).getQueryParameter("query_string")
                            // A null, empty or whitespace-only query_string leaves this branch,
                            // and the method returns null.
                            if (queryString.isNullOrBlank().not()) {
                                return PaymentCancelFragment.newInstance(PaymentCancelFragment.Request(queryString = queryString))
                            }
                        }
                    }
                    return null
                }
                "newgratuspass" -> {
                    if (model.subPageName == "membership") {
                        return NewGratusPassMembershipFragment.newInstance()
                    } else {
                        // Missing tab and plan values are passed as empty strings, and a missing
                        // or non-numeric item_type_id is passed as null.
                        val tabTag = Uri.parse(model.input).getQueryParameter("tab") ?: ""
                        val selectedPlan = Uri.parse(model.input).getQueryParameter("plan") ?: ""
                        val verticalItemTypeId = Uri.parse(model.input).getQueryParameter("item_type_id")?.toIntOrNull()

                        return NewGratusPassPlanLandingFragment.newInstance(tabTag, selectedPlan, verticalItemTypeId)
                    }
                }
                "campaign", "beautybox", "tourism", "edm", "event", "repay", "terms", "tuesdaypriority",
                "tuesdayoffers", "lead_form", "productsub" -> {
                    // The referral-center path is matched case-insensitively anywhere in the
                    // input. Every other link under these page names loads the rebuilt
                    // path-and-query URL in a campaign web view and stores any numeric
                    // campaign_id.
                    return if (model.input.contains("event/202303/referralcenter", true) == true) {
                        val tabTag = Uri.parse(model.input).getQueryParameter("tab")
                        val batchId = Uri.parse(model.input).getQueryParameter("campaign_id")?.toIntOrNull()

                        ReferralCenterFragment.newInstance(ReferralCenterFragment.Request(tab = tabTag, campaignId = batchId))
                    } else {
                        CampaignWebFragment.Builder().setUrl("${WebServiceUtils.getHostWebUrl()}${model.path}${model.query?.let { "?$it" }.orEmpty()}").apply {
                            Uri.parse(model.input).getQueryParameter("campaign_id")?.toIntOrNull()?.let { campaignId ->
                                campaignIdManager.set(campaignId)
                            }
                        }.build()
                    }
                }
                "inbody" -> {
                    // "band" and "scale" with a "connect" third segment open device pairing for
                    // that type. Other "band" links open the web report with the link's query, and
                    // other "scale" links open the report detail or the report list.
                    return when (model.subPageName) {
                        "band" -> {
                            if (model.thirdPageName == "connect") {
                                InBodyConnectFragment.newInstance(InBodyType.BAND)
                            } else {
                                InbodyWebFragment.Builder().setQuery(model.query).build()
                            }
                        }
                        "scale" -> {
                            if (model.thirdPageName == "connect") {
                                InBodyConnectFragment.newInstance(InBodyType.SCALE)
                            } else if (model.thirdPageName == "report" && model.fourthPageName == "detail") {
                                // The detail screen needs a fourth segment of "detail" after
                                // "report". Its report id comes from the model and may be null.
                                return InBodyReportFragment.newInstance(model.reportId)
                            } else {
                                return InBodyReportsFragment.newInstance()
                            }
                        }
                        else -> InBodyFragment.newInstance()
                    }
                }
                "skinsnap" -> {
                    // Referral and campaign codes are read once for every sub page. A numeric
                    // campaign_id is stored in campaignIdManager before any sub page is chosen.
                    val referralCode = Uri.parse(model.input).getQueryParameter("referral_code")
                    val campaignCode = Uri.parse(model.input).getQueryParameter("campaign_code")
                    Uri.parse(model.input).getQueryParameter("campaign_id")?.toIntOrNull()?.let { campaignId ->
                        campaignIdManager.set(campaignId)
                    }

                    return when (model.subPageName) {
                        "request" -> {
                            NewSkinSnapFragment.newInstance(referralCode, campaignCode)
                        }
                        "report" -> {
                            if ("share" == model.thirdPageName) {
                                SkinSnapReportShareFragment.Builder().build()
                            } else if ("request" == model.thirdPageName) {
                                NewSkinSnapFragment.newInstance(referralCode, campaignCode)
                            } else {
                                // The third segment, when numeric, is passed as the report id, and
                                // indicator_id sets the preselected indicator. For example,
                                // "/skinsnap/report/15?indicator_id=3" opens report 15 with
                                // indicator 3.
                                val indicatorCatId: Int? = model.thirdPageName?.toIntOrNull()
                                val indicatorId: Int? = Uri.parse(model.input).getQueryParameter("indicator_id")?.toIntOrNull()
                                // toBoolean is true only for "true" in any letter case, so a
                                // missing or other value gives false.
                                val isWithin: String? = Uri.parse(model.input).getQueryParameter("whitin")

                                if (indicatorCatId != null) {
                                    SkinSnapReportFragment.newInstance(
                                        reportId = indicatorCatId,
                                        defaultIndicatorCatId = indicatorId,
                                        isWhitin = isWithin?.toBoolean() ?: false,
                                    )
                                } else {
                                    SkinSnapReportFragment.newInstance(
                                        defaultIndicatorCatId = indicatorId,
                                        isWhitin = isWithin?.toBoolean() ?: false,
                                    )
                                }
                            }
                        }
                        else -> {
                            // Both query values are written to the same manager. When both are
                            // numeric, indicator_id is written last and is the value left stored.
                            Uri.parse(model.input).getQueryParameter("indicator_cat_id")?.toIntOrNull()?.let { indicatorCatId ->
                                indicatorCatIdManager.set(indicatorCatId)
                            }
                            Uri.parse(model.input).getQueryParameter("indicator_id")?.toIntOrNull()?.let { indicatorCatId ->
                                indicatorCatIdManager.set(indicatorCatId)
                            }
                            Uri.parse(model.input).getQueryParameter("whitin")?.let {
                                isWhitinManager.set(it.toBoolean())
                            }
                            // A missing tab is passed as an empty string, and
                            // skin_snap_indicator_cat_id is optional.
                            val tabTag = Uri.parse(model.input).getQueryParameter("tab") ?: ""
                            val skinSnapIndicatorCatId = Uri.parse(model.input).getQueryParameter("skin_snap_indicator_cat_id")?.toIntOrNull()
                            return SkinSnapFragment.newInstance(tabTag, skinSnapIndicatorCatId, referralCode, campaignCode)
                        }
                    }
                }
                "rpaticket" -> {
                    // Builds the ticket screen from three query values.
                    val uri = Uri.parse(model.input)
                    val mmc = uri.getQueryParameter("mmc")
                    val gratusId = uri.getQueryParameter("gratus_id")
                    val memberId = uri.getQueryParameter("member_id_contact")
                    // Null is returned if any of the three values is missing, empty or blank, so
                    // the screen is never opened with a partial set.
                    if (mmc.isNullOrBlank() || gratusId.isNullOrBlank() || memberId.isNullOrBlank()) {
                        return null
                    }
                    return RpaTicketFragment.newInstance(RpaTicketFragment.Request(mmcId = mmc, gratusId = gratusId, memberIdContact = memberId))
                }

                "purchase_history" -> {
                    // The invoice detail needs the "detail" sub page and an invoice id. Everything
                    // else opens the invoice list.
                    if (model.subPageName == "detail" && model.invoiceId != null) {
                        return InvoiceFragment.newInstance(model.invoiceId)
                    } else {
                        return InvoicesFragment.newInstance()
                    }
                }
                "member" -> {
                    // The checks run in order. A survey guid takes priority over an inbox id, and
                    // a bare "inbox" opens the inbox list. Unmatched sub pages, including none,
                    // open the account menu picked by region.
                    if (model.subPageName == "inbox" && model.surveyGuid != null) {
                        return WebFragment.Builder()
                                .setUrl("${WebServiceUtils.getHostWebUrl()}/survey/${model.surveyGuid}?view=in-app")
                                .setTitle(application.getString(R.string.account_menu_ecsat))
                                .setEcsatSurveyGuid(model.surveyGuid)
                                .build()
                    } else if (model.subPageName == "inbox" && model.inboxId != null) {
                        return InboxDetailFragment.Builder().setInboxId(model.inboxId).build()
                    } else if (model.subPageName == "inbox") {
                        return InboxListingFragment.newInstance(
                            InboxListingFragment.Request(),
                        )
                    } else if (model.subPageName == "treatmenthistory") {
                        // Each known third segment maps to its own treatment screen. Unknown
                        // values fall out of this when and reach the landing screen below.
                        when (model.thirdPageName) {
                            "clinic" -> {
                                // A booking set guid opens the external-centre rebook screen.
                                // Without one, the treatment zone landing opens.
                                model.bookingSetGuid?.let { bookingSetGuid ->
                                    return EBookingExternalCentreRebookFragment.newInstance(
                                        EBookingExternalCentreRebookFragment.Request(
                                            bookingSetGuid = bookingSetGuid
                                        )
                                    )
                                } ?: run {
                                    return TreatmentZoneLandingFragment()
                                }
                            }
                            "booking" -> {
                                return if (model.fourthPageName == "thankyou") {
                                    TreatmentBookingThankYouFragment.Builder().setAllowBack(true).build()
                                } else {
                                    TreatmentZoneLandingFragment()
                                }
                            }
                            "rebooking" -> {
                                // A booking set id opens the rebook screen. Without one, the
                                // booked list opens.
                                model.bookingSetId?.let { bookingSetId ->
                                    return EBookingRebookFragment.Builder()
                                            .setBookingSetId(bookingSetId)
                                            .build()
                                } ?: run {
                                    return TreatmentZoneBookedFragment.Builder().build()
                                }
                            }
                            "order" -> {
                                return TreatmentGrabFragment.newInstance(model.surveyGuid)
                            }
                            "smartplanner" -> {
                                // The planner detail needs the "selection" fourth segment and a
                                // brand id. Otherwise the planner landing opens.
                                return if (model.fourthPageName == "selection" && model.brandId != null) {
                                    SmartPlannerDetailFragment.newInstance(model.brandId)
                                } else {
                                    SmartPlannerLandingFragment.Builder().build()
                                }
                            }
                            "completed" -> {
                                return TreatmentZoneReservationFragment.Builder().setAllowBook(false).build()
                            }
                        }

                        // Reached when thirdPageName is null or not one of the known values.
                        return TreatmentZoneLandingFragment()
                    } else if (model.subPageName == "profile") {
                        // "qrcode" and "update-credit-card" open their screens, and any other
                        // value, including none, opens the member profile.
                        return when (model.thirdPageName) {
                            "qrcode" -> MyQRCodeFragment.Builder().build()
                            "update-credit-card" -> RetentionSelectCreditCardFragment.Builder().build()
                            else -> MemberProfileFragment.Builder().build()
                        }
                    } else if (model.subPageName == "login") {
                        return if (regionManager.isCN()) {
                            MyAccountFragmentCN.Builder().build()
                        } else {
                            MoreMenuFragment.newInstance()
                        }
                    } else if (model.subPageName == "subscriptionretention") {
                        // "coupon" opens the redeem screen, and any other third segment opens the
                        // retention screen with a fixed app page id.
                        return if (model.thirdPageName == "coupon") {
                            SubscriptionRedeemFragment.newInstance()
                        } else {
                            SubscriptionRetentionFragment.newInstance(
                                SubscriptionRetentionFragment.Request(
                                    appPageId = 10078
                                )
                            )
                        }
                    } else if (model.subPageName == "beautyboxretention") {
                        return SubscriptionRetentionFragment.newInstance(
                            SubscriptionRetentionFragment.Request(appPageId = 16255)
                        )
                    } else if (model.subPageName == "purchasehistory") {
                        // A detail link with invoice type 7 or 8 opens the treatment purchase
                        // detail. Other types open the invoice detail, and links without "detail"
                        // and an invoice id open the invoice list.
                        return if (model.thirdPageName == "detail" && model.invoiceId != null) {
                            if (model.invoiceTypeId == 7 || model.invoiceTypeId == 8) {
                                PurchaseHistoryTreatmentDetailFragment.Builder()
                                    .setInvoiceTypeId(model.invoiceTypeId)
                                    .setInvoiceNo(model.invoiceId?.toString())
                                    .build()
                            } else {
                                InvoiceFragment.newInstance(model.invoiceId)
                            }

                        } else {
                            InvoicesFragment.newInstance()
                        }
                    } else if (model.subPageName == "productzone") {
                        // Same path-and-query URL rebuild and campaign_id storage as the campaign
                        // routes.
                        return CampaignWebFragment.Builder().setUrl("${WebServiceUtils.getHostWebUrl()}${model.path}${model.query?.let { "?$it" }.orEmpty()}").apply {
                            Uri.parse(model.input).getQueryParameter("campaign_id")?.toIntOrNull()?.let { campaignId ->
                                campaignIdManager.set(campaignId)
                            }
                        }.build()
                    } else {
                        // When regionManager.isCN() is true, this shows the region-specific
                        // account screen, and otherwise the more menu. The "login" sub page above
                        // uses the same split.
                        return if (regionManager.isCN()) {
                            MyAccountFragmentCN.Builder().build()
                        } else {
                            MoreMenuFragment.newInstance()
                        }
                    }
                }
                "register" -> {
                    when {
                        // The simplified form is only for guest users. The plain register tab is
                        // only for signed-out users, and every other case returns null.
                        model.subPageName == "simplified" && userManager.userData.isGuest -> {
                            // Drops the first two characters of the query before passing it on. A
                            // query shorter than two characters throws, and getFragment catches
                            // that and returns null.
                            val query = model.query?.substring(2)
                            return SimplifyLoginRegistrationFragment.Builder().setQuery(query).build()
                        }
                        // Opens the login screen on its register tab.
                        model.subPageName == null && userManager.isLoggedIn().not() -> {
                            return LoginTabFragment.newInstance(tabParameters = LoginActivity.TabParameters.Register)
                        }
                        else -> {
                            return null
                        }
                    }
                }
                "reward" -> {
                    // Resolves to null when regionManager.isCN() is true.
                    return if (regionManager.isCN()) {
                        null
                    } else {
                        RewardLandingFragment.Builder().build()
                    }
                }
                "givingcart" -> {
                    return CartFragment.newInstance(ShoppingCartTypeId.GIVING)
                }
                "groupbuy" -> {
                    // "introduction" and "detail" forward campaign and referral values from the
                    // model. A missing group guid is passed as an empty string. Any other sub page
                    // opens the landing screen.
                    return when (model.subPageName) {
                        "introduction" -> {
                            GroupBuyInstructionFragment.newInstance(model.campaignId, model.campaignGroupGuid)
                        }
                        "detail" -> {
                            GroupBuyPodFragment.newInstance(
                                campaignGroupGuid = model.campaignGroupGuid ?: "",
                                itemTypeId = model.itemTypeId,
                                memberReferralCode = model.memberReferralCode,
                                staffIdReferral = model.staffIdReferral,
                            )
                        }
                        else -> {
                            WebuyLandingFragment.newInstance(WebuyLandingFragment.Request())
                        }
                    }
                }
                else -> {}  // do nothing
            }
            else -> {}  // do nothing
        }

        // Reached when no earlier branch returned. Numeric page ids map to fixed screens, and an
        // unknown id gives null.
        model.pageId?.let {
            return when (it) {
                43 -> {
                    // Id 43 prefers itemTypeId and falls back to itemId as the product id. With
                    // neither, it gives null.
                    if (model.itemTypeId != null) {
                        ProductFragment.newInstance(
                            model.itemTypeId ?: -1,
                            model.itemTypePackingId ?: -1,
                            model.queryString,
                            model.campaignGroupGuid,
                        )
                    } else if (model.itemId != null) {
                        ProductFragment.newInstance(
                            model.itemId ?: -1,
                            model.itemTypePackingId ?: -1,
                            model.queryString,
                            model.campaignGroupGuid,
                        )
                    } else {
                        null
                    }
                }
                // Both ids open the product explore list with the same defaults as the "product"
                // page name.
                41, 47 -> {
                    ExploreFragment.newInstance(
                        isAllowBackPress = model.isAllowBackPress ?: true,
                        isShowBottomBar = model.isShowBottomBar ?: false,
                        ExploreFragment.ExploreParameters.Product,
                        model.tagId,
                        model.tagIdsString,
                    )
                }
                1002 -> {
                    InboxListingFragment.newInstance(
                        InboxListingFragment.Request(),
                    )
                }
                121 -> {
                    InboxDetailFragment.Builder().setInboxId(model.inboxId).build()
                }
                // The terms id is set only when present, so the builder keeps its own default
                // otherwise.
                1001 -> {
                    TncFragment.Builder()
                        .apply {
                            if (model.termAndConditionId != null) {
                                setTermAndConditionId(model.termAndConditionId)
                            }
                        }
                        .build()
                }
                186 -> {
                    CrossSellFragment.Builder().build()
                }
                172 -> {
                    RewardLandingFragment.Builder().build()
                }
                // Both ids open the product purchase detail for the model's invoice id, which may
                // be null.
                77, 88 -> {
                    PurchaseHistoryProductDetailFragment.Builder().setInvoiceId(model.invoiceId).build()
                }
                104 -> {
                    AffiliateGiftDetailFragment.Builder().setGiftId(model.giftId).build()
                }
                101 -> {
                    AffiliateFragment.Builder().build()
                }
                120 -> {
                    InboxListingFragment.newInstance(InboxListingFragment.Request())
                }
                111 -> {
                    AffiliateReferralHistoryFragment.Builder().build()
                }
                109 -> {
                    AffiliateBalanceFragment.Builder().build()
                }
                114 -> {
                    AffiliateRedemptionStatusFragment.Builder().build()
                }
                113 -> {
                    AffiliateReferFriendFragment.Builder().build()
                }
                103 -> {
                    AffiliateGiftListFragment.Builder().build()
                }
                else -> {
                    null
                }
            }
        }

        // Reached when pageId is null and no page-name branch returned.
        return null
    }

    /**
     * Treats input as an app link when it starts with "gratus" or "/". The check is
     * case-sensitive, and both getFragment and requireLogin rely on it.
     */
    private fun isInternalDeepLink(input: String): Boolean {
        return input.startsWith("gratus") || input.startsWith("/")
    }

    /**
     * Returns null for empty input and for text that is neither an http URL nor an app link.
     */
    fun getFragment(url: String): BaseDaggerFragment? {
        // TextUtils.isEmpty is true for both null and "", so neither reaches Uri.parse.
        if (TextUtils.isEmpty(url)) {
            return null
        }

        val uri = Uri.parse(url)
        // Links whose host ends with this domain, compared case-insensitively, open as given in a
        // campaign web view, before any http handling. Relative links have a null host and skip
        // this check.
        if (uri.host?.endsWith("kkbox.com", true) == true) {
            return CampaignWebFragment.Builder().setUrl(url).build()
        } else if (url.startsWith("http")) {
            if (url.contains(WebServiceUtils.getHostWebUrl())) {
                // URLs on the app's own host get the in-app marker. For example, host + "/a?b=1"
                // becomes host + "/a?b=1&view=in-app", and host + "/a" becomes host +
                // "/a?view=in-app".
                val symbol = if (url.contains("?")) "&" else "?"
                return WebFragment.Builder().setUrl("$url${symbol}view=in-app").build()
            } else {
                return WebFragment.Builder().setUrl(url).build()
            }
        } else if (isInternalDeepLink(url)) {
            // Any exception from building the model or routing it is logged, and the method
            // returns null, so a malformed link shows no screen instead of crashing.
            try {
                val model = DeepLinkModel(
                    url,
                    memberReferralCodeManager,
                    memberReferralCodeShopManager,
                    staffIdReferralManager,
                    staffIdReferralShopManager,
                    codeManager,
                    doctorCodeManager,
                )
                return createFragmentFromModel(model)
            } catch (e: Exception) {
                Logger.e("DeepLink getFragment error: ${e.message}")
                return null
            }
        }

        // Reached for non-empty input that matches none of the forms above.
        return null
    }

    /**
     * Decides whether a link needs a signed-in user before it is opened. The rules here are
     * separate from the routing in createFragmentFromModel.
     */
    fun requireLogin(url: String): Boolean {
        // Web URLs and any other non-app input never require login.
        if (!isInternalDeepLink(url)) {
            //do not require login case
            return false
        }

        // Unlike getFragment, there is no try around this, so an exception from the model
        // constructor reaches the caller.
        val model = DeepLinkModel(
            url,
            memberReferralCodeManager,
            memberReferralCodeShopManager,
            staffIdReferralManager,
            staffIdReferralShopManager,
            codeManager,
            doctorCodeManager,
        )

        //common login deep link
        Regex("^/\\??(.*)?[?&]login_tab=[0-9]?(.*)").matches(input = model.input).let {
            // The pattern matches the whole input when it starts with "/" and has a "?" or "&"
            // before "login_tab=". For example, "/?login_tab=1" and "/product?a=1&login_tab=2"
            // both require login.
            if (it) {
                return true
            }
        }

        // A link with neither a page id nor a page name, such as "/" without login_tab, does not
        // require login.
        if (model.pageId == null && model.pageName == null) {
            return false
        }

        // Every branch of this when returns, so a non-null page name alone decides the result, and
        // pageId is only consulted when pageName is null.
        model.pageName?.let {
            when (it) {
                "community" -> {
                    // A bare "/community" link does not require login.
                    val subPageName = model.subPageName ?: return false
                    return when (subPageName) {
                        "create", "following", "comment" -> true
                        "channel" -> {
                            // A channel link needs login only when it names no channel id.
                            model.itemId == null
                        }
                        else -> false
                    }
                }
                "ewallet", "wishlist",
                "reward", "subscriptioncart", "i", "repay", "tuesdaypriority", "purchase_history", "meeting",
                "crosssell", "checkout", "affiliate" ->
                    return true
                "aibodysnap" -> {
                    return model.subPageName == "report"
                }
                "member" -> {
                    return model.subPageName != null
                }
                "treatment" -> {
                    return model.subPageName == "suggestion"
                }
                "campaign" -> {
                    // Login is required only for six fixed paths under the campaign's sub page.
                    // For example, with sub page "abc", model.path must equal
                    // "/campaign/abc/geneoo/affiliate" or one of the launchevent paths.
                    return listOf(
                        "/campaign/${model.subPageName}/geneoo/affiliate",
                        "/campaign/${model.subPageName}/geneoo/launchevent",
                        "/campaign/${model.subPageName}/geneoo/launchevent1",
                        "/campaign/${model.subPageName}/geneoo/launchevent2",
                        "/campaign/${model.subPageName}/geneoo/launchevent3",
                        "/campaign/${model.subPageName}/geneoo/launchevent4"
                    ).contains(model.path)
                }
                "gratuspass" -> {
                    return model.subPageName == "dollar" || model.subPageName == "membership"
                }
                "subscription" -> return model.subPageName == "repay"
                "inbody" -> return model.subPageName != null
                "skinsnap" -> return model.subPageName == "inputform"
                else -> return false
            }
        }

        // Only the listed page ids require login, and every other id does not.
        model.pageId?.let {
            return when (it) {
                77, 88, 81, 95, 184, 180, 172, 186, 120, 121, 104, 101, 103, 109, 111, 113, 114 -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

        // Reached only when both pageName and pageId are null, which the check above has already
        // returned for.
        return false
    }
}
