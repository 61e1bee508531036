/*
 * Shows the screen that confirms a subscription checkout: an invoice number, an optional
 * content-offer banner, an optional treatment card and an optional custom button. The Builder
 * stores invoice_no and work_order_guid in the fragment arguments. onViewCreated hands the guid to
 * the view model, and each view-model subject subscribed in onCreate feeds one render method here
 * that updates the binding. Clicks then leave the screen in one of these ways: a result returned
 * to the hosting activity, ShareActivity, a pushed TreatmentBookingFragment, or a deep link sent
 * to DeepLinkManager.
 */
package com.torrenor.gratus.page.payment.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ButtonResponseModel
import com.torrenor.gratus.api.model.response.ContentOfferResponseModel
import com.torrenor.gratus.api.model.response.GetWorkOrderForCompletedOrderV3ResponseModel
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.FragmentSubscriptionCartThankYouBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.main.activity.EnumFragmentName
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.payment.viewmodel.SubscriptionCartThankYouFragmentViewModel
import com.torrenor.gratus.page.share.activity.ShareActivity
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SubscriptionCartThankYouFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: SubscriptionCartThankYouFragmentViewModel
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var deepLinkManager: DeepLinkManager
    @Inject
    lateinit var imageController: ImageController

    /**
     * Assigned in onCreateView, and read by every render method below.
     */
    private lateinit var binding: FragmentSubscriptionCartThankYouBinding

    /**
     * Created in onCreate and disposed in onDestroy, so it follows the fragment's lifetime rather
     * than the view's. It holds the six view-model subscriptions and the book-treatment click
     * subscriptions added in showTreatment.
     */
    private lateinit var disposables: CompositeDisposable

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.subscription_success_navigation_bar_title),
                                                0, R.drawable.close)
    }

    override fun allowBackPress(): Boolean {
        return false
    }

    override fun isBottomBarShown(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the screen and page id are already set when the base
        // onCreate runs.
        setScreenAndAppPageId("Subscription Cart Thank You", "15055")
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        // Each stream is routed to the matching setter or show method. An emission on
        // contentOfferSubject, treatmentSubject or customButtonRelay is the only thing that fills
        // that section.
        disposables.addAll(
                viewModel.isLoadingSubject.subscribe { this.setIsLoading(it) },
                viewModel.retryViewVisibilitySubject.subscribe { this.setRetryViewVisibility(it) },
                viewModel.invoiceNoSubject.subscribe { this.setInvoiceNo(it) },
                viewModel.contentOfferSubject.subscribe { this.showContentOffer(it) },
                viewModel.treatmentSubject.subscribe { this.showTreatment(it) },
                viewModel.customButtonRelay.subscribe { this.showCustomButton(it) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentSubscriptionCartThankYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Disposing here stops every view-model subscription before the base class tears down.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Bundle().putString("checkout_category", "Subscription")
        analyticsManager.logViewEnterEvent(screenNameKey = "thank_you",
                                           module = "checkout",
                                           appPageId = 15055,
                                           action = "page")

        viewModel.getAppPageSectionsForAppPage()

        // handle arguments
        viewModel.onViewCreated(workOrderGuid = arguments?.getString("work_order_guid", ""))
        // Shows the invoice number from the arguments right away. setInvoiceNo later overwrites it
        // and also makes llContainer visible.
        binding.tvInvoiceNo.text = arguments?.getString("invoice_no", "")

        // bind output
        RxViewUtils.clicks(binding.ultvCheckHistory)
                .subscribe {
                    (activity as? CartActivity)?.apply {
                        this.finishResultOK(
                                fragmentName = EnumFragmentName.PRODUCT_HISTORY_TAB,
                                bundle = Bundle().apply { putInt("default_tab", 1) })
                    }
                }

        // Retry repeats the exact onViewCreated call made on first display, with the same guid
        // read from the arguments.
        RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe {
                    // refresh view when retry is clicked
                    viewModel.onViewCreated(workOrderGuid = arguments?.getString("work_order_guid", ""))
                }
    }

    fun setInvoiceNo(invoiceNo: String) {
        binding.llContainer.visibility = View.VISIBLE
        binding.tvInvoiceNo.text = invoiceNo
    }

    fun setIsLoading(isLoading: Boolean) {
        // GONE, not INVISIBLE, so the progress bar takes no layout space while hidden.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setRetryViewVisibility(visibility: Int) {
        // The value goes straight to the view, so callers pass a View constant such as
        // View.VISIBLE or View.GONE.
        binding.retryView.root.visibility = visibility
    }

    private fun showContentOffer(contentOffer: ContentOfferResponseModel) {
        binding.llContentOffer.visibility = View.VISIBLE
        // These locals collect values from the multimedia entries, keyed by multimediaName. Names
        // not listed are ignored. If a name appears more than once, the last entry wins. If
        // multimedia is null, the offer section is hidden. An empty list leaves the section
        // visible with nothing set.
        var link: String? = null
        var bannerUrl: String? = null
        var sharedMessage: String? = null
        var shareDescription: String? = null

        contentOffer.multimedia?.let { multimediaList ->
            multimediaList.forEach { multimedia ->
                when (multimedia.multimediaName) {
                    "share_message" -> sharedMessage = multimedia.multimediaDesc
                    "share_banner" -> bannerUrl = multimedia.filePath
                    "share_description" -> shareDescription = multimedia.multimediaDesc
                    "main_media" -> {
                        // One banner view event is logged for every main_media entry, using the
                        // view model's tracking object.
                        analyticsManager.logViewEnterEvent(screenNameKey = "thank_you",
                                                           appPageId = 15090,
                                                           appPageSectionId = 15222,
                                                           module = "thank_you",
                                                           action = "banner",
                                                           trackingJson = viewModel.trackingObject)

                        // runCatching discards any exception thrown while Glide starts the load,
                        // so a failed image setup does not stop link from being set.
                        runCatching {
                            Glide.with(binding.ivOfferImage)
                                .load(multimedia.filePath)
                                .placeholder(R.drawable.placeholder)
                                .into(binding.ivOfferImage)
                        }
                        link = multimedia.url
                    }
                }
            }
        } ?: run { binding.llContentOffer.visibility = View.GONE }

        // The banner gets a click handler only when a main_media entry supplied a non-null url.
        // For example, entries share_message and main_media with url "u" set up the handler.
        // share_message alone leaves the banner unclickable.
        link?.let { url ->
            RxViewUtils.clicks(binding.ivOfferImage)
                .subscribe {
                    analyticsManager.logClickEvent(screenNameKey = "thank_you",
                                                   appPageId = 15090,
                                                   module = "thank_you",
                                                   appPageSectionId = 15222,
                                                   action = "banner",
                                                   trackingJson = viewModel.trackingObject)

                    // If the view model says sharing is not needed, the url goes back to the
                    // caller as a deep link and the activity finishes. Otherwise ShareActivity
                    // opens with the collected share fields, and any of them may be null.
                    if (viewModel.isNeedToShare(contentOffer).not()) {
                        val data = Intent().apply {
                            putExtra("is_deep_link_flag", true)
                            putExtra("deep_link_uri", url)
                        }
                        activity?.apply {
                            // The caller receives is_deep_link_flag=true and deep_link_uri in a
                            // RESULT_OK intent.
                            setResult(Activity.RESULT_OK, data)
                            finish()
                        }
                    } else {
                        Intent(activity, ShareActivity::class.java).also {
                            it.putExtra("share_url", url)
                            it.putExtra("content_name", contentOffer.contentName)
                            it.putExtra("banner_url", bannerUrl)
                            it.putExtra("shared_message", sharedMessage)
                            it.putExtra("share_description", shareDescription)
                            startActivity(it)
                        }
                    }
                }
        }
    }

    private fun showTreatment(responseModel: GetWorkOrderForCompletedOrderV3ResponseModel) {
        binding.llTreatment.visibility = View.VISIBLE

        // The image is loaded only when the treatment's multimedia list is neither null nor empty,
        // and only the first entry's filePath is used.
        if (!CollectionUtils.isEmptyOrNull(responseModel.itemTypeTreatment?.multimedia)) {
            imageController.loadHttpImage(
                binding.ivTreatmentImage,
                responseModel.itemTypeTreatment?.multimedia?.firstOrNull()?.filePath, 0, 1)
        }
        binding.tvTreatmentName.text = responseModel.itemTypeTreatment?.itemTypeName
        binding.tvTreatmentDesc.text = responseModel.itemTypeTreatment?.itemTypeDesc
        // The subscription is added to disposables, so it is disposed in onDestroy together with
        // the view-model streams.
        disposables += RxViewUtils.clicks(binding.tvBookTreatment).subscribe {
            // The booking screen gets the same work_order_guid this fragment was built with, or ""
            // if none was set.
            fragmentFlowManager.addFragment(
                    TreatmentBookingFragment.Builder()
                            .setWorkOrderGuid(arguments?.getString("work_order_guid", ""))
                            .build()
            )
        }
    }

    private fun showCustomButton(button: ButtonResponseModel) {
        binding.btnCustomButton.text = button.buttonName
        // A null isShow hides the button, and a null isEnabled disables it.
        binding.btnCustomButton.visibility = if (button.isShow ?: false) View.VISIBLE else View.GONE
        binding.btnCustomButton.isEnabled = button.isEnabled ?: false
        // setOnClickListener replaces any earlier listener, so only the most recent button model
        // handles clicks.
        binding.btnCustomButton.setOnClickListener {
            // The click is logged and the deep link sent only when url is non-null. The log uses
            // the button's own tracking object, not the view model's.
            button.url?.let {
                analyticsManager.logClickEvent(screenNameKey = "thank_you",
                                                    appPageId = 15090,
                                                    module = "thank_you",
                                                    appPageSectionId = 15222,
                                                    action = "button",
                                                    trackingJson = button.trackingObject)

                deepLinkManager.deepLinkReceiveRelay.accept(it)
            }
            // The check uses the host activity's type, whether or not a url was present.
            if (activity is CartActivity) {
                activity?.finish()
            }
        }
    }

    /**
     * Builds the fragment with its arguments. Values left unset or set to null are not written, so
     * they read back as the "" default used by the getString calls above.
     */
    class Builder {
        private var invoiceNo: String? = null
        private var workOrderGuid: String? = null

        fun setInvoiceNo(invoiceNo: String?): Builder {
            this.invoiceNo = invoiceNo
            return this
        }

        fun setWorkOrderGuid(workOrderGuid: String?): Builder {
            this.workOrderGuid = workOrderGuid
            return this
        }

        /**
         * For example, setInvoiceNo("A1") with no guid gives a bundle holding only invoice_no.
         * onViewCreated then passes "" as the work order guid.
         */
        fun build(): SubscriptionCartThankYouFragment {
            return SubscriptionCartThankYouFragment().apply {
                arguments = Bundle().apply {
                    invoiceNo?.let {
                        putString("invoice_no", it)
                    }
                    workOrderGuid?.let {
                        putString("work_order_guid", it)
                    }
                }
            }
        }
    }

}
