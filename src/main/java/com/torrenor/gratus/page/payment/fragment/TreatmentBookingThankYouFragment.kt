/*
 * Shows the thank-you page for a completed order. The work order guid from the arguments is sent
 * to TreatmentBookingThankYouViewModel as a UI event, and the view model's UI model stream then
 * drives the page. Loading models toggle a blocking progress dialog. A work order model fills the
 * banner, the order number, an optional popup dialog, the share section and the continue and
 * book-again buttons. Navigation leaves through DeepLinkManager's relay, the flow manager or
 * MemberCoordinator. The stream subscription lives in viewDisposables, which is cleared when the
 * view is destroyed, and failures surface as toasts.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.torrenor.gratus.config.FragmentKeys
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentTreatmentBookingThankYouBinding
import com.torrenor.gratus.extensions.showOrReplace
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response
import com.torrenor.gratus.model.common.ContentDialogShare
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.km4thankyoudialog.KM4ThankYouDialogFragment
import com.torrenor.gratus.page.km4thankyoudialog.toKM4ThankYouDialogFragmentResponse
import com.torrenor.gratus.page.payment.viewmodel.TreatmentBookingThankYouViewModel
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class TreatmentBookingThankYouFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: TreatmentBookingThankYouViewModel.Factory

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var deepLinkManager: DeepLinkManager
    @Inject lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    private lateinit var binding: FragmentTreatmentBookingThankYouBinding

    private var workOrderGuid: String? = null

    private val viewDisposables = CompositeDisposable()

    /**
     * Created lazily with the injected factory on first access, which happens in loadData during
     * onViewCreated, so the factory must already be injected by then.
     */
    val viewModel: TreatmentBookingThankYouViewModel by viewModels { viewModelFactory }

    override fun initNavigationBar() {
        // Shows the back drawable only when allowBackPress is true, and otherwise passes 0.
        navigationBarViewModel.setNavigationBar(null, if (allowBackPress()) R.drawable.btn_back else 0)
    }

    /**
     * True only when arguments exist and "allow_back" was stored as true; the Builder always
     * writes this key and defaults it to false.
     */
    override fun allowBackPress(): Boolean = arguments?.getBoolean("allow_back") == true

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTreatmentBookingThankYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Uses clear rather than dispose, so the same composite can take new subscriptions if the
        // view is created again. It runs before super, so no UI model is handled once the
        // binding's view is torn down.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(
            screenNameKey = "checkout_thank_you",
            module = "checkout",
            appPageId = 15057,
            action = "page"
        )

        // A synchronous exception while wiring the page, or one thrown later while a UI model is
        // handled, becomes a toast of its message instead of a crash. The message may be null.
        runCatching { loadData() }.onFailure {
            showToast(it.message)
        }
    }

    private fun loadData() {
        // May be null when the Builder was given no guid; the event is still sent and carries the
        // null.
        workOrderGuid = arguments?.getString("work_order_guid")

        val event = TreatmentBookingThankYouViewModel.UiEvent.ShowWorkOrderForCompletedOrder(workOrderGuid)
        // Triggers the request before the observers below are attached.
        viewModel.onNewUiEvent(event)

        // Bound to the view lifecycle, so these toast resource ids stop arriving once the view is
        // destroyed.
        viewModel.toastMessageResId.observe(viewLifecycleOwner, ::showToast)

        runCatching {
            // distinctUntilChanged drops a model equal to the one just before it, so two
            // ShowLoading models in a row open the dialog only once. An error raised by the stream
            // itself reaches the subscribe error callback and becomes a toast of its message.
            viewDisposables += viewModel.uiModelObservable.distinctUntilChanged()
                .doOnNext {
                    when (it) {
                        is TreatmentBookingThankYouViewModel.UiModel.Error -> {
                        }
                        TreatmentBookingThankYouViewModel.UiModel.ShowLoading ->
                            showBlockingProgressDialog()
                        TreatmentBookingThankYouViewModel.UiModel.HideLoading ->
                            hideBlockingProgressDialog()
                        is TreatmentBookingThankYouViewModel.UiModel.GetWorkOrderForCompletedOrder -> {
                            binding.run {
                                Glide.with(ivBanner).load(it.response.bannerUrl).into(ivBanner)
                                // Prefers the last four characters of the invoice number, so
                                // "INV0012345" shows "2345" and a three-character value shows in
                                // full. When invoiceNo is null it uses workOrderNo as given.
                                tvOrderNo.text = getString(
                                    R.string.tb_order_history_code,
                                    it.response.invoiceNo?.takeLast(4) ?: it.response.workOrderNo
                                )

                                // Without a popup in the response, no dialog is shown and no
                                // result listener is registered.
                                it.response.popUp?.run {
                                    val request = toKM4ThankYouDialogRequest()
                                    val thankYouDialog = KM4ThankYouDialogFragment.newInstance(request)

                                    // If fragmentManager is null, the return leaves the run block
                                    // early, so neither the dialog nor its result listener is set
                                    // up.
                                    thankYouDialog.showOrReplace(fragmentManager ?: return@run, KM4ThankYouDialogFragment.TAG)
                                    // The listener is keyed by the request's id, so it only
                                    // receives results the dialog posts under that same id.
                                    thankYouDialog.setFragmentResultListener(request.id) { _, extras ->
                                        val response = extras.toKM4ThankYouDialogFragmentResponse()
                                        // Acts only when the result bundle converts to a response
                                        // and that response reports a button click; dismissing the
                                        // dialog without a click does nothing.
                                        if (response != null && response.isClickedButton) {
                                            runCatching {
                                                analyticsManager.logClickEvent(
                                                    screenNameKey = "thank_you",
                                                    module = "checkout",
                                                    appPageId = 15057,
                                                    appPageSectionId = 15222,
                                                    action = "redirect",
                                                    trackingJson = viewModel.trackingObject
                                                )
                                                // buttonAction here belongs to the popup that run
                                                // took as its receiver; when it or its url is null,
                                                // only the click is logged.
                                                buttonAction?.url?.let { url -> deepLinkManager.deepLinkReceiveRelay.accept(url) }
                                            }.onFailure { error ->
                                                error.message?.let { message -> showToast(message) }
                                            }
                                        }
                                    }
                                }

                                // Continue always routes to "/home" through the deep link relay.
                                RxViewUtils.clicks(tvContinue)
                                    .subscribe {
                                        deepLinkManager.deepLinkReceiveRelay.accept("/home")
                                    }

                                // Elvis binds tighter than the comparison, so this reads (size ?:
                                // 0) > 0. The section shows only when isShow is true and the list
                                // holds at least one item; a null list counts as 0.
                                if (it.response.shareSection?.isShow == true && it.response.shareSection.items?.size ?: 0 > 0) {
                                    viewThirdShareSection.visibility = View.VISIBLE
                                    // A null detail is passed as an empty string, so
                                    // setShareSection falls back to shareSectionTitle2.
                                    setShareSection(it.response.detail ?: "", it.response.shareSection)
                                } else {
                                    viewThirdShareSection.visibility = View.GONE
                                }

                                val service = it.service
                                // Book again is offered for category 1 or whenever the response
                                // carries an invoice number.
                                if (service?.itemTypeTreatment?.itemTypeCatId?.toInt() == 1 || it.response.invoiceNo != null) {
                                    tvBookAgain.visibility = View.VISIBLE
                                    RxViewUtils.clicks(tvBookAgain)
                                        .doOnNext {
                                            // The click re-checks in order. Category 1 goes to
                                            // rebooking; otherwise a non-null invoiceNo on the
                                            // service opens the invoice list; anything else also
                                            // goes to rebooking.
                                            if (service?.itemTypeTreatment?.itemTypeCatId?.toInt() == 1) {
                                                deepLinkManager.deepLinkReceiveRelay.accept("/member/treatmenthistory/rebooking")
                                            } else if (service?.invoiceNo != null) {
                                                memberCoordinator.browseInvoices(
                                                    fragmentFlowManager
                                                )
                                            } else {
                                                deepLinkManager.deepLinkReceiveRelay.accept("/member/treatmenthistory/rebooking")
                                            }
                                        }
                                        .subscribe()
                                } else {
                                    tvBookAgain.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                .subscribe({ }, { showToast(it.message) })
        }
    }

    /**
     * Maps the response popup into a dialog request that uses the same screen, module, page and
     * section identifiers as the click event logged when its button is pressed.
     */
    private fun GetWorkOrderForCompletedOrderV3Response.PopUp.toKM4ThankYouDialogRequest() = KM4ThankYouDialogFragment.Request(
        screenNameKey = "thank_you",
        module = "checkout",
        appPageId = 15057,
        appPageSectionId = 15222,
        model = KM4ThankYouDialogFragment.Model(
            backgroundImage,
            desc,
            title,
            buttonAction?.buttonImage,
            buttonAction?.isEnabled,
            buttonAction?.isShow,
            buttonAction?.trackingObject
        )
    )

    class Builder {

        private var workOrderGuid: String? = null
        private var isBookLater: Boolean = false
        private var message: String? = null
        private var allowBack: Boolean = false

        // The two booleans are always written, while a null guid or message is left out of the
        // bundle.
        fun build(): TreatmentBookingThankYouFragment {
            return TreatmentBookingThankYouFragment().apply {
                arguments = Bundle().apply {
                    this@Builder.workOrderGuid?.let { putString("work_order_guid", it) }
                    putBoolean(FragmentKeys.IS_BOOK_LATER, this@Builder.isBookLater)
                    this@Builder.message?.let { putString("message", it) }
                    putBoolean("allow_back", this@Builder.allowBack)
                }
            }
        }

        fun setWorkOrderGuid(workOrderGuid: String?): Builder {
            this.workOrderGuid = workOrderGuid
            return this
        }

        fun setIsBookLater(isBookLater: Boolean): Builder {
            this.isBookLater = isBookLater
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setAllowBack(allowBack: Boolean): Builder {
            this.allowBack = allowBack
            return this
        }
    }

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    private fun setShareSection(title1: String, shareSectionX: GetWorkOrderForCompletedOrderV3Response.ShareSectionX) {
        binding.run {
            text1.text = shareSectionX.shareSectionTitle1

            // text2 is visible only when title1 is empty and shareSectionTitle2 is non-null. For
            // example, with title1 "" and shareSectionTitle2 "Tell friends", the text is "Tell
            // friends" and the view is shown.
            text2.text = when {
                title1.isNotEmpty() -> title1
                shareSectionX.shareSectionTitle2 == null -> ""
                else -> shareSectionX.shareSectionTitle2
            }

            text2.visibility = when {
                title1.isNotEmpty() -> View.GONE
                shareSectionX.shareSectionTitle2 == null -> View.GONE
                else -> View.VISIBLE
            }

            // The callbacks passed are, in order: a share handler, two empty handlers, a deep-link
            // handler that opens the url through the flow manager, and the toast function for
            // messages.
            socialShareNoGift.setData(
                shareSectionX.items,
                { content: ContentDialogShare, label: String?, firstId: Int?, secondId: Int? ->
                    activity?.let {
                        // Runs only while an activity is attached, and turns each null content
                        // field into an empty string before handing it to the share coordinator.
                        shareCoordinator.startShare(
                            it,
                            content.shareUrl ?: "",
                            content.shareTitle ?: "",
                            content.shareDesc ?: "",
                            content.shareImageUrl ?: "",
                            "",
                            null,
                            null,
                            null,
                            label,
                            firstId,
                            secondId,
                            content.trackingObject?.asJsonObject()
                        )
                    }
                },
                {},
                {},
                { url: String ->
                    fragmentFlowManager.addFragmentWithDeepLink(url)
                },
                ::showToast
            )
        }
    }

    // Makes the last occurrence of the link text in the view clickable
    private fun handleLastHyperLink(textView: TextView, hyperLinkText: String, onHyperLinkClick: (() -> Unit)?) {
        textView.run {
            val hyperSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onHyperLinkClick?.invoke()
                }
            }
            val fullText = text.toString()
            // lastIndexOf picks the final match, so in "terms and terms" with link text "terms"
            // only the second word becomes clickable.
            val start = fullText.lastIndexOf(hyperLinkText)
            // A missing link text gives -1, and the view's text and movement method are then left
            // unchanged.
            if (start >= 0) {
                text = SpannableString(fullText).apply {
                    setSpan(hyperSpan, start, start + hyperLinkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Without LinkMovementMethod, touches on the TextView would not reach the
                // ClickableSpan, and onHyperLinkClick would never run.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
