/*
 * Shows the thank-you screen after a product cart checkout, filling in order details, offer
 * banners, a skin CV card, a treatment card and action buttons as the view model emits them. The
 * Builder packs the invoice, work order guid, registration-reminder flag and contact details into
 * the fragment arguments, and the work order guid is later read back to load and refresh the data.
 * onCreate subscribes to the view model's subjects and relays for the fragment's whole life.
 * onViewCreated logs the page view, starts the load and wires the click handlers, and onResume
 * asks for the content popup again. Every exit either finishes the hosting CartActivity with a
 * result naming the next screen or hands a URL to the deep link relay.
 */
package com.torrenor.gratus.page.payment.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentProductCartThankYouBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response
import com.torrenor.gratus.model.common.buildDialog
import com.torrenor.gratus.model.common.isContentEmpty
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.main.activity.EnumFragmentName
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.payment.viewmodel.ProductCartThankYouFragmentViewModel
import com.torrenor.gratus.page.share.activity.ShareActivity
import com.torrenor.gratus.ui.booking.BookingFragment
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import java.util.UUID
import javax.inject.Inject

class ProductCartThankYouFragment : BaseFragment() {

    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject lateinit var shareCoordinator: ShareCoordinator

    @Inject lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject lateinit var accessLogManager: AccessLogManager

    @Inject lateinit var userManager: UserManager

    @Inject lateinit var deepLinkManager: DeepLinkManager

    @Inject lateinit var memberReferralCodeManager: MemberReferralCodeManager

    @Inject lateinit var staffIdReferralManager: StaffIdReferralManager

    @Inject lateinit var codeManager: CodeManager

    @Inject lateinit var doctorCodeManager: DoctorCodeManager

    @Inject lateinit var viewModel: ProductCartThankYouFragmentViewModel

    @Inject lateinit var rxBus: RxBus

    @Inject lateinit var memberReferralCodeShopManager: MemberReferralCodeShopManager

    @Inject lateinit var staffIdReferralShopManager: StaffIdReferralShopManager

    @Inject lateinit var imageController: ImageController

    private lateinit var binding: FragmentProductCartThankYouBinding

    /**
     * Created in onCreate and disposed in onDestroy, so it outlives any single view. It also
     * collects the click subscriptions made in bindTreatment and bindFreeTreatmentButton, which
     * stay active until onDestroy.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take new
     * subscriptions when the view is recreated.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Holds only the most recent offer-image click subscription. It is disposed before a new offer
     * is bound and again when the view is destroyed.
     */
    private var offerClickDisposable: Disposable? = null

    /**
     * Collects optional arguments for the fragment. Every setter accepts null, and build writes
     * every key even when its value is null.
     */
    class Builder {

        private var invoiceNo: String? = null

        private var workOrderGuid: String? = null

        private var isShowRegistrationReminder: Boolean? = null

        private var mobileNoCountryCode: String? = null

        private var mobileNo: String? = null

        private var email: String? = null

        fun setInvoiceNo(invoiceNo: String?): Builder {
            this.invoiceNo = invoiceNo
            return this
        }

        fun setWorkOrderGuid(workOrderGuid: String?): Builder {
            this.workOrderGuid = workOrderGuid
            return this
        }

        /**
         * The apply-style setters return the Builder, just like the explicit setters above, so the
         * two styles can be chained together.
         */
        fun setIsShowRegistrationReminder(isShowRegistrationReminder: Boolean?) = apply {
            this.isShowRegistrationReminder = isShowRegistrationReminder
        }

        fun setMobileNoCountryCode(mobileNoCountryCode: String?) = apply {
            this.mobileNoCountryCode = mobileNoCountryCode
        }

        fun setMobileNo(mobileNo: String?) = apply {
            this.mobileNo = mobileNo
        }

        fun setEmail(email: String?) = apply {
            this.email = email
        }

        fun build(): ProductCartThankYouFragment {
            val args = Bundle().apply {
                putString("invoice_no", invoiceNo)
                putString("work_order_guid", workOrderGuid)
                // An unset reminder flag is stored as false, so onViewCreated hides the reminder
                // unless the caller set it to true.
                putBoolean("is_show_registration_reminder", isShowRegistrationReminder ?: false)
                putString("mobile_no_country_code", mobileNoCountryCode)
                putString("mobile_no", mobileNo)
                putString("email", email)
            }

            return ProductCartThankYouFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The page id 15055 matches the appPageId passed to every analytics and access-log call in
        // this fragment.
        setScreenAndAppPageId(
            "Product Cart Thank You",
            "15055"
        )
        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()
        // Each emission calls the matching bind method again. All of these handlers write to
        // binding, which is assigned only in onCreateView, so they need emissions to arrive after
        // the view is inflated.
        disposables.addAll(
            viewModel.isLoadingSubject.subscribe(::setIsLoading),
            viewModel.retryViewVisibilitySubject.subscribe(::setRetryViewVisibility),
            viewModel.invoiceNoSubject.subscribe(::setInvoiceNo),
            viewModel.contentOfferSubject.subscribe(::bindOfferContent),
            viewModel.skinCvSubject.subscribe(::bindSkinCv),
            viewModel.treatmentSubject.subscribe(::bindTreatment),
            viewModel.hasFreeTreatmentRelay.subscribe(::bindFreeTreatmentButton),
            viewModel.hasBtnActionRelay.subscribe(::updateCheckBillButton)
        )
        // Each of these detail rows is made visible only when its relay emits. A field that the
        // view model never emits keeps the visibility it has in the layout.
        disposables += viewModel.merchantNameRelay
            .subscribe {
                binding.tvMerchantNameTitle.visibility = View.VISIBLE
                binding.tvMerchantName.visibility = View.VISIBLE
                binding.tvMerchantName.text = it
            }
        disposables += viewModel.transactionDateRelay
            .subscribe {
                binding.tvTransactionDateTitle.visibility = View.VISIBLE
                binding.tvTransactionDate.visibility = View.VISIBLE
                binding.tvTransactionDate.text = it
            }
        disposables += viewModel.installmentPlanRelay
            .subscribe {
                binding.tvInstallmentPlanTitle.visibility = View.VISIBLE
                binding.tvInstallmentPlan.visibility = View.VISIBLE
                binding.tvInstallmentPlan.text = it
            }
        disposables += viewModel.totalAmountRelay
            .subscribe {
                binding.tvTotalAmountTitle.visibility = View.VISIBLE
                binding.tvTotalAmount.visibility = View.VISIBLE
                binding.tvTotalAmount.text = it
            }
        disposables += viewModel.paymentReferenceNumberRelay
            .subscribe {
                binding.tvPaymentReferenceNumberTitle.visibility = View.VISIBLE
                binding.tvPaymentReferenceNumber.visibility = View.VISIBLE
                binding.tvPaymentReferenceNumber.text = it
            }
        // A missing isShow or isEnabled counts as false, so the button stays hidden and disabled.
        // Each emission replaces the click listener, so only the latest button data is used.
        disposables += viewModel.customButtonRelay
            .subscribe {
                binding.btnCustomButton.text = it.buttonName
                binding.btnCustomButton.isVisible = it.isShow == true
                binding.btnCustomButton.isEnabled = it.isEnabled == true
                // A null url skips both the log and the deep link, but a CartActivity host is
                // finished either way.
                binding.btnCustomButton.setOnClickListener { _ ->
                    it.url?.let { url ->
                        analyticsManager.logClickEvent(
                            screenNameKey = "thank_you",
                            module = "checkout",
                            appPageId = 15055,
                            appPageSectionId = 15222,
                            action = "button",
                            trackingJson = it.trackingObject?.asJsonObject()
                        )

                        // The URL is handed to whatever observes deepLinkReceiveRelay. This
                        // fragment does not open it itself.
                        deepLinkManager.deepLinkReceiveRelay.accept(url)
                    }
                    if (activity is CartActivity) {
                        activity?.finish()
                    }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentProductCartThankYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops only the subscriptions that belong to the view. The lifetime subscriptions in
        // disposables keep running.
        viewDisposables.clear()
        offerClickDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposed instead of cleared because the fragment will not be used again after onDestroy.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, for example when returning from ShareActivity, so the popup check
        // repeats. A missing guid is sent as an empty string.
        viewModel.refreshContentPopup(arguments?.getString("work_order_guid") ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val metaDataBundle = Bundle().apply {
            putString("checkout_category", "Product")
        }
        analyticsManager.logViewEnterEvent(
            screenNameKey = "thank_you",
            module = "checkout",
            appPageId = 15055,
            action = "page"
        )
        // Bundle.getString with a default also returns "" when the Builder stored a null guid. The
        // value is null only when the fragment has no arguments.
        viewModel.onViewCreated(arguments?.getString("work_order_guid", ""))

        // Appends a colon to the title text taken from the layout. The binding is inflated again
        // for each new view, so the colon is never added twice.
        binding.tvMerchantNameTitle.text = "${binding.tvMerchantNameTitle.text}:"
        binding.tvTransactionDateTitle.text = "${binding.tvTransactionDateTitle.text}:"
        binding.tvInstallmentPlanTitle.text = "${binding.tvInstallmentPlanTitle.text}:"
        binding.tvTotalAmountTitle.text = "${binding.tvTotalAmountTitle.text}:"
        binding.tvInvoiceDetail.text = "${binding.tvInvoiceDetail.text}:"
        binding.tvPaymentReferenceNumberTitle.text = "${binding.tvPaymentReferenceNumberTitle.text}:"
        // The purchase-history link is shown only to logged-in users. It opens the product history
        // at tab 0, while the check-bill button opens tab 1.
        if (userManager.isLoggedIn()) {
            binding.ultvCheckHistory.visibility = View.VISIBLE
            binding.ultvCheckHistory.setOnClickListener {
                accessLogManager.saveAccessLogForUserClick(
                    15055,
                    "product_checkout_thank_you_page",
                    "click_purchase_history"
                )

                (activity as? CartActivity)?.finishResultOK(
                    EnumFragmentName.PRODUCT_HISTORY_TAB,
                    Bundle().apply {
                        putInt("default_tab", 0)
                    }
                )
            }
        }

        binding.tvRegistrationReminder.isVisible =
            arguments?.getBoolean("is_show_registration_reminder", false) == true

        // Opens member registration prefilled from the arguments. Contact fields that are missing
        // are sent as empty strings.
        viewDisposables += binding.tvRegistrationReminder.clicks()
            .preventMultipleClicks()
            .subscribe {
                shoppingCartCoordinator.startMemberRegistration(
                    fragmentFlowManager,
                    MemberRegistrationFragment.MemberRegistrationParameters.WithUserInfo(
                        gender = null,
                        mobileNoCountryCode = arguments?.getString("mobile_no_country_code", "")
                            ?: "",
                        mobileNo = arguments?.getString("mobile_no", "") ?: "",
                        email = arguments?.getString("email", "") ?: "",
                        workOrderGuid = null,
                        invoiceNo = null,
                        message = null
                    )
                )
            }

        // Retry runs the same load as the first call, using the same work order guid.
        binding.retryView.btnRetry.setOnClickListener {
            viewModel.onViewCreated(arguments?.getString("work_order_guid", ""))
        }

        // Popups with empty content are ignored. Of the four callbacks passed to buildDialog, the
        // first two do nothing, the third forwards a URL to the deep link relay, and the fourth
        // opens ShareActivity with the share URL.
        viewModel.contentDialog.observeEvent(viewLifecycleOwner) { contentDialog ->
            if (!contentDialog.isContentEmpty()) {
                val customWebViewClient =
                    CustomWebViewClient(
                        this,
                        fragmentFlowManager, analyticsManager, memberReferralCodeManager,
                        memberReferralCodeShopManager,
                        staffIdReferralManager,
                        staffIdReferralShopManager, codeManager, doctorCodeManager
                    )
                contentDialog.buildDialog(
                    customWebViewClient,
                    analyticsManager,
                    parentFragmentManager,
                    "thank_you",
                    "checkout",
                    15055,
                    "popup_image",
                    { },
                    { },
                    { url -> deepLinkManager.deepLinkReceiveRelay.accept(url) },
                    { share, _, _, _ ->
                        startActivity(Intent(activity, ShareActivity::class.java).apply {
                            putExtra("share_url", share.shareUrl)
                        })
                    }
                )
            }
        }

        // The emitted value is destructured into button text, target URL and tracking data. Each
        // emission shows the button and replaces its listener, and each click logs with a fresh
        // random view UUID.
        viewModel.btnAction.observe(viewLifecycleOwner) { (buttonText, url, trackingObject) ->
            binding.btnAction.visibility = View.VISIBLE
            binding.btnAction.text = buttonText
            binding.btnAction.setOnClickListener { _ ->
                analyticsManager.logClickEvent(
                    viewUuid = UUID.randomUUID().toString(),
                    screenNameKey = "thank_you",
                    module = "checkout",
                    appPageId = 15055,
                    appPageSectionId = 15222,
                    action = "button_action",
                    trackingJson = trackingObject?.asJsonObject()
                )
                deepLinkManager.deepLinkReceiveRelay.accept(url)
            }
        }
    }

    /**
     * Shows the progress bar while the view model reports loading.
     */
    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, exactly as the view
     * model emits it.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    override fun allowBackPress(): Boolean = false

    override fun isBottomBarShown(): Boolean = false

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.subscription_success_navigation_bar_title),
            0, R.drawable.close
        )
    }

    /**
     * The invoice container is shown only once an invoice number arrives.
     */
    private fun setInvoiceNo(invoiceNo: String) {
        binding.llContainer.visibility = View.VISIBLE
        binding.tvInvoiceNo.text = invoiceNo
    }

    /**
     * Goes through the offer's multimedia entries by name. main_media loads the image and supplies
     * the click target and tracking data, the three share_ entries collect share details, and any
     * other name is ignored. If a name appears more than once, the last entry wins.
     */
    private fun bindOfferContent(offerContent: GetWorkOrderForCompletedOrderV3Response.OfferContent) {
        binding.llContentOffer.visibility = View.VISIBLE

        var deeplink: String? = null
        var bannerUrl: String? = null
        var sharedMessage: String? = null
        var shareDescription: String? = null
        var tracking: JsonObject? = null
        // forEach returns Unit, so the run block hides the section only when multiMedias is null.
        // An empty list leaves the section visible with nothing bound.
        offerContent.multiMedias?.forEach { media ->
            when (media.multimediaName) {
                "main_media" -> {
                    analyticsManager.logViewEnterEvent(
                        screenNameKey = "thank_you",
                        module = "checkout",
                        appPageId = 15055,
                        appPageSectionId = 15374,
                        action = "banner",
                        trackingJson = media.trackingObject?.asJsonObject()
                    )
                    // runCatching stops a Glide failure, such as a destroyed view context, from
                    // crashing the binding.
                    runCatching {
                        Glide.with(binding.ivOfferImage).load(media.filePath)
                            .placeholder(R.drawable.placeholder)
                            .into(binding.ivOfferImage)
                    }

                    deeplink = media.url
                    tracking = media.trackingObject?.asJsonObject()
                }
                "share_banner" -> {
                    bannerUrl = media.filePath
                }

                "share_message" -> {
                    sharedMessage = media.multimediaDesc
                }

                "share_description" -> {
                    shareDescription = media.multimediaDesc
                }
            }
        } ?: run {
            binding.llContentOffer.visibility = View.GONE
        }

        // The banner is clickable only if a main_media entry carried a URL. The previous click
        // subscription is disposed first, so rebinding never leaves two handlers on the image.
        deeplink?.let { nonNullDeeplink ->
            offerClickDisposable?.dispose()
            offerClickDisposable = RxViewUtils.clicks(binding.ivOfferImage).subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "thank_you",
                    module = "checkout",
                    appPageId = 15055,
                    appPageSectionId = 15374,
                    action = "banner",
                    trackingJson = tracking
                )
                // The view model decides whether to share: sharing opens ShareActivity with the
                // values collected above, any of which may be null.
                if (viewModel.isNeedToShare(offerContent)) {
                    startActivity(Intent(activity, ShareActivity::class.java).apply {
                        putExtra("share_url", nonNullDeeplink)
                        putExtra("content_name", offerContent.contentName)
                        putExtra("banner_url", bannerUrl)
                        putExtra("shared_message", sharedMessage)
                        putExtra("share_description", shareDescription)
                    })
                } else {
                    // Without sharing, the URL goes back to the activity's caller as a result
                    // flagged as a deep link, and the activity finishes.
                    activity?.setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(
                            "is_deep_link_flag", true
                        )
                        putExtra(
                            "deep_link_uri",
                            nonNullDeeplink
                        )
                    })
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Uses the same name-based rules as bindOfferContent: main_media is the image, content is HTML
     * body text, and redirect_url supplies both the link label and the URL opened in an external
     * browser. A null list hides the card.
     */
    private fun bindSkinCv(skinCv: GetWorkOrderForCompletedOrderV3Response.SkinCvOfferContent) {
        binding.llSkinCv.visibility = View.VISIBLE

        skinCv.multiMedias?.forEach { media ->
            when (media.multimediaName) {
                "main_media" -> {
                    runCatching {
                        Glide.with(binding.ivSkinCvImage).load(media.filePath)
                            .placeholder(R.drawable.placeholder)
                            .into(binding.ivSkinCvImage)
                    }
                }
                "content" -> {
                    binding.tvSkinCvContent.text = StringUtils.fromHtml(media.multimediaDesc)
                }
                "redirect_url" -> {
                    binding.tvSkinCvBook.text = media.multimediaDesc
                    val deeplink = media.url

                    binding.tvSkinCvBook.setOnClickListener {
                        IntentUtils.externalBrowse(activity, deeplink)
                    }
                }
            }
        } ?: run {
            binding.llSkinCv.visibility = View.GONE
        }
    }

    /**
     * Only the first multimedia entry's image is used. When the list is missing or empty, or the
     * path is null, the placeholder is shown directly.
     */
    private fun bindTreatment(treatment: GetWorkOrderForCompletedOrderV3Response.ItemTypeTreatment) {
        binding.llTreatment.visibility = View.VISIBLE

        treatment.multiMedias?.firstOrNull()?.filePath?.let { filePath ->
            runCatching {
                Glide.with(binding.ivTreatmentImage)
                    .load(filePath)
                    .placeholder(R.drawable.placeholder).into(binding.ivTreatmentImage)
            }
        } ?: run {
            binding.ivTreatmentImage.setImageResource(R.drawable.placeholder)
        }

        binding.tvTreatmentName.text = treatment.itemTypeName
        binding.tvTreatmentDesc.text = treatment.itemTypeDesc

        // This subscription lives in disposables until onDestroy. It opens booking for the same
        // work order, using an empty query string if the guid is missing.
        disposables += RxViewUtils.clicks(binding.tvBookTreatment).subscribe {
            fragmentFlowManager.addFragment(
                BookingFragment.newInstance(
                    queryString = arguments?.getString("work_order_guid") ?: "",
                    shoppingCartTypeId = ShoppingCartTypeId.PRODUCT,
                    message = null
                )
            )
        }
    }

    private fun updateCheckBillButton(hasButtonAction: Boolean) {
        // The check-bill button is shown only when the view model reports no button action. For
        // example, false gives VISIBLE and true gives GONE.
        binding.btnCheckBillRecord.visibility = if (hasButtonAction) View.GONE else View.VISIBLE
    }

    /**
     * The flag is captured when this subscription is made. With a free treatment, the activity
     * finishes toward the booked treatment zone; otherwise it finishes toward product history at
     * tab 1. Both results are used only when the host is a CartActivity.
     */
    private fun bindFreeTreatmentButton(hasfreeTreatment: Boolean) {
        disposables += binding.btnCheckBillRecord.clicks()
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "thank_you",
                    module = "checkout",
                    appPageId = 15055,
                    appPageSectionId = 15222,
                    action = "history",
                    trackingJson = viewModel.trackingObject
                )
                if (hasfreeTreatment) {
                    (activity as? CartActivity)?.finishResultOK(
                        EnumFragmentName.TREATMENT_ZONE_BOOKED
                    )
                } else (activity as? CartActivity)?.finishResultOK(
                    EnumFragmentName.PRODUCT_HISTORY_TAB,
                    Bundle().apply {
                        putInt("default_tab", 1)
                    }
                )
            }
    }
}
