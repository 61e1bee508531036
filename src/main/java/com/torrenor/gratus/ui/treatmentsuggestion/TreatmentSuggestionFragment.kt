/*
 * Shows treatment suggestions for one invoice request in an Epoxy list, driven by the view model's
 * view state. The guid is read from the arguments in onCreate. onViewCreated then wires the
 * controller's click relays to view model calls and navigation before calling checkGN04. render
 * redraws the list and progress bar and handles one-shot error messages and navigation targets,
 * resetting each after use. At most one alert dialog is kept, and it and the subscriptions are
 * released in onDestroy.
 */
package com.torrenor.gratus.ui.treatmentsuggestion

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentTherapistSuggestionBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.fragment.Gn04Fragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.widget.GratusAlertDialog
import javax.inject.Inject

class TreatmentSuggestionFragment : GratusFragment<TreatmentSuggestionViewModel, TreatmentSuggestionViewState>(
    TreatmentSuggestionViewModel::class.java,
    FIREBASE_SCREEN_NAME,
    FIREBASE_CLASS_NAME,
    15262
) {

    @Inject
    lateinit var controller: TreatmentSuggestionController

    lateinit var binding: FragmentTherapistSuggestionBinding

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var treatmentCoordinator: TreatmentCoordinator

    @Inject
    lateinit var regionManager: RegionManager

    /**
     * Empty until onCreate reads the argument; a blank value makes the fragment request a
     * back-stack pop.
     */
    private var invoiceRequestGuid: String = ""

    /**
     * Kept so that a new navigation target replaces the visible dialog instead of stacking a
     * second one, and so that onDestroy can dismiss it.
     */
    private var alertDialog: AlertDialog? = null

    companion object {
        const val INVOICE_REQUEST_GUID = "INVOICE_REQUEST_GUID"
        private const val FIREBASE_CLASS_NAME = "treatment"
        private const val FIREBASE_SCREEN_NAME = "treatment_suggestion"
        @JvmStatic
        fun newInstance(
            invoiceRequestGuid: String?
        ): TreatmentSuggestionFragment {
            return TreatmentSuggestionFragment().apply {
                arguments = Bundle().apply {
                    // A null guid leaves the key absent, so onCreate reads "" and pops the
                    // fragment.
                    invoiceRequestGuid?.let { putString(INVOICE_REQUEST_GUID, it) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        invoiceRequestGuid = arguments?.getString(INVOICE_REQUEST_GUID) ?: ""
        // Whitespace-only guids count as blank too; the pop is requested, but onCreate still
        // returns normally.
        if (invoiceRequestGuid.isBlank()) {
            fragmentFlowManager.popBackStackFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTherapistSuggestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        alertDialog?.dismiss()
        // Ends the click subscriptions added in initView.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Starts the view model's check for this guid; results arrive later through render.
        viewModel.checkGN04(invoiceRequestGuid)
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override val gratusController get() = controller

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.treatment_suggestion_page_title),
            R.drawable.btn_back
        )
    }

    private fun initView() {
        // Retry reloads contents for the same guid, with repeated taps throttled.
        disposables += controller.btnRetryClickRelay.preventMultipleClicks()
            .subscribe { viewModel.getContents(invoiceRequestGuid) }

        // Clicks during loading are dropped before throttling, so they are ignored rather than
        // queued.
        disposables += controller.btnAddToCartClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                // The event is a triple: first selects the action, second goes to the cart save,
                // and third is a deep link; any other first value does nothing.
                when (it.first) {
                    4601 -> {
                        viewModel.saveShoppingCartForInvoiceRequestItemUpdate(
                            it.second,
                            if (regionManager.isCN()) true else null
                        )
                    }
                    4602 -> {
                        fragmentFlowManager.addFragmentWithDeepLink(it.third)
                    }
                }
            }

        disposables += controller.btnCtaClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { fragmentFlowManager.addFragmentWithDeepLink(it) }

        binding.recyclerView.setController(controller)
    }

    override fun render(viewState: TreatmentSuggestionViewState) {
        // INVISIBLE rather than GONE keeps the progress bar's layout space.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)

        // The message is cleared right after the toast so a later render of the same state does
        // not show it again.
        viewState.errorMessage?.let {
            showToast(it)
            viewModel.resetErrorMessage()
        }

        viewState.navigationTarget?.let {
            when (it) {
                is TreatmentSuggestionViewState.NavigationTarget.CampaignCart -> {
                    // Without an attached activity nothing happens, but the target is still reset
                    // below.
                    activity?.let { activity ->
                        treatmentCoordinator.purchaseCampaign(activity)
                    }
                }
                is TreatmentSuggestionViewState.NavigationTarget.GN04 -> {
                    fragmentFlowManager.addFragment(
                        Gn04Fragment.newInstance(
                            title = it.title,
                            termAndConditionList = it.termAndConditions,
                            actionListener = object : Gn04Fragment.ActionListener {
                                // Cancelling the terms screen pops the fragment stack.
                                override fun cancel() {
                                    fragmentFlowManager.popBackStackFragment()
                                }

                                // Confirming loads the page sections and then this guid's
                                // contents.
                                override fun confirm() {
                                    viewModel.getAppPageSectionsForAppPage()
                                    viewModel.getContents(invoiceRequestGuid)
                                }
                            }
                        )
                    )
                }
                is TreatmentSuggestionViewState.NavigationTarget.Redirect -> {
                    // Without a context no dialog is shown, yet the target is still reset.
                    context?.let { context ->
                        alertDialog?.dismiss()
                        // Any earlier dialog is dismissed first; the positive button opens the
                        // target's URL as a deep link.
                        alertDialog = createAlertDialog(
                            context,
                            it.message,
                            it.buttonText,
                            {
                                fragmentFlowManager.addFragmentWithDeepLink(it.url)
                            }
                        ).also { alertDialog ->
                            alertDialog.show()
                        }
                    }
                }
                is TreatmentSuggestionViewState.NavigationTarget.BackToPreviousPage -> {
                    context?.let { context ->
                        alertDialog?.dismiss()
                        // The positive button pops back to the previous page.
                        alertDialog = createAlertDialog(
                            context,
                            it.message,
                            it.buttonText,
                            {
                                fragmentFlowManager.popBackStackFragment()
                            }
                        ).also { alertDialog ->
                            alertDialog.show()
                        }
                    }
                }
            }
            // Reset after every branch so the same target is not dispatched again on the next
            // render.
            viewModel.resetNavigationTarget()
        }
    }

    private fun createAlertDialog(
        context: Context,
        message: String,
        positiveButtonText: String,
        positiveButtonListener: () -> Unit
    ): AlertDialog {
        return GratusAlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { dialog: AlertDialog ->
                dialog.dismiss()
                // The dialog is dismissed before the listener runs, so navigation starts with the
                // dialog closed.
                positiveButtonListener.invoke()
            }
            .create()
    }

    /**
     * Back presses are allowed, and the bottom bar is hidden on this screen.
     */
    override fun allowBackPress(): Boolean = true
    override fun isBottomBarShown(): Boolean = false
}
