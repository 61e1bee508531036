/*
 * Moves the user between screens in three ways: it starts activities with intents from each
 * screen's own factory, it pushes or replaces fragments through a FragmentFlowManager, and it
 * shows dialog fragments on a FragmentManager under fixed tags. Most back and close methods pop
 * the FragmentFlowManager's back stack, either to an entry named by a fragment class or by one
 * step. Some of them push a fresh screen when the named entry cannot be popped to. Navigator keeps
 * no state of its own, so each call acts only on the activity, fragment or manager passed in, and
 * the caller must pass the one that owns the current flow. Results come back through BaseActivity
 * request codes and the RESULT_POP_UP_DISPLAYED result code, which the receiving onActivityResult
 * has to match.
 */
package com.torrenor.gratus.coordinator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonElement
import com.torrenor.gratus.api.model.response.CartDtlLocationModel
import com.torrenor.gratus.api.model.response.GetMemberContractForChangeSubscriptionPlanDetailResponseModel
import com.torrenor.gratus.api.model.response.LocationResponseModel
import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.config.FormId
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.InBodyType
import com.torrenor.gratus.config.Participant
import com.torrenor.gratus.config.PriceTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.config.toShoppingCartType
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import com.torrenor.gratus.model.common.SmartLockerLocation
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.fragment.CompletePersonalDetailFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.fragment.WebFragment
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient
import com.torrenor.gratus.page.filter.activity.FilterActivity
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.main.activity.MainActivity
import com.torrenor.gratus.page.main.activity.MainActivityCN
import com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment
import com.torrenor.gratus.page.myaccount.fragment.MyQRCodeFragment
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentDetailFragment
import com.torrenor.gratus.page.myaccount.fragment.RetentionSelectCreditCardFragment
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity
import com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment
import com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment
import com.torrenor.gratus.page.payment.fragment.SubscriptionCartThankYouFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentCartSMSVerificationFragment
import com.torrenor.gratus.page.payment.model.TreatmentCartParams
import com.torrenor.gratus.page.product.config.ShoppingType
import com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanConfirmationFragment
import com.torrenor.gratus.page.report.fragment.InbodyWebFragment
import com.torrenor.gratus.page.share.activity.ShareActivity
import com.torrenor.gratus.ui.addaddress.AddAddressFragment
import com.torrenor.gratus.ui.bookconsultation.BookConsultationFragment
import com.torrenor.gratus.ui.bookingwithimage.BookingWithImageFragment
import com.torrenor.gratus.ui.cart.CartFragment
import com.torrenor.gratus.ui.community.CommunityFragment
import com.torrenor.gratus.ui.communitycommentlist.CommunityCommentListFragment
import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment
import com.torrenor.gratus.ui.communityfilter.CommunityFilterControllerItem
import com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment
import com.torrenor.gratus.ui.confirm.ConfirmFragment
import com.torrenor.gratus.ui.consultations.ConsultationsFragment
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment
import com.torrenor.gratus.ui.explore.ExploreFragment
import com.torrenor.gratus.ui.explore.TreatmentZoneFilterFragment
import com.torrenor.gratus.ui.gratuspass.GratusPassFragment
import com.torrenor.gratus.ui.gratuspasscards.GratusPassCardsFragment
import com.torrenor.gratus.ui.gratuspasscontact.GratusPassContactFragment
import com.torrenor.gratus.ui.gratuspassdollarrecord.GratusPassDollarRecordFragment
import com.torrenor.gratus.ui.gratuspassmembership.GratusPassMembershipFragment
import com.torrenor.gratus.ui.groupbuythankyou.GroupBuyThankYouFragment
import com.torrenor.gratus.ui.inbody.InBodyFragment
import com.torrenor.gratus.ui.inbodyconnect.InBodyConnectFragment
import com.torrenor.gratus.ui.inbodyreport.InBodyReportFragment
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsFragment
import com.torrenor.gratus.ui.invoice.InvoiceFragment
import com.torrenor.gratus.ui.invoices.InvoicesFragment
import com.torrenor.gratus.ui.livestreaming.LiveStreamingPushActivity
import com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingFragment
import com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivity
import com.torrenor.gratus.ui.livestreamingingest.LiveStreamingIngestFragment
import com.torrenor.gratus.ui.medicalchannel.MedicalChannelFragment
import com.torrenor.gratus.ui.membereditphone.MemberEditPhoneFragment
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileFragment
import com.torrenor.gratus.ui.memberprofileaddresslist.MemberProfileAddressListFragment
import com.torrenor.gratus.ui.memberprofilepaymentlist.MemberProfilePaymentListFragment
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment
import com.torrenor.gratus.ui.memberregistrationthankyou.MemberRegistrationThankYouFragment
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipFragment
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingFragment
import com.torrenor.gratus.ui.newreview.NewReviewFragment
import com.torrenor.gratus.ui.newskinsnap.NewSkinSnapFragment
import com.torrenor.gratus.ui.paycenters.PayCentersFragment
import com.torrenor.gratus.ui.paymentfailure.PaymentFailureFragment
import com.torrenor.gratus.ui.paymentlocations.PaymentLocationsMapsFragment
import com.torrenor.gratus.ui.paymentmethods.PaymentMethodsFragment
import com.torrenor.gratus.ui.pdf.PdfFragment
import com.torrenor.gratus.ui.product.ProductFragment
import com.torrenor.gratus.ui.reviews.ReviewsFragment
import com.torrenor.gratus.ui.seedlanding.SeedLandingFragment
import com.torrenor.gratus.ui.selectaddress.SelectAddressFragment
import com.torrenor.gratus.ui.semimemberregistration.SemiMemberRegistrationFragment
import com.torrenor.gratus.ui.skinsnap.SkinSnapFragment
import com.torrenor.gratus.ui.skinsnapfacechecking.SkinSnapFaceCheckingActivity
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment
import com.torrenor.gratus.ui.skinsnapreports.SkinSnapReportsFragment
import com.torrenor.gratus.ui.smartlockerlocations.SmartLockerLocationsFragment
import com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailFragment
import com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionFragment
import com.torrenor.gratus.ui.treatment.TreatmentFragment
import com.torrenor.gratus.ui.treatmentgrabthankyou.TreatmentGrabThankYouFragment
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsFragment
import com.torrenor.gratus.ui.unsubscribegratuspassform.UnsubscribeGratusPassFormFragment
import com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapFragment
import com.torrenor.gratus.utils.IntentUtils


/**
 * Entry points for navigating to different screens in the app and also holds the logic
 * for different back button navigations. This class also holds the logic for back navigation.
 *
 */
class Navigator {

    /**
     * Starts MainActivity on top of the caller and forwards the bundle unchanged, even when it is
     * null. This method adds no flags and does not finish the caller, so any clearing of the task
     * has to come from MainActivity.newIntent or from the caller.
     */
    fun goToMainActivity(activity: Activity, bundle: Bundle?) {
        activity.startActivity(MainActivity.newIntent(activity, bundle))
    }

    /**
     * Works the same way as goToMainActivity but targets MainActivityCN. The bundle is passed
     * through as is, and no flags are added here.
     */
    fun goToMainActivityCN(activity: Activity, bundle: Bundle?) {
        activity.startActivity(MainActivityCN.newIntent(activity, bundle))
    }

    /**
     * Opens the login screen with no extras beyond what LoginActivity.newIntent sets. No result is
     * requested, so the caller learns nothing back through onActivityResult.
     */
    fun goToLoginActivity(activity: Activity) {
        activity.startActivity(LoginActivity.newIntent(activity))
    }

    /**
     * Starts the cart without a request code, unlike the show*ShoppingCart methods. The caller
     * therefore gets no cart result from this launch.
     */
    fun goToCartActivity(activity: Activity, bundle: Bundle?) {
        activity.startActivity(CartActivity.newIntent(activity, bundle))
    }

    /**
     * Reaches home only indirectly. The "/home" path is pushed into the deep-link relay, so the
     * screen change happens wherever DeepLinkManager's subscribers handle that path, and it may
     * happen after this call returns.
     */
    fun showHome(deepLinkManager: DeepLinkManager) {

        deepLinkManager.deepLinkReceiveRelay.accept("/home")
    }

    fun showTreatmentOptions(fragmentFlowManager: FragmentFlowManager, treatmentOptionsParameters: TreatmentOptionsFragment.TreatmentOptionsParameters) {
        fragmentFlowManager.addFragment(TreatmentOptionsFragment.newInstance(treatmentOptionsParameters))
    }

    /**
     * Wraps the country code, phone and member flag into one TreatmentCartParams and hands it to
     * the fragment through its builder.
     */
    fun showTreatmentCartSMSVerification(fragmentFlowManager: FragmentFlowManager, countryCode: String, phone: String, isMember: Boolean) {
        fragmentFlowManager.addFragment(
            TreatmentCartSMSVerificationFragment.Builder().setParams(
                TreatmentCartParams(
                    countryCode = countryCode,
                    phone = phone,
                    isMember = isMember
                )
            ).build()
        )
    }

    fun showSemiMemberRegistration(fragmentFlowManager: FragmentFlowManager, isFreeTrial: Boolean, countryCode: String, phone: String, isMember: Boolean, termAndConditions: List<TermAndConditionResponseModel>) {

        fragmentFlowManager.addFragment(SemiMemberRegistrationFragment.newInstance())

    }

    /**
     * A requestId of -1 means the caller wants no result, so the login screen opens on its
     * Register tab through startActivity. Any other value goes through the fragment's
     * startActivityForResult, so that fragment's onActivityResult receives that same code. For
     * example, requestId 7 comes back with requestCode 7. If the fragment has no context because
     * it is detached, nothing is started.
     */
    fun showRegister(fragment: Fragment, requestId: Int, isSkipThankYou: Boolean = false, strRegisterParamsObject: String? = null) {
        fragment.context?.let { context ->
            if (requestId == -1)
                fragment.startActivity(
                    LoginActivity.newIntent(
                        context = context,
                        LoginActivity.TabParameters.Register,
                        isSkipThankYou = isSkipThankYou,
                        strRegisterParamsObject = strRegisterParamsObject
                    )
                )
            else
                fragment.startActivityForResult(
                    LoginActivity.newIntent(
                        context,
                        LoginActivity.TabParameters.Register,
                        isSkipThankYou = isSkipThankYou,
                        strRegisterParamsObject = strRegisterParamsObject
                    ),
                    requestId
                )
        }
    }

    /**
     * Uses the same -1 rule as showRegister, but passes no tab, so the tab is whatever
     * LoginActivity.newIntent chooses by default. Nothing happens when the fragment has no
     * context.
     */
    fun showLogin(fragment: Fragment, requestId: Int, isSkipThankYou: Boolean = false, strRegisterParamsObject: String? = null) {
        fragment.context?.let { context ->
            if (requestId == -1)
                fragment.startActivity(
                    LoginActivity.newIntent(
                        context,
                        isSkipThankYou = isSkipThankYou,
                        strRegisterParamsObject = strRegisterParamsObject
                    )
                )
            else
                fragment.startActivityForResult(
                    LoginActivity.newIntent(
                        context,
                        isSkipThankYou = isSkipThankYou,
                        strRegisterParamsObject = strRegisterParamsObject
                    ),
                    requestId
                )
        }
    }

    /**
     * Shows the filter as a dialog fragment under the tag "treatment_zone_filter". The filter
     * groups, the current selections and the listener all travel inside one Request object.
     */
    fun showTreatmentZoneFilter(
        fragmentManager: FragmentManager,
        screenNameKey: String,
        module: String,
        appPageId: Int,
        appPageSectionId: Int,
        jtbdFilter: GetContentsForTreatmentZoneResponse.FilterGroup?,
        treatmentFilter: GetContentsForTreatmentZoneResponse.FilterGroup?,
        currentJtbdFilter: Int?,
        currentBrandFilter: Int?,
        actionListener: TreatmentZoneFilterFragment.ActionListener? = null
    ) {
        TreatmentZoneFilterFragment.newInstance(
            request = TreatmentZoneFilterFragment.Request(
                jtbdFilter = jtbdFilter,
                treatmentFilter = treatmentFilter,
                currentJtbdFilter = currentJtbdFilter,
                currentBrandFilter = currentBrandFilter,
                actionListener = actionListener
            )
        ).show(fragmentManager, "treatment_zone_filter")
    }

    /**
     * Shows the community filter dialog under the tag "community_filter". The first five arguments
     * are passed by position, so their order must match CommunityFilterFragment.newInstance's
     * parameter order. The tag lists and the listener are passed by name.
     */
    fun showCommunityFilter(
        fragmentManager: FragmentManager,
        screenNameKey: String,
        module: String,
        appPageId: Int,
        appPageSectionId: Int,
        search: String,
        campaigns: List<CommunityFilterControllerItem.TagItem>,
        jtbds: List<CommunityFilterControllerItem.TagItem>,
        brandAll: List<CommunityFilterControllerItem.TagItem>,
        brandProduct: List<CommunityFilterControllerItem.TagItem>,
        brandTreatment: List<CommunityFilterControllerItem.TagItem>,
        actionListener: CommunityFilterFragment.ActionListener? = null
    ) {
        CommunityFilterFragment
            .newInstance(
                screenNameKey,
                module,
                appPageId,
                appPageSectionId,
                search,
                campaigns = campaigns,
                jtbds = jtbds,
                brandAll = brandAll,
                brandProduct = brandProduct,
                brandTreatment = brandTreatment,
                actionListener = actionListener
            )
            .show(fragmentManager, "community_filter")
    }

    /**
     * Pushes the booking thank-you screen. It is identified only by the work order guid set on its
     * builder.
     */
    fun showTwoStepThankYou(fragmentFlowManager: FragmentFlowManager, workOrderGuid: String) {
        fragmentFlowManager.addFragment(
            TreatmentBookingThankYouFragment.Builder().setWorkOrderGuid(workOrderGuid).build()
        )
    }

    fun showRetentionLandingFragment(fragmentFlowManager: FragmentFlowManager) {
        // The page id is fixed here rather than taken from the caller, so every caller opens the
        // retention landing with the same id.
        fragmentFlowManager.addFragment(SubscriptionRetentionFragment.newInstance(SubscriptionRetentionFragment.Request(appPageId = 10078)))
    }

    fun showUnsubscriptionGratusPassFrom(
        fragmentFlowManager: FragmentFlowManager,
        memberContractId: Int,
        memberContractDtlId: Int,
        isScheduledPlan: Boolean,
        formId: FormId
    ) {
        // Passes the contract ids, the scheduled-plan flag and the form id by name into the
        // unsubscribe form.
        fragmentFlowManager.addFragment(
            UnsubscribeGratusPassFormFragment.newInstance(
                memberContractId = memberContractId,
                memberContractDtlId = memberContractDtlId,
                isScheduledPlan = isScheduledPlan,
                formId = formId
            )
        )
    }

    fun showGratusPassMembership(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(GratusPassMembershipFragment.newInstance())
    }

    fun showNewGratusPassMembership(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(NewGratusPassMembershipFragment.newInstance())
    }

    fun showNewGratusPass(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(NewGratusPassPlanLandingFragment.newInstance())
    }

    fun showMyQRCode(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(MyQRCodeFragment.Builder().build())
    }

    fun showMemberProfile(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(MemberProfileFragment.Builder().build())
    }

    fun showMemberEditProfile(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(MemberEditProfileFragment.newInstance())
    }

    fun showMemberEditPhone(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(MemberEditPhoneFragment.newInstance())
    }

    fun showMemberDeliveryAddressList(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(MemberProfileAddressListFragment.newInstance())
    }

    /**
     * The member is set as a property on the builder before build, so it must be assigned inside
     * apply. A null member is accepted and passed on as null.
     */
    fun showCompletePersonalDetail(fragmentFlowManager: FragmentFlowManager, member: MemberResponseModel?) {
        val completePersonalDetailFragment = CompletePersonalDetailFragment
            .Builder()
            .apply {
                this.member = member
            }
            .build()
        fragmentFlowManager.addFragment(completePersonalDetailFragment)

    }


    /**
     * Profile-only shortcut for the add-address screen with fixed ForProfile parameters and no
     * screen name. Leaving that screen goes through closeProfileAddAddress, which pops one step.
     */
    fun showMemberDeliveryAddressAdd(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(AddAddressFragment.newInstance(AddAddressFragment.AddAddressParameters.ForProfile))
    }

    /**
     * General form of the add-address screen. The parameters decide which flow it belongs to, and
     * screenName defaults to null.
     */
    fun showAddAddress(fragmentFlowManager: FragmentFlowManager, addAddressParameters: AddAddressFragment.AddAddressParameters, screenName: String? = null) {
        fragmentFlowManager.addFragment(AddAddressFragment.newInstance(addAddressParameters, screenName))
    }

    fun showSelectAddress(fragmentFlowManager: FragmentFlowManager, selectAddressParameters: SelectAddressFragment.SelectAddressParameters) {
        fragmentFlowManager.addFragment(SelectAddressFragment.newInstance(selectAddressParameters))
    }

    fun showMemberPaymentList(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(MemberProfilePaymentListFragment.newInstance())
    }

    fun showSelectCreditCard(fragmentFlowManager: FragmentFlowManager, screenName: String?, appPageId: Int) {
        // PaymentMethodsFragment takes the page id as text, so the Int is converted here. For
        // example, 10078 becomes "10078".
        fragmentFlowManager.addFragment(PaymentMethodsFragment.newInstance(screenName = screenName, appPageId = appPageId.toString()))
    }

    /**
     * Opens the card-entry page in an in-app WebFragment. The caller's CreditCardWebViewClient is
     * installed as the web view client, so page events are handled there and not in WebFragment's
     * default client.
     */
    fun showAddCreditCard(fragmentFlowManager: FragmentFlowManager, addCreditCardUrl: String, title: String, creditCardWebViewClient: CreditCardWebViewClient, screen: String?) {
        fragmentFlowManager.addFragment(
            WebFragment.Builder()
                .setUrl(addCreditCardUrl)
                .setTitle(title)
                .setScreen(screen)
                .setCustomWebViewClient(creditCardWebViewClient)
                .build()
        )
    }

    //subscription
    fun showSubscription(fragmentFlowManager: FragmentFlowManager, itemTypeId: Int, memberContractId: Int, memberContractDtlId: Int) {
        // Opens subscription detail for one contract line. It needs the item type id, the contract
        // id and the contract detail id together.
        fragmentFlowManager.addFragment(SubscriptionDetailFragment.newInstance(itemTypeId, memberContractId, memberContractDtlId))
    }

    /**
     * Shows terms from text the caller already has. showTncFragmentById instead passes only an id
     * to the same fragment.
     */
    fun showTncFragmentByDesc(fragmentFlowManager: FragmentFlowManager, tnc: String) {
        fragmentFlowManager.addFragment(TncFragment.Builder().setTermAndConditionDesc(tnc).build())
    }

    fun showTncFragmentById(fragmentFlowManager: FragmentFlowManager, tncId: Int) {
        fragmentFlowManager.addFragment(TncFragment.Builder().setTermAndConditionId(tncId).build())
    }

    /**
     * The tracking data travels as a JSON string and is not parsed here.
     */
    fun writeNewReview(fragmentFlowManager: FragmentFlowManager, itemTypeId: Int, strTrackingJson: String) {
        fragmentFlowManager.addFragment(NewReviewFragment.newInstance(itemTypeId, strTrackingJson))
    }

    fun showReviews(fragmentFlowManager: FragmentFlowManager, itemTypeId: Int) {
        fragmentFlowManager.addFragment(ReviewsFragment.newInstance(itemTypeId))
    }

    fun showPdfInvoice(fragmentFlowManager: FragmentFlowManager, invoiceTypeId: Int, invoiceNumber: String, ) {
        // Pushes PurchaseHistoryTreatmentDetailFragment, configured with the invoice type and
        // number, rather than a PdfFragment.
        fragmentFlowManager.addFragment(
            PurchaseHistoryTreatmentDetailFragment.Builder()
                .setInvoiceTypeId(invoiceTypeId)
                .setInvoiceNo(invoiceNumber)
                .build()
        )
    }

    fun showPaymentFailure(
        fragmentFlowManager: FragmentFlowManager,
        paymentStatusMessage: String,
        invoiceNumber: String,
        paymentReferenceNumber: String,
        errorMessage: String,
        countRollbackCartPage: Int,
        shoppingCartTypeId : Int
    ) {
        // Arguments are passed by position, so their order must match
        // PaymentFailureFragment.newInstance. countRollbackCartPage and shoppingCartTypeId are
        // forwarded unchanged.
        fragmentFlowManager.addFragment(
            PaymentFailureFragment.newInstance(
                paymentStatusMessage,
                invoiceNumber,
                paymentReferenceNumber,
                errorMessage,
                countRollbackCartPage,
                shoppingCartTypeId
            )
        )
    }

    fun showPdf(fragmentFlowManager: FragmentFlowManager, pdfParameters: PdfFragment.PdfParameters, title: String) {
        fragmentFlowManager.addFragment(PdfFragment.newInstance(pdfParameters, title))
    }

    fun closeProfileAddAddress(fragmentFlowManager: FragmentFlowManager) {
        // Pops exactly one screen, which returns to whatever was under the add-address screen in
        // the profile flow.
        fragmentFlowManager.popBackStackFragment()
    }

    fun closeCartAddAddress(fragmentFlowManager: FragmentFlowManager) {
        // Pops back to the entry named by DeliveryMethodsFragment's class name, so the screens
        // above delivery methods go in one call. The Boolean result is ignored, so nothing else
        // happens if that entry cannot be popped to.
        fragmentFlowManager.popBackStackFragment(DeliveryMethodsFragment::class.java.name)
    }

    fun closeRetentionAddAddress(fragmentFlowManager: FragmentFlowManager) {
        // Uses the same pop target as closeCartAddAddress. The retention add-address flow
        // therefore also returns to the delivery-methods entry.
        fragmentFlowManager.popBackStackFragment(DeliveryMethodsFragment::class.java.name)
    }

    fun closeSelectAddress(fragmentFlowManager: FragmentFlowManager) {
        // Pops one screen only.
        fragmentFlowManager.popBackStackFragment()
    }

    /**
     * promotionCode defaults to an empty string and may also be null. It is forwarded to
     * CartActivity.newIntent unchanged.
     */
    fun showCombinedShoppingCart(activity: Activity, promotionCode: String? = "") {
        // Every cart launch here uses the same request code. onActivityResult therefore cannot tell
        // the cart types apart by request code; the caller must track which one it opened.
        activity.startActivityForResult(CartActivity.newIntent(activity, ShoppingType.Combined, ShoppingCartTypeId.COMBINED.value, promotionCode = promotionCode), BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY)
    }

    fun showProductShoppingCart(activity: Activity) {
        // The product cart pairs ShoppingType.Product with the PRODUCT cart type id and passes no
        // price type.
        activity.startActivityForResult(CartActivity.newIntent(activity, ShoppingType.Product, ShoppingCartTypeId.PRODUCT.value), BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY)
    }

    fun showTreatmentShoppingCart(activity: Activity) {
        activity.startActivityForResult(CartActivity.newIntent(activity, ShoppingType.Treatment, ShoppingCartTypeId.TREATMENT.value), BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY)
    }

    fun showTreatmentCnShoppingCart(activity: Activity) {
        // Shares the TREATMENT cart type id with showTreatmentShoppingCart; only the ShoppingType
        // differs. Any difference between the two carts must therefore come from
        // ShoppingType.TreatmentCN.
        activity.startActivityForResult(CartActivity.newIntent(activity, ShoppingType.TreatmentCN, ShoppingCartTypeId.TREATMENT.value), BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY)
    }

    fun showCampaignSkinSnapShoppingCart(activity: Activity) {
        // The campaign and group-buy carts also pass a price type id, which the other cart
        // launches leave out.
        activity.startActivityForResult(CartActivity.newIntent(activity, ShoppingType.SkinsnapCampaign, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value, PriceTypeId.SKIN_SNAP_PRICE.value), BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY)
    }

    fun showGroupBuyShoppingCart(activity: Activity) {
        activity.startActivityForResult(CartActivity.newIntent(activity, ShoppingType.GroupBuy, ShoppingCartTypeId.GROUP_BUY.value, PriceTypeId.GROUP_BUY_PRICE.value), BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY)
    }

    fun showUrlGuidShoppingCart(activity: Activity, urlShoppingCartTypeId: Int) {
        // The ShoppingType comes from the id when ShoppingCartTypeId knows it and falls back to
        // COMBINED otherwise. The raw id is still passed as the cart type. For example, an id that
        // getByValue does not recognise opens a Combined-type cart that carries that unrecognised
        // id.
        activity.startActivityForResult(CartActivity.newIntent(activity, (ShoppingCartTypeId.getByValue(urlShoppingCartTypeId) ?: ShoppingCartTypeId.COMBINED).toShoppingCartType(), urlShoppingCartTypeId), BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY)
    }

    fun backToCart(fragmentFlowManager: FragmentFlowManager, shoppingCartTypeId: ShoppingCartTypeId) {
        // Sets a new CartFragment as the flow's root instead of pushing one, so no earlier
        // CartFragment instance is reused.
        fragmentFlowManager.setRootFragment(CartFragment.newInstance(shoppingCartTypeId))
    }

    fun showDeliveryMethods(fragmentFlowManager: FragmentFlowManager, deliveryMethodsParameters: DeliveryMethodsFragment.DeliveryMethodsParameters) {
        fragmentFlowManager.addFragment(DeliveryMethodsFragment.newInstance(deliveryMethodsParameters))
    }

    fun showSubscriptionShoppingCart(fragment: Fragment, activity: Activity) {
        // The fragment starts the activity, so the result goes to that fragment's
        // onActivityResult. The activity is used only as the context for building the intent.
        fragment.startActivityForResult(
            CartActivity.newIntent(
                context = activity,
                shoppingType = ShoppingType.Subscription,
                shoppingCartType = ShoppingCartTypeId.SUBSCRIPTION.value
            ),
            BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY
        )
    }

    fun showShare(
        activity: Activity,
        shareUrl: String,
        shareTitle: String,
        shareDescription: String,
        shareImageUrl: String,
        contentName: String,
        actionIdFacebook: Int?,
        actionIdWhatsapp: Int?,
        screenNameKey: String? = null,
        module: String? = null,
        appPageId: Int? = null,
        appPageSectionId: Int? = null,
        strTrackingJson: String? = null
    ) {
        // Forwards every share field by name. The tracking values default to null and are passed
        // on as null when the caller omits them.
        activity.startActivity(
            ShareActivity.newIntent(
                context = activity,
                shareUrl = shareUrl,
                shareTitle = shareTitle,
                shareDescription = shareDescription,
                shareImageUrl = shareImageUrl,
                contentName = contentName,
                actionIdFacebook = actionIdFacebook,
                actionIdWhatsapp = actionIdWhatsapp,
                screenNameKey = screenNameKey,
                module = module,
                appPageId = appPageId,
                appPageSectionId = appPageSectionId,
                strTrackingJson = strTrackingJson
            )
        )
    }

    /**
     * Finishes only a CartActivity and does nothing for any other activity. No result is set here,
     * so the caller receives whatever result the activity already set, which Android defaults to
     * RESULT_CANCELED.
     */
    fun closeShoppingCart(activity: Activity) {
        if (activity is CartActivity) {
            activity.finish()
        }
    }

    /**
     * The consultation screen is addressed by its class name string, and every value travels as an
     * intent extra under a fixed key. The receiving activity must read exactly these keys,
     * including their mixed casing.
     */
    fun gotoConsultationActivity(
        activity: Activity,
        participant: Participant,
        meetingGuid: String,
        hostId: String? = null,
        zoomToken: String? = null,
        zoomAccessToken: String? = null,
        zoomMeetingId: String,
        password: String? = null,
        memberName: String,
        zoomSignature: String,
        trackingString: String?
    ) {

        // setClassName gives no compile-time link to the target class. If that class is renamed or
        // moved, startActivity fails at run time with ActivityNotFoundException.
        val intent = Intent().setClassName(activity.packageName, "com.torrenor.gratus.ui.consultation.ConsultationActivity")
        // This putExtra overload compiles only because Participant is Parcelable or Serializable.
        intent.putExtra("participant", participant)
        intent.putExtra("meeting_guid", meetingGuid)

        // Optional values are left out when null, so the receiver sees the key as absent rather
        // than as holding null.
        hostId?.let { intent.putExtra("zoom_host_Id", it) }
        zoomToken?.let { intent.putExtra("zoom_token", it) }
        zoomAccessToken?.let { intent.putExtra("zoom_access_token", it) }

        intent.putExtra("zoom_meeting_id", zoomMeetingId)

        password?.let { intent.putExtra("password", it) }

        intent.putExtra("member_name", memberName)
        // This key is upper case while the others here are lower snake case, so the receiver must
        // use exactly "ZOOM_SIGNATURE".
        intent.putExtra("ZOOM_SIGNATURE", zoomSignature)
        trackingString?.let {
            intent.putExtra("TRACKING_STRING",trackingString)
        }
        // No request code is used, so the consultation screen returns no result to the caller.
        activity.startActivity(intent)
    }

    /**
     * Tries to pop back to the consultations entry. If that pop returns false, it removes the top
     * screen and pushes a fresh ConsultationsFragment, so the user ends on consultations either
     * way. For example, a stack of A, B, C with no consultations entry becomes A, B,
     * Consultations.
     */
    fun backToConsultations(fragmentFlowManager: FragmentFlowManager) {
        if (!fragmentFlowManager.popBackStackFragment(ConsultationsFragment::class.java.name)) {
            fragmentFlowManager.popBackStackFragment()
            fragmentFlowManager.addFragment(ConsultationsFragment.newInstance())
        }
    }

    fun gotoLiveStreamingPushActivity(
        activity: Activity,
        chatRoomGuid: String
    ) {
        activity.startActivity(
            LiveStreamingPushActivity.newIntent(
                context = activity,
                chatRoomGuid = chatRoomGuid
            )
        )
    }

    fun gotoLiveStreamingPlayActivity(
        context: Context,
        roomGuid: String,
        referralCode: String?
    ) {
        // The Context may not be an Activity, and starting an activity from a non-activity context
        // requires FLAG_ACTIVITY_NEW_TASK.
        val intent = LiveStreamingPlayActivity.newIntent(
            context = context,
            roomGuid = roomGuid,
            referralCode = referralCode
        ).apply {
            // Assigning flags replaces any flags that newIntent already set, rather than adding to
            // them.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    /**
     * Only a CartActivity is affected. setResult runs before finish so the launching screen
     * receives RESULT_POP_UP_DISPLAYED (55) in onActivityResult.
     */
    fun backToProductLanding(activity: Activity) {
        if (activity is CartActivity) {
            activity.setResult(RESULT_POP_UP_DISPLAYED)
            activity.finish()
        }
    }

    /**
     * Pops back to the consultations entry and then pops once more to remove consultations itself.
     * The first pop's Boolean result is ignored, so the second pop runs even when the
     * consultations entry could not be popped to.
     */
    fun closeConsultations(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.popBackStackFragment(ConsultationsFragment::class.java.name)
        fragmentFlowManager.popBackStackFragment()
    }

    fun showSkinSnap(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(SkinSnapFragment.newInstance())
    }

    fun showNewSkinSnap(fragmentFlowManager: FragmentFlowManager, referralCode: String?, campaignCode: String?) {
        fragmentFlowManager.addFragment(NewSkinSnapFragment.newInstance(referralCode, campaignCode))
    }

    /**
     * The fragment starts the activity, so the result reaches that fragment. requestId travels
     * inside the intent and may be null, while requestCode is the separate code returned to
     * onActivityResult.
     */
    fun showSkinSnapFaceChecking(activity: Activity, fragment: Fragment, requestId: Int?, requestCode: Int) {
        fragment.startActivityForResult(SkinSnapFaceCheckingActivity.newIntent(activity, requestId), requestCode)
    }

    fun showSkinSnapReports(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(SkinSnapReportsFragment.newInstance())
    }

    fun showSkinSnapReport(fragmentFlowManager: FragmentFlowManager, reportId: Int, isNewReport: Boolean, isWhitin: Boolean) {
        // Forwards the report id with the new-report flag and the isWhitin flag, both passed by
        // name.
        fragmentFlowManager.addFragment(SkinSnapReportFragment.newInstance(reportId, isNewReport = isNewReport, isWhitin = isWhitin))
    }

    fun showInBody(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(InBodyFragment.newInstance())
    }

    fun showInBodyConnect(fragmentFlowManager: FragmentFlowManager, inBodyType: InBodyType) {
        fragmentFlowManager.addFragment(InBodyConnectFragment.newInstance(inBodyType))
    }

    fun showInBodyReports(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(InBodyReportsFragment.newInstance())
    }

    fun showInBodyScaleReport(fragmentFlowManager: FragmentFlowManager, reportId: Int?) {
        // reportId may be null and is forwarded unchanged.
        fragmentFlowManager.addFragment(InBodyReportFragment.newInstance(reportId))
    }

    fun showInBodyBandReport(fragmentFlowManager: FragmentFlowManager) {
        // The band report opens in a web fragment built with no arguments.
        fragmentFlowManager.addFragment(InbodyWebFragment.Builder().build())
    }

    fun showMedicalChannel(fragmentFlowManager: FragmentFlowManager) {
        // The medical channel always opens at the fixed path "/expert/article".
        fragmentFlowManager.addFragment(MedicalChannelFragment.newInstance("/expert/article"))
    }

    fun showSeedLanding(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(SeedLandingFragment.newInstance())
    }

    fun showCommunitiesList(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(CommunityPostListFragment.newInstance())
    }

    fun showLiveStreamingIngest(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(LiveStreamingIngestFragment.newInstance())
    }

    fun showLiveStreamingLanding(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(LiveStreamingLandingFragment.newInstance())
    }

    fun showFaq(fragmentFlowManager: FragmentFlowManager, faq: String) {
        // Reuses TncFragment for FAQ text by setting the FAQ description instead of terms.
        fragmentFlowManager.addFragment(
            TncFragment.Builder()
                .setFAQDesc(faq)
                .build()
        )
    }

    fun backToCommunitiesList(fragmentFlowManager: FragmentFlowManager) {
        // Same fallback as backToConsultations. If the pop to the list entry returns false, the
        // top screen is removed and a fresh list is pushed.
        if (!fragmentFlowManager.popBackStackFragment(CommunityPostListFragment::class.java.name)) {
            fragmentFlowManager.popBackStackFragment()
            fragmentFlowManager.addFragment(CommunityPostListFragment.newInstance())
        }
    }

    /**
     * Either pops back to the existing list or replaces the top screen with a new list that
     * already has tagId. After that, the tag is selected on currentFragment if it is a
     * CommunityPostListFragment, so in the fallback case the tag is both passed in and selected.
     * If currentFragment is some other type, the selection is skipped.
     */
    fun backToCommunitiesListAndSelectJtbd(fragmentFlowManager: FragmentFlowManager, tagId: Int) {
        if (!fragmentFlowManager.popBackStackFragment(CommunityPostListFragment::class.java.name)) {
            fragmentFlowManager.popBackStackFragment()
            fragmentFlowManager.addFragment(CommunityPostListFragment.newInstance(tagId))
        }
        val currentFragment = fragmentFlowManager.currentFragment
        if (currentFragment is CommunityPostListFragment) {
            currentFragment.selectJtbdTag(tagId)
        }
    }

    fun showCommunityPost(fragmentFlowManager: FragmentFlowManager, contentId: Int) {
        // Opens the post in view mode by wrapping the content id in CommunityParameters.View.
        fragmentFlowManager.addFragment(CommunityFragment.newInstance(CommunityFragment.CommunityParameters.View(contentId)))
    }

    fun showCommunityComment(fragmentFlowManager: FragmentFlowManager, contentId: Int) {
        fragmentFlowManager.addFragment(CommunityCommentListFragment.newInstance(CommunityCommentListFragment.Request(contentId = contentId)))
    }

    fun showCommunityEditorProfile(fragmentFlowManager: FragmentFlowManager, channelId: Int?) {
        // channelId may be null and is forwarded unchanged.
        fragmentFlowManager.addFragment(CommunityEditorProfileFragment.newInstance(channelId))
    }

    fun showOnlineChat(context: Context, groupId: String, memberEmail: String? = null, memberName: String? = null) {
    }

    fun showExternalCaller(context: Context, hotLine: String) {
        // Hands the number to IntentUtils.phoneCall; the call screen is started from there.
        IntentUtils.phoneCall(context, hotLine)
    }

    fun showExternalBrowser(context: Context, url: String) {
        // Hands the url to IntentUtils.externalBrowse instead of opening it in an in-app
        // WebFragment.
        IntentUtils.externalBrowse(context, url)
    }

    fun showECShopProduct(fragmentFlowManager: FragmentFlowManager, url: String){
        // The url goes to FragmentFlowManager's deep-link handling rather than to a named
        // fragment. Which screen opens depends on how that url is resolved there.
        fragmentFlowManager.addFragmentWithDeepLink(url)
    }

    fun showTreatmentGarbThankYou(fragmentFlowManager: FragmentFlowManager, treatmentName: String, doctorName: String, locationDesc: String, startTimeStr: String, latitude: Double, longitude: Double) {
        // Passes the booking details and coordinates by position, so their order must match
        // TreatmentGrabThankYouFragment.newInstance.
        fragmentFlowManager.addFragment(TreatmentGrabThankYouFragment.newInstance(treatmentName, doctorName, locationDesc, startTimeStr, latitude, longitude))
    }

    fun showConsultations(fragmentFlowManager: FragmentFlowManager, bookingSetGuid : String?) {
        // bookingSetGuid may be null and is forwarded unchanged.
        fragmentFlowManager.addFragment(ConsultationsFragment.newInstance(bookingSetGuid))
    }

    fun showTreatmentBook(fragmentFlowManager: FragmentFlowManager, queryString : String) {
        // Wraps the query string as FromTreatmentCart before passing it to the booking screen.
        fragmentFlowManager.addFragment(BookingWithImageFragment.newInstance(BookingWithImageFragment.TreatmentBookParameters.FromTreatmentCart(queryString)))
    }

    fun showBookConsultation(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(BookConsultationFragment.newInstance())
    }

    fun showTreatmentDetail(fragmentFlowManager: FragmentFlowManager, itemTypeId: Int) {
        fragmentFlowManager.addFragment(TreatmentFragment.newInstance(itemTypeId))
    }

    fun showMemberRegistration(fragmentFlowManager: FragmentFlowManager, memberRegistrationParameters: MemberRegistrationFragment.MemberRegistrationParameters) {
        // Only the treatment cart flows carry a screen name
        val screenName = when (memberRegistrationParameters) {
            is MemberRegistrationFragment.MemberRegistrationParameters.WithQueryString -> "Treatment Cart Registration Then Book"
            is MemberRegistrationFragment.MemberRegistrationParameters.WithSmsCode -> "Treatment Cart Registration"
            is MemberRegistrationFragment.MemberRegistrationParameters.WithLoginSmsCode,
            is MemberRegistrationFragment.MemberRegistrationParameters.WithUserInfo -> null
        }
        // The when has no else branch and is used as a value, so it compiles only while it covers
        // every MemberRegistrationParameters subtype. A new subtype must be added there. For
        // example, WithSmsCode gives "Treatment Cart Registration", and WithUserInfo gives null.
        fragmentFlowManager.addFragment(MemberRegistrationFragment.newInstance(screenName, memberRegistrationParameters))
    }

    fun showMemberRegistrationThankYou(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(MemberRegistrationThankYouFragment.newInstance())
    }

    fun showMemberRegistrationThankYouAsRoot(fragmentFlowManager: FragmentFlowManager) {
        // Sets the thank-you screen as the flow's root rather than pushing it on top, unlike
        // showMemberRegistrationThankYou.
        fragmentFlowManager.setRootFragment(MemberRegistrationThankYouFragment.newInstance())
    }

    fun showProduct(fragmentFlowManager: FragmentFlowManager, itemTypeId: Int, itemTypePackingId: Int?) {
        // Only the item and packing ids are supplied, and the last two newInstance arguments are
        // always null from here.
        fragmentFlowManager.addFragment(ProductFragment.newInstance(itemTypeId, itemTypePackingId, null, null))
    }

    fun showProductLandingWithoutBottomBar(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(ExploreFragment.newInstance(true, false))
    }

    fun showInvoices(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(InvoicesFragment.newInstance())
    }

    fun showInvoice(fragmentFlowManager: FragmentFlowManager, invoiceId: Int) {
        fragmentFlowManager.addFragment(InvoiceFragment.newInstance(invoiceId))
    }

    fun showSubscriptionThankYou(fragmentFlowManager: FragmentFlowManager, invoiceNo: String, workOrderGuid: String) {
        fragmentFlowManager.addFragment(SubscriptionCartThankYouFragment.Builder().setInvoiceNo(invoiceNo).setWorkOrderGuid(workOrderGuid).build())
    }

    fun showGratusDollarRecord(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(GratusPassDollarRecordFragment.newInstance())
    }

    fun showGratusPassContact(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(GratusPassContactFragment.newInstance())
    }

    fun showGratusPass(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(GratusPassFragment.newInstance())
    }

    fun showGratusPassCards(fragmentManager: FragmentManager) {
        // Shown as a dialog fragment under the tag "gratus_pass_cards".
        GratusPassCardsFragment.newInstance().show(fragmentManager, "gratus_pass_cards")
    }

    /**
     * Invoice number and work order guid are nullable here but non-null in showCampaignThankYou.
     * Each value is set on the builder as given.
     */
    fun showProductThankYou(
        fragmentFlowManager: FragmentFlowManager,
        invoiceNo: String?,
        workOrderGuid: String?,
        isShowRegistrationReminder: Boolean,
        mobileNoCountryCode: String?,
        mobileNo: String?,
        email: String?
    ) {
        fragmentFlowManager.addFragment(
            ProductCartThankYouFragment
                .Builder()
                .setInvoiceNo(invoiceNo)
                .setWorkOrderGuid(workOrderGuid)
                .setIsShowRegistrationReminder(isShowRegistrationReminder)
                .setMobileNoCountryCode(mobileNoCountryCode)
                .setMobileNo(mobileNo)
                .setEmail(email)
                .build()
        )
    }

    /**
     * Same builder steps as showProductThankYou, plus the campaign message, which stays a
     * JsonElement and may be null.
     */
    fun showCampaignThankYou(
        fragmentFlowManager: FragmentFlowManager,
        invoiceNo: String,
        workOrderGuid: String,
        isShowRegistrationReminder: Boolean,
        mobileNoCountryCode: String?,
        mobileNo: String?,
        email: String?,
        message: JsonElement?
    ) {
        fragmentFlowManager.addFragment(
            CampaignCartThankYouFragment
                .Builder()
                .setInvoiceNo(invoiceNo)
                .setWorkOrderGuid(workOrderGuid)
                .setIsShowRegistrationReminder(isShowRegistrationReminder)
                .setMobileNoCountryCode(mobileNoCountryCode)
                .setMobileNo(mobileNo)
                .setEmail(email)
                .setMessage(message)
                .build()
        )
    }

    fun showGroupBuyThankYou(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(GroupBuyThankYouFragment.newInstance())
    }

    fun showFilter(fragment: Fragment, tagTypeList: List<FilterTypeModel>, tagList: List<FilterTypeModel.FilterModel>) {
        // The request code identifies the filter result in the fragment's onActivityResult.
        // fragment.context is passed as is and may be null if the fragment is detached.
        fragment.startActivityForResult(
            FilterActivity.createIntent(fragment.context, tagTypeList, tagList), BaseActivity.ACTIVITY_REQUEST_CODE_FILTER_ACTIVITY
        )
    }

    fun showSelectDefaultCreditCard(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(
            RetentionSelectCreditCardFragment.Builder()
                .build()
        )
    }

    fun showPayCenterLocations(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(PaymentLocationsMapsFragment.newInstance())
    }

    fun showConfirm(
        fragmentFlowManager: FragmentFlowManager,
        screenName: String?,
        appPageId: Int?
    ) {
        // Kotlin's toString on a nullable Int yields the text "null" when the value is null. For
        // example, 42 becomes "42", and null becomes "null".
        fragmentFlowManager.addFragment(
            ConfirmFragment.newInstance(
                screenName = screenName,
                appPageId = appPageId.toString()
            )
        )
    }

    fun showPayCenters(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.addFragment(PayCentersFragment.newInstance())
    }

    fun showSubscriptionChangePlanConfirm(
        fragmentFlowManager: FragmentFlowManager,
        memberContractId: Int,
        memberContractDtlId: Int,
        response: GetMemberContractForChangeSubscriptionPlanDetailResponseModel?
    ) {
        // The contract id pair is set in one builder call, and the response may be null.
        fragmentFlowManager.addFragment(
            SubscriptionChangePlanConfirmationFragment.Builder()
                .setMemberContract(memberContractId, memberContractDtlId)
                .setResponse(response)
                .build()

        )
    }

    fun showSmartLockerLocations(fragmentManager: FragmentManager, smartLockerLocations: List<SmartLockerLocation>, preselectedSmartLockerLocation: SmartLockerLocation?) {
        // ArrayList(smartLockerLocations) copies the list, so later additions or removals in the
        // caller's list are not seen by the dialog. The dialog uses the tag
        // "smart_locker_locations".
        SmartLockerLocationsFragment.newInstance(ArrayList(smartLockerLocations), preselectedSmartLockerLocation)
            .show(fragmentManager, "smart_locker_locations")
    }

    fun showTreatmentBookingActivity(
        activity: Activity,
        workOrderGuid: String?,
        invoiceNo: String?,
        shoppingCartTypeId: ShoppingCartTypeId,
        selectedLocation: LocationResponseModel?,
        selectedLocations: ArrayList<CartDtlLocationModel>?,
        formTypeId: FormTypeId?,
        message: JsonElement?
    ) {
        // Each optional value is added as an extra only when it is non-null, so the booking screen
        // sees missing keys rather than nulls.
        val intent = Intent(activity, TreatmentBookingActivity::class.java).apply {
            workOrderGuid?.let { putExtra("work_order_guid", it) }
            invoiceNo?.let { putExtra("invoice_no", it) }
            selectedLocation?.let { putExtra("location", it) }
            // The locations list is added as a parcelable ArrayList, which requires
            // CartDtlLocationModel to be Parcelable.
            selectedLocations?.let { putParcelableArrayListExtra("locations", it) }
            // The cart type id is always added, unlike the other extras. This putExtra overload
            // compiles only because ShoppingCartTypeId is Parcelable or Serializable.
            putExtra("shopping_cart_type_id", shoppingCartTypeId)

            formTypeId?.let { putExtra("form_type_id", it) }
            // The Gson element is stored as its JSON text, so the booking screen must parse the
            // string back.
            message?.let { putExtra("message", it.toString()) }
        }
        // The request code identifies the booking result for this activity.
        activity.startActivityForResult(intent, BaseActivity.ACTIVITY_REQUEST_CODE_TREATMENT_BOOKING_ACTIVITY)
    }

    fun showWaitSkinSnap(fragmentFlowManager: FragmentFlowManager, requestId: Int, referralCode: String?) {
        // requestId is a plain Int here, unlike the nullable one in showSkinSnapFaceChecking.
        // referralCode may be null.
        fragmentFlowManager.addFragment(WaitSkinSnapFragment.newInstance(requestId, referralCode))
    }

    companion object {
        /**
         * Result code set by backToProductLanding when it closes the cart. It differs from
         * Android's RESULT_OK (-1) and RESULT_CANCELED (0), so onActivityResult can tell it apart.
         */
        const val RESULT_POP_UP_DISPLAYED = 55
    }
}
