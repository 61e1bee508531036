/*
 * Shows the user's pass membership as an Epoxy list and turns its button clicks into view-model
 * calls, coordinator navigation or dialogs. onCreateView inflates the binding. onViewCreated then
 * subscribes to the controllers' click relays in initView and loads the contents. render pushes
 * each view state into the list and consumes the one-shot error, success and navigation fields.
 * Two fields each hold at most one open dialog: showing a new one dismisses the old, and onDestroy
 * dismisses both. The binding must exist before initView runs, because initView attaches the
 * controller to binding.recyclerView.
 */
package com.torrenor.gratus.ui.gratuspassmembership

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.config.FormId
import com.torrenor.gratus.coordinator.GratusPassCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentGratusPassMembershipBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.widget.EpoxyRecyclerViewAlertDialog
import com.torrenor.gratus.widget.GratusAlertDialog
import javax.inject.Inject

class GratusPassMembershipFragment : GratusFragment<GratusPassMembershipViewModel, GratusPassMembershipViewState>(
    viewModelClass = GratusPassMembershipViewModel::class.java,
    screenNameKey = "gratus_pass_membership",
    module = "gratus_pass",
    appPageId = 15345
) {
    companion object {
        @JvmStatic
        fun newInstance(): GratusPassMembershipFragment = GratusPassMembershipFragment()
    }

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var controller: GratusPassMembershipController

    @Inject
    lateinit var dialogController: GratusPassMembershipDialogController

    @Inject
    lateinit var gratusPassCoordinator: GratusPassCoordinator

    /**
     * Assigned in onCreateView. Reading it earlier, from render, initView or epoxyRecyclerView,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGratusPassMembershipBinding

    /**
     * Holds either the revoke confirmation or the success message dialog, so opening one of them
     * dismisses whichever is currently showing.
     */
    private var revokeDialog: AlertDialog? = null

    /**
     * Reset to null by the dismiss listener set in createUpgradeDialog.
     */
    private var upgradeDialog: EpoxyRecyclerViewAlertDialog<List<GratusPassMembershipDialogControllerItem>>? = null

    /**
     * The dialog is not cancelable, so only its two buttons close it. Both buttons track a click
     * with subject id 16218 before dismissing, and only the positive button runs onConfirm.
     */
    private fun createRevokeDialog(context: Context, onConfirm: () -> Unit): AlertDialog {
        return GratusAlertDialog.Builder(context)
            .setMessage(R.string.gratus_pass_confirm_resume_message).setCancelable(false)
            .setPositiveButton(
                R.string.common_confirm
            ) {
                trackClick(
                    ClickTrackedSubject(
                        "revoke_unsubscribe_confirm", null, 16218, getTrackingProperties()
                    )
                )
                // The dialog is dismissed before onConfirm runs, so it is already closed when the
                // view-model request starts.
                it.dismiss()
                onConfirm()
            }
            .setNegativeButtonBackgroundResource(R.drawable.skittles_button_secondary)
            .setNegativeButtonTextAppearance(R.style.TextAppearance_Content_Medium_Theme)
            .setNegativeButton(R.string.common_btn_cancel) {
                trackClick(
                    ClickTrackedSubject(
                        "revoke_unsubscribe_cancel", null, 16218, getTrackingProperties()
                    )
                )
                it.dismiss()
            }
            .create()
    }

    /**
     * The single confirm button only dismisses, through the shared DismissDialogAction instance.
     */
    private fun createMessageDialog(context: Context, message: String): AlertDialog {
        return GratusAlertDialog.Builder(context).setMessage(message)
            .setPositiveButton(R.string.common_confirm, DismissDialogAction).create()
    }

    private fun createUpgradeDialog(
        context: Context, controllerItems: List<GratusPassMembershipDialogControllerItem>
    ): EpoxyRecyclerViewAlertDialog<List<GratusPassMembershipDialogControllerItem>> {
        val layoutManager = LinearLayoutManager(context)
        // dialogController is one injected instance, so setData replaces the items shown by any
        // dialog built on it. Each new upgrade dialog therefore shows the latest list.
        dialogController.setData(controllerItems)
        return EpoxyRecyclerViewAlertDialog(
            context = context,
            isShowTitle = false,
            title = "",
            layoutManager = layoutManager,
            controller = dialogController,
            themeResId = R.style.CommonDialogStyle,
            width = ViewGroup.LayoutParams.WRAP_CONTENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT,
            resId = R.drawable.shape_rectangle_rounded_solid_white_10dp
        ).also {
            // Clearing the field makes later upgradeDialog?.dismiss() calls do nothing once the
            // dialog is gone.
            it.setOnDismissListener {
                upgradeDialog = null
            }
        }
    }

    private fun initView() {
        // Dispatches on the BtnAction subtype. None is deliberately ignored.
        disposables += controller.btnActionClickRelay.preventMultipleClicks()
            .subscribe { btnAction ->
                when (btnAction) {
                    is GratusPassMembershipControllerItem.BtnAction.Upgrade -> {
                        // With no context, because the fragment is detached, the click is dropped
                        // and no dialog is built.
                        context?.let {
                            upgradeDialog?.dismiss()
                            upgradeDialog = createUpgradeDialog(it, btnAction.dialogControllerItems)
                            upgradeDialog?.show()
                        }
                    }
                    is GratusPassMembershipControllerItem.BtnAction.Downgrade -> {
                        viewModel.downgradeMembership(btnAction.itemTypeId, btnAction.priceTypeId, btnAction.isNewCart,btnAction.url)
                    }
                    is GratusPassMembershipControllerItem.BtnAction.AddToCampaignCart -> {
                        viewModel.addToCampaignCart(btnAction.itemTypeId, btnAction.priceTypeId, btnAction.isNewCart,btnAction.url)
                    }
                    is GratusPassMembershipControllerItem.BtnAction.Unsubscribe -> {
                        // When isShowUnsubForm is true, the coordinator opens the unsubscribe
                        // form. Otherwise revokeUnsubscription is called at once, with no
                        // confirmation dialog.
                        if (btnAction.isShowUnsubForm) {
                            gratusPassCoordinator.unsubscribe(
                                fragmentFlowManager,
                                btnAction.memberContractId,
                                btnAction.memberContractDtlId,
                                btnAction.isScheduledPlan,
                                FormId.UNSUBSCRIBE_GRATUS_PASS_FORM
                            )
                        } else with(btnAction) {
                            viewModel.revokeUnsubscription(
                                isRevokeUnsub, this.isUnsub, this.isScheduledPlan, this.memberContractDtlId,
                                this.memberContractId
                            )
                        }
                    }
                    is GratusPassMembershipControllerItem.BtnAction.RevokeUnsubscription -> {
                        // Unlike the Unsubscribe branch, the view-model call is deferred until the
                        // user confirms in the dialog.
                        revokeDialog?.dismiss()
                        context?.let {
                            revokeDialog = createRevokeDialog(it) {
                                with(btnAction) {
                                    viewModel.revokeUnsubscription(
                                        isRevokeUnsub, this.isUnsub, this.isScheduledPlan, this.memberContractDtlId,
                                        this.memberContractId
                                    )
                                }
                            }
                            revokeDialog?.show()
                        }
                    }
                    is GratusPassMembershipControllerItem.BtnAction.None -> {
                    }
                }
            }

        // Retry reloads the contents through the same call used on resume.
        disposables += controller.btnRetryClickRelay.preventMultipleClicks().subscribe {
            viewModel.getContents()
        }

        disposables += controller.btnSelectDefaultCreditCardClickRelay.preventMultipleClicks().subscribe {
            gratusPassCoordinator.updateDefaultCreditCard(fragmentFlowManager)
        }

        // The three tracking streams of the upgrade dialog's items are forwarded to the fragment's
        // own tracking methods.
        disposables += dialogController.trackingSubjectClickObservable.subscribe {
            trackClick(it)
        }

        disposables += dialogController.trackingSubjectViewEnterObservable.subscribe {
            trackViewEnter(it)
        }

        disposables += dialogController.trackingSubjectViewLeaveObservable.subscribe {
            trackViewLeave(it)
        }

        // An instant upgrade goes through addToCampaignCart, while a scheduled upgrade uses
        // upgradeMembership. Both close the dialog before calling the view model.
        disposables += dialogController.btnInstantUpgradeClickRelay.preventMultipleClicks().subscribe {
            upgradeDialog?.dismiss()
            viewModel.addToCampaignCart(it.itemTypeId, it.priceTypeId, it.isNewCart,it.url)
        }

        disposables += dialogController.btnScheduleUpgradeClickRelay.preventMultipleClicks().subscribe {
            upgradeDialog?.dismiss()
            viewModel.upgradeMembership(it.itemTypeId, it.priceTypeId, it.isNewCart,it.url)
        }

        // This only attaches the controller. Its items arrive later through controller.setData in
        // render.
        binding.recyclerView.setController(controller)
    }

    /**
     * Lets the base class reach the list and controller without knowing this binding type.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override val gratusController: GratusPassMembershipController get() = controller

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.gratus_pass_landing_my_membership), R.drawable.btn_back
        )
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false; the layout is returned here instead of being added to container.
        binding = FragmentGratusPassMembershipBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposes every subscription made in initView.
        disposables.dispose()

        // Both dialogs are dismissed here so that none is still showing after the fragment is
        // destroyed.
        upgradeDialog?.dismiss()
        revokeDialog?.dismiss()
    }


    override fun onResume() {
        super.onResume()

        // onViewCreated also calls getContents, so the first display of the screen requests the
        // contents twice.
        viewModel.getContents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        viewModel.getContents()
    }

    override fun render(viewState: GratusPassMembershipViewState) {
        // INVISIBLE keeps the progress bar's layout space, so the surrounding views do not shift
        // while loading.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        // The full item list is replaced on every state, including loading and error states.
        controller.setData(viewState.controllerItems)

        // The error is a one-shot message: after it is shown, it is reset so that a later render
        // does not repeat the toast. If the activity is not a BaseActivity, the message is reset
        // without any toast.
        if (!viewState.errorMessage.isNullOrBlank()) {
            (activity as? BaseActivity)?.showToast(viewState.errorMessage)
            viewModel.resetErrorMessage()
        }

        if (!viewState.successMessage.isNullOrBlank()) {
            // The success dialog takes over the revokeDialog field, so any pending revoke
            // confirmation is closed first.
            revokeDialog?.dismiss()
            context?.let {
                revokeDialog = createMessageDialog(it, viewState.successMessage)
                revokeDialog?.show()
            }
            viewModel.resetSuccessMessage()
        }

        // The target is consumed once and then reset, so the deep link opens a single time.
        // DeepLink is currently the only branch of the when.
        viewState.navigationTarget?.let { navigationTarget ->
            when (navigationTarget) {
                is GratusPassMembershipViewState.NavigationTarget.DeepLink -> {
                    fragmentFlowManager.addFragmentWithDeepLink(navigationTarget.url)
                }
            }
            viewModel.resetNavigationTarget()
        }
    }

    /**
     * A stateless singleton used as the confirm-button callback. It dismisses the dialog it is
     * given.
     */
    private object DismissDialogAction : (AlertDialog) -> Unit {
        override fun invoke(p1: AlertDialog) {
            p1.dismiss()
        }
    }
}
