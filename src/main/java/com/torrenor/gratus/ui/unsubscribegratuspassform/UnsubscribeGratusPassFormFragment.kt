/*
 * Shows a pass unsubscription form as an Epoxy list, collects the member's answers and submits
 * them through the view model. newInstance packs the contract ids, scheduled flag and form id into
 * arguments. onViewCreated reads them, or leaves the screen if a required key is missing. It then
 * subscribes the buttons and controller relays to view model calls and requests the page section
 * and form contents. render applies each view state: loading indicator, list items, error toast,
 * floating buttons, and a confirmation dialog whose dismissal pops the fragment. Subscriptions
 * gathered in disposables are ended in onDestroy.
 */
package com.torrenor.gratus.ui.unsubscribegratuspassform

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred

import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.config.FormId
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentUnsubscribeGratusPassFormBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventDuplicateInput
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.widget.GratusAlertDialog

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class UnsubscribeGratusPassFormFragment :
    GratusFragment<UnsubscribeGratusPassFormViewModel, UnsubscribeGratusPassFormViewState>(
        UnsubscribeGratusPassFormViewModel::class.java,
        "gratus_pass_unsubscription",
        "gratus_pass",
        15350
    ) {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    /**
     * These defaults hold only until onViewCreated copies the arguments; if a required key is
     * missing, the fragment pops before they are overwritten.
     */
    private var memberContractId: Int = -1
    private var memberContractDtlId: Int = -1
    private var isScheduledPlan = false
    /**
     * Kept when the arguments carry no form_id or a value that is not a FormId; the same id is
     * reused by submit and retry.
     */
    private var formId = FormId.UNSUBSCRIBE_GRATUS_PASS_FORM

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    @Inject
    lateinit var controller: UnsubscribeGratusPassFormController

    override val gratusController: UnsubscribeGratusPassFormController
        get() = controller

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentUnsubscribeGratusPassFormBinding

    /**
     * Kept so onDestroy can dismiss a dialog that is still open; cleared when the dialog is
     * dismissed.
     */
    private var dialog: AlertDialog? = null

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.gratus_pass_member_feedback_title),
            R.drawable.btn_back
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUnsubscribeGratusPassFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends every subscription made in initView, so taps and relay events stop reaching the
        // view model.
        disposables.dispose()
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only these three keys are required; form_id is optional and falls back to the default
        // below.
        if (arguments == null || !requireArguments().containsKey("member_contract_id") ||
            !requireArguments().containsKey("member_contract_dtl_id") || !requireArguments().containsKey(
                "is_scheduled_plan"
            )) {
            fragmentFlowManager.popBackStackFragment()
            return
        }
        // arguments is known to be non-null here, so the elvis fallbacks are not reached in
        // practice.
        memberContractId = arguments?.getInt("member_contract_id") ?: -1
        memberContractDtlId = arguments?.getInt("member_contract_dtl_id") ?: -1
        isScheduledPlan = arguments?.getBoolean("is_scheduled_plan") ?: false
        // as? turns a missing or wrongly typed form_id into null, which then selects the default
        // form.
        formId = arguments?.getSerializable("form_id") as? FormId ?: FormId.UNSUBSCRIBE_GRATUS_PASS_FORM
        // Subscriptions are wired before loading starts, so relay events from the first rendered
        // items are not missed.
        initView()
        viewModel.getAppPageSectionForAppPage()
        viewModel.getContents(formId)
    }

    override fun render(viewState: UnsubscribeGratusPassFormViewState) {
        // INVISIBLE rather than GONE keeps the indicator's layout space.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)
        if (viewState.errorMessage.isNullOrBlank().not()) {
            (activity as? BaseActivity)?.showToast(viewState.errorMessage)
            // Clearing the message stops the next render from toasting it again.
            viewModel.resetErrorMessage()
        }

        // Both fields must be non-blank. The info is reset even when context is null, in which
        // case the dialog is skipped for good.
        if (!viewState.submittedFormTitle.isNullOrBlank() && !viewState.submittedFormMessage.isNullOrBlank()) {
            context?.let { context ->
                dialog = createDialog(
                    context,
                    viewState.submittedFormTitle,
                    viewState.submittedFormMessage
                )
                dialog?.show()
            }
            viewModel.resetSubmittedFormInfo()
        }

        // Both buttons are hidden first, so any button absent from floatingButtons stays hidden; a
        // state holding only Submit shows Submit and leaves Back gone.
        binding.btnBack.visibility = View.GONE
        binding.btnSubmit.visibility = View.GONE
        viewState.floatingButtons.forEach { button ->
            when (button) {
                is UnsubscribeGratusPassFormViewState.FloatingButton.Back -> {
                    with(binding.btnBack) {
                        visibility = View.VISIBLE
                        text = button.text
                    }
                }
                is UnsubscribeGratusPassFormViewState.FloatingButton.Submit -> {
                    with(binding.btnSubmit) {
                        visibility = View.VISIBLE
                        text = button.text
                        isEnabled = button.isEnabled
                        alpha = button.alpha
                    }
                }
            }
        }
    }

    private fun initView() {
        // Taps while the view state is loading are dropped, and preventMultipleClicks thins rapid
        // repeats.
        disposables += binding.btnBack.clicks()
            .filter {
                !viewModel.viewState().isLoading
            }
            .preventMultipleClicks()
            .subscribe {
                fragmentFlowManager.popBackStackFragment()
            }
        disposables += binding.btnSubmit.clicks()
            .filter {
                !viewModel.viewState().isLoading
            }
            .preventMultipleClicks()
            .subscribe {
                // Only the first Submit entry in the current state is tracked, if any; the save
                // request is sent whether or not one is found.
                viewModel.viewState().floatingButtons.filterIsInstance<UnsubscribeGratusPassFormViewState.FloatingButton.Submit>()
                    .firstOrNull()?.let {
                        trackClick(it)
                    }
                viewModel.saveMemberFormForSubmitForm(
                    memberContractId,
                    memberContractDtlId,
                    isScheduledPlan,
                    formId
                )
            }
        // Each text event is an index and value pair; preventDuplicateInput filters repeated input
        // before it reaches updateText.
        disposables += controller.textUpdateRelay
            .preventDuplicateInput()
            .subscribe { (index, value) ->
                viewModel.updateText(index, value)
            }
        disposables += controller.radioBtnSelectRelay
            .preventMultipleClicks()
            .subscribe { (questionId, radioBtnId) ->
                viewModel.selectRadioBtn(questionId, radioBtnId)
            }
        disposables += controller.checkBoxSelectRelay
            .preventMultipleClicks()
            .subscribe { (questionId, checkBoxId, isChecked) ->
                viewModel.selectCheckBox(questionId, checkBoxId, isChecked)
            }
        // Retry repeats the contents request for the same formId that was read from the arguments.
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.getContents(formId)
            }
        // The controller is attached only after its relays have subscribers.
        binding.recyclerView.setController(controller)
    }

    /**
     * Not cancelable, so the dialog closes only through OK; the dismiss listener then leaves the
     * screen.
     */
    private fun createDialog(context: Context, title: String, message: String): AlertDialog =
        GratusAlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.common_button_ok) { it.dismiss() }
            .setCancelable(false)
            .create().apply {
                setOnDismissListener { dialog ->
                    onDialogDismissed(dialog)
                }
            }

    private fun onDialogDismissed(dialog: DialogInterface) {
        // The reference is dropped before popping, so onDestroy does not dismiss a dialog that is
        // already closed.
        this.dialog = null
        fragmentFlowManager.popBackStackFragment()
    }

    companion object {
        /**
         * Builds the argument bundle read by onViewCreated; for example, newInstance(12, 34,
         * false, FormId.UNSUBSCRIBE_GRATUS_PASS_FORM) stores 12 and 34 under the contract keys,
         * false under is_scheduled_plan and the form id under form_id.
         */
        @JvmStatic
        fun newInstance(
            memberContractId: Int,
            memberContractDtlId: Int,
            isScheduledPlan: Boolean,
            formId: FormId
        ) =
            UnsubscribeGratusPassFormFragment().apply {
                arguments = Bundle().apply {
                    putInt("member_contract_id", memberContractId)
                    putInt("member_contract_dtl_id", memberContractDtlId)
                    putBoolean("is_scheduled_plan", isScheduledPlan)
                    putSerializable("form_id", formId)
                }
            }
    }
}
