/*
 * Shows one invoice's details in an Epoxy list and reacts to its buttons and payment results.
 * onCreate reads the invoice ID from the arguments. onViewCreated subscribes to the click relays
 * of the controller and view model and to the FPS payment results, then asks the view model for
 * the contents. render applies each InvoiceViewState and resets its one-shot fields (error, popup,
 * navigation target) so each fires only once. The fragment keeps one shared currentDialog: any new
 * dialog dismisses the previous one first, and several dialogs reload the invoice when they are
 * dismissed.
 */
package com.torrenor.gratus.ui.invoice

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentInvoiceBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.payment.FpsPaymentManager
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.widget.GratusAlertDialog
import javax.inject.Inject

class InvoiceFragment : GratusFragment<InvoiceViewModel, InvoiceViewState>(
    InvoiceViewModel::class.java, "invoice_detail", "account", 10077) {
    companion object {
        @JvmStatic
        fun newInstance(invoiceId: Int?): InvoiceFragment {
            return InvoiceFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putInt("INVOICE_ID", invoiceId ?: -1)
                        }
                    }
        }

    }

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var controller: InvoiceController

    @Inject
    lateinit var fpsPaymentManager: FpsPaymentManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Holds at most one open dialog, so a new dialog can replace the old one and onDestroy can
     * close whatever is still showing.
     */
    private var currentDialog: AlertDialog? = null
    /**
     * Assigned in onCreateView. Reading epoxyRecyclerView or calling render before that throws,
     * because the property is lateinit.
     */
    lateinit var binding: FragmentInvoiceBinding

    override val epoxyRecyclerView: EpoxyRecyclerView get() {
        return binding.recyclerView
    }

    override val gratusController: InvoiceController
        get() = controller

    // save the invoice ID
    private var invoiceId: Int = -1

    /**
     * With no arguments, invoiceId stays -1. If arguments exist but lack the key, Bundle.getInt
     * returns 0 instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init invoice ID
        invoiceId = arguments?.getInt("INVOICE_ID") ?: -1
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentInvoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any open dialog so none stays attached after the fragment is gone, then disposes
        // every subscription made in initView.
        currentDialog?.dismiss()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first, so the subscriptions exist and the controller is attached before
        // the first load is requested.
        initView()

        // load the invoice details
        viewModel.getContents(invoiceId)
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.common_purchase_history), R.drawable.btn_back)
    }

    override fun render(viewState: InvoiceViewState) {
        // loading progress
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        // set data item
        controller.setData(viewState.controllerItems)

        // show toast message
        viewState.errorMessage?.let { message ->
            if (message.isNotBlank()) {
                (activity as? BaseActivity)?.let {
                    it.showToast(message)
                }
                // The reset happens even when the activity is not a BaseActivity and no toast is
                // shown, so the same message is not handled again on the next state. A blank
                // message is never reset.
                viewModel.resetErrorMessage()
            }
        }

        // show the popup message
        viewState.popupMessage?.let { popupMessage ->
            if (!popupMessage.isBlank()) {
                context?.let { c ->
                    currentDialog?.dismiss()
                    // Dismissing the old dialog on the previous line also fires that dialog's own
                    // listener, which triggers a reload.
                    currentDialog = createPopupDialog(c, popupMessage).apply {
                        setOnDismissListener {
                            // Android can run a dismiss listener after currentDialog has already
                            // been replaced. The identity check keeps a late listener from
                            // clearing the newer dialog.
                            if (currentDialog === this) currentDialog = null

                            // ask for update of the invoice contents
                            viewModel.getContents(invoiceId)
                        }
                    }

                    currentDialog?.show()
                }
                viewModel.resetPopupMessage()
            }
        }

        // handle the navigation target
        viewState.navigationTarget?.let {
            // Only the Pdf target is handled. resetNavigateTarget then runs for any target, so the
            // PDF opens once per state change.
            when (it) {
                is InvoiceViewState.NavigationTarget.Pdf -> {
                    // launch the PDF viewer
                    memberCoordinator.openPdf(fragmentFlowManager, it.fileName, getString(R.string.common_purchase_history))
                }
            }

            viewModel.resetNavigateTarget()
        }
    }

    private fun initView() {

        // Every subscription is added to disposables, which onDestroy disposes.
        disposables += controller.btnRetryClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.getContents(invoiceId)
                }

        disposables += controller.btnCancelOfflinePaymentClickRelay
                .preventMultipleClicks()
                .subscribe { (message, orderId) ->
                    context?.let { c ->
                        currentDialog?.dismiss()
                        // The relay's message becomes the positive button's label, while the
                        // dialog body is the fixed delete-confirmation string. The cancel request
                        // runs only after the user taps that button, and the dialog is dismissed
                        // before the request is sent.
                        currentDialog = createConfirmDialog(c, message, { viewModel.cancelOfflinePayment(invoiceId, orderId) })
                        currentDialog?.show()
                    }
                }

        disposables += controller.btnCopyTrackingNumberClickRelay
                .preventMultipleClicks()
                .subscribe { message ->

                    val activity = activity
                    // If the activity is null, the safe cast yields null and nothing is copied.
                    // The toast still depends on the activity being a BaseActivity.
                    val clipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    clipboardManager?.setPrimaryClip(ClipData.newPlainText("label", message))
                    if (activity is BaseActivity) {
                        activity.showToast(getString(R.string.common_copied_to_clipboard))
                    }
                }

        disposables += controller.btnDownloadInvoiceClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.downloadInvoice(invoiceId)
                }

        disposables += controller.btnTrackDeliveryClickRelay
                .preventMultipleClicks()
                .subscribe {
                    context?.let { c ->
                        memberCoordinator.trackDelivery(c, it)
                    }
                }

        disposables += controller.btnFpsPaymentClickRelay
                .preventMultipleClicks()
                .subscribe {
                    // The QR code request carries no invoiceId, so the view model must already
                    // know which invoice is loaded.
                    viewModel.getHsbcFpsQrCodeForInvoice()
                }

        disposables += viewModel.cancelOfflinePaymentNoticeUrlTextClickRelay
                .preventMultipleClicks()
                .subscribe {
                    // The click is recorded before navigating to the pay centers page.
                    trackClick(ClickTrackedSubject("map", it, 10063, getTrackingProperties()))
                    memberCoordinator.browsePayCenters(fragmentFlowManager)
                }

        disposables += viewModel.groupBuyNoticeUrlTextClickRelay
                .preventMultipleClicks()
                .subscribe { deepLink ->
                    fragmentFlowManager.addFragmentWithDeepLink(deepLink)
                }

        // distinctUntilChanged drops a result equal to the one just before it, so a repeated
        // result does not reopen dialogs or trigger another reload.
        disposables += fpsPaymentManager.paymentResultRelay
                .distinctUntilChanged()
                .subscribe { paymentResult ->

                    if (paymentResult is FpsPaymentManager.FpsPaymentResult.Success) {
                        fpsPaymentManager.dismiss()

                        if (paymentResult.paymentStatusMessage.isNotBlank()) {

                            // messageDialog is null when there is no context. In that case the
                            // delayed dismiss below does nothing.
                            val messageDialog = context?.let { c ->
                                currentDialog?.dismiss()
                                currentDialog = createMessageDialog(c, paymentResult.paymentStatusMessage)
                                        .apply {
                                            setOnDismissListener {
                                                if (currentDialog === this) currentDialog = null
                                                viewModel.getContents(invoiceId)
                                            }
                                        }
                                        .also { it.show() }
                                currentDialog
                            }

                            // dismiss in 5 seconds
                            binding.root.postDelayed({
                                // This dismisses the payment message dialog after 5000 ms if it is
                                // still showing, which fires the reload in the dismiss listener.
                                messageDialog?.dismiss()
                            }, 5_000)

                        }

                        // This runs even when the status message is blank, so every Success result
                        // requests the contents with a second argument of 5_000.
                        viewModel.getContents(invoiceId, 5_000)
                    } else if (paymentResult is FpsPaymentManager.FpsPaymentResult.Failure) {
                        // On Failure the payment manager is not dismissed. It is given the failure
                        // message instead, and the contents are requested in the same way as on
                        // Success.
                        fpsPaymentManager.setFailMessage(paymentResult.paymentStatusMessage)
                        viewModel.getContents(invoiceId, 5_000)
                    } else if (paymentResult is FpsPaymentManager.FpsPaymentResult.UserCancel) {
                        // A user cancel only closes the payment UI and requests no reload.
                        fpsPaymentManager.dismiss()
                    }
                }

        // The controller is attached after all relays are subscribed.
        binding.recyclerView.setController(controller)
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    /**
     * The message dialog has no buttons. Apart from the user closing it, it is closed in this file
     * by the 5-second timer, by a newer dialog, or by onDestroy.
     */
    private fun createMessageDialog(context: Context, message: String): AlertDialog {
        return GratusAlertDialog.Builder(context)
                .setMessage(message)
                .create()
    }

    private fun createPopupDialog(context: Context, popupMessage: String): AlertDialog {
        return GratusAlertDialog.Builder(context)
                .setMessage(popupMessage)
                .setPositiveButton(R.string.common_button_ok) { dialog ->
                    dialog.dismiss()
                }
                .create()
    }

    /**
     * positiveButtonText is used only as the button label. The message is always the fixed
     * confirmation string, and the listener runs after the dialog is dismissed.
     */
    private fun createConfirmDialog(context: Context, positiveButtonText: String, positiveButtonListener: () -> Unit): AlertDialog {
        return GratusAlertDialog.Builder(context)
                .setMessage(R.string.common_sure_to_delete_this_item)
                .setPositiveButton(positiveButtonText) { dialog ->
                    dialog.dismiss()
                    positiveButtonListener()
                }
                .setNegativeButton(R.string.common_back) { dialog ->
                    dialog.dismiss()
                }
                .create()
    }
}
