/*
 * Shows the details screen for a pass membership and turns user actions into view-model calls. Its
 * action button, a list of items and a section for unsubscribing, resuming or renewing are all
 * driven by the view state. onViewCreated builds the impression subject, wires list and button
 * clicks through initView, and asks for page sections. onResume fetches contents. Each render call
 * sends the items to the Epoxy controller, rebinds the section's click handlers and consumes
 * one-shot fields (error, navigation target, revoke success, dialog), resetting each in the view
 * model. currentDialog keeps at most one tracked dialog, and needToCallRenew carries a pending
 * renewal through the add-credit-card web flow.
 */
package com.torrenor.gratus.ui.newgratuspassmembership

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.GratusPassCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentNewGratusPassMembershipBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.fragment.WebFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.BtnAction
import com.torrenor.gratus.ui.previewweb.PreviewWebFragment
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.isVisible
import com.torrenor.gratus.utils.toDate
import com.torrenor.gratus.widget.GratusAlertDialog
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Built on GratusFragment, which provides viewModel, disposables and the tracking helpers used
 * here. The constructor hands it the view model class plus keys and an id that only the base class
 * reads.
 */
class NewGratusPassMembershipFragment : GratusFragment<NewGratusPassMembershipViewModel, NewGratusPassMembershipViewState>(NewGratusPassMembershipViewModel::class.java, "new_gratus_pass_membership", "iconnect_pass", 15518) {

    /**
     * Epoxy controller that receives viewState.controllerItems in render and exposes the click
     * relays subscribed in initView.
     */
    @Inject
    lateinit var controller: NewGratusPassMembershipController

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Opens deep links and the credit-card WebFragment.
     */
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Used only to start the default credit card update from the list.
     */
    @Inject
    lateinit var gratusPassCoordinator: GratusPassCoordinator

    /**
     * Given to the WebFragment opened for the AddCreditCard navigation target.
     */
    @Inject
    lateinit var creditCardWebViewClient: CreditCardWebViewClient

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNewGratusPassMembershipBinding

    /**
     * Every show path here dismisses the previous dialog before assigning a new one, and every
     * dialog built here sets this back to null from its dismiss listener.
     */
    private var currentDialog: AlertDialog? = null

    /**
     * Kept apart from the base disposables because it is cleared on every render; it holds only
     * the section click handlers bound for the current subscribe state.
     */
    private val renderDisposables = CompositeDisposable()

    /**
     * Last Unsubscribed state whose popup was shown. It is compared with != (equals), so
     * re-rendering an equal state does not show the popup again.
     */
    private var promptedSubscribeState: NewGratusPassMembershipViewState.SubscribeState? = null

    /**
     * Created in onViewCreated. onPause and onResume read it only while the section is visible,
     * and only render makes the section visible.
     */
    private lateinit var unsubscribeSectionTrackedSubject: ImpressionTrackedSubject

    // Set when the renewal has to be saved once a credit card has been added
    var needToCallRenew: Boolean = false

    /**
     * Lets the base class reach the injected controller.
     */
    override val gratusController: NewGratusPassMembershipController
        get() = controller

    /**
     * Called once from onViewCreated. These subscriptions go into the base disposables and live
     * until onDestroy.
     */
    private fun initView() = with(binding) {
        disposables += controller.btnSelectDefaultCreditCardClickRelay.preventMultipleClicks().subscribe {
            gratusPassCoordinator.updateDefaultCreditCard(fragmentFlowManager)
        }
        disposables += controller.presentClickRelay.preventMultipleClicks().subscribe { url ->
            PreviewWebFragment
                    .newInstance(url)
                    .show(parentFragmentManager, "preview")
        }
        disposables += controller.deepLinkClickRelay.preventMultipleClicks().subscribe { url ->
            fragmentFlowManager.addFragmentWithDeepLink(url)
        }
        // Plan taps skip preventMultipleClicks, so every selection reaches selectPlan.
        disposables += controller.planClickRelay.subscribe { plan ->
            viewModel.selectPlan(plan)
        }
        disposables += controller.btnRetryClickRelay.preventMultipleClicks().subscribe {
            viewModel.getContents()
        }
        // The selected plan is read from viewModel.viewState() at click time, not from a captured
        // render. If there is no selected plan or no rightButton, the click does nothing.
        disposables += tvAction.clicks().preventMultipleClicks().subscribe {
            val selectedPlan = viewModel.viewState().controllerItems.getSelectedPlan()
            if (selectedPlan != null) {
                val rightButton = selectedPlan.rightButton
                if (rightButton != null) {
                    // Every branch except None passes the action itself to trackClick before
                    // acting on it.
                    when (rightButton) {
                        is BtnAction.PromptPopup -> {
                            trackClick(rightButton)
                            // If the fragment has no context, the click is still tracked but no
                            // dialog appears.
                            context?.let { context ->
                                currentDialog?.dismiss()
                                // The plan's message appears in a single-button dialog; nothing is
                                // sent to the view model.
                                currentDialog = createGotItDialog(context, rightButton.message)
                                currentDialog?.show()
                            }
                        }
                        is BtnAction.RevokeUnsubscription -> {
                            trackClick(rightButton)
                            context?.let { context ->
                                currentDialog?.dismiss()
                                // Called without a date, so the dialog shows the generic resume
                                // message.
                                currentDialog = createResumeDialog(context)
                                currentDialog?.show()
                            }
                        }
                        is BtnAction.AddToCampaignCart -> {
                            trackClick(rightButton)
                            // No dialog here; the item and price type ids go straight to the view
                            // model.
                            viewModel.addToCampaignCart(rightButton.itemTypeId, rightButton.priceTypeId)
                        }
                        is BtnAction.None -> {

                        }
                    }
                }
            }

        }
        // Attaches the controller to the list; its data arrives later through setData in render.
        recyclerView.setController(controller)
    }

    /**
     * Exposes the list view to the base class.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView get() {
        return binding.recyclerView
    }

    override fun initNavigationBar() {
        // Sets the title and the back icon in the shared navigation bar.
        navigationBarViewModel.setNavigationBar(
            getString(R.string.gratus_club_gratus_pass_details),
            R.drawable.btn_back
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentNewGratusPassMembershipBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * dispose, unlike clear, leaves each composite unusable; RxJava disposes anything added
     * afterwards at once.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        renderDisposables.dispose()
        currentDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Closes the impression opened in onResume or render, but only if the section is currently
        // shown.
        if (binding.llUnsubSection.isVisible) {
            trackViewLeave(unsubscribeSectionTrackedSubject)
        }
    }

    override fun onResume() {
        super.onResume()
        // Contents are fetched on every resume, not only on first creation.
        viewModel.getContents()
        if (binding.llUnsubSection.isVisible) {
            // A fresh uuid makes each visible period count as a separate impression.
            unsubscribeSectionTrackedSubject.trackingProperties.trackingUuid.generateNew()
            trackViewEnter(unsubscribeSectionTrackedSubject)
        }
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before initView and before any render so the impression calls never hit an
        // uninitialized subject.
        unsubscribeSectionTrackedSubject = ImpressionTrackedSubject("section", null, 16867, getTrackingProperties())
        initView()
        viewModel.getAppPageSectionForAppPage()
    }

    /**
     * One-shot fields are acted on once and then reset through the view model, so the next render
     * does not repeat a toast, a navigation or a dialog.
     */
    override fun render(viewState: NewGratusPassMembershipViewState): Unit = with(binding) {
        // INVISIBLE keeps the progress bar's layout space, so the screen does not shift while
        // loading.
        pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        controller.setData(viewState.controllerItems)
        if (!viewState.errorMessage.isNullOrBlank()) {
            (activity as? BaseActivity)?.showToast(viewState.errorMessage)
            viewModel.resetErrorMessage()
        }
        // Any open dialog is dismissed before navigating, so it does not stay over the new screen.
        viewState.navigationTarget?.let { navigationTarget ->
            when (navigationTarget) {
                is NewGratusPassMembershipViewState.NavigationTarget.DeepLink -> {
                    currentDialog?.dismiss()
                    fragmentFlowManager.addFragmentWithDeepLink(navigationTarget.url)
                }
                is NewGratusPassMembershipViewState.NavigationTarget.AddCreditCard -> {
                    currentDialog?.dismiss()
                    // Opens the add-card page with the custom web client. Once a card is added,
                    // the renewal is saved through the needToCallRenew checks further down.
                    fragmentFlowManager.addFragment(WebFragment.Builder()
                        .setUrl(navigationTarget.url)
                        .setTitle(getString(R.string.product_common_payment_delivery_select_payment_btn_add))
                        .setScreen("Campaign Cart Add Credit Card")
                        .setCustomWebViewClient(creditCardWebViewClient)
                        .build())
                }
            }
            viewModel.resetNavigationTarget()
        }

        // The bar shows only when the selected plan has a rightButton with isShow set. For
        // example, with no selected plan the elvis branch runs and hides the bar.
        val selectedPlan = viewState.controllerItems.getSelectedPlan()
        selectedPlan?.rightButton?.let { rightButton ->
            if (rightButton.isShow) {
                vAction.visibility = View.VISIBLE
                tvAction.isEnabled = rightButton.isEnabled
                tvAction.text = rightButton.buttonText
                TextViewCompat.setTextAppearance(tvAction, rightButton.buttonTextAppearance)
                tvAction.setBackgroundResource(rightButton.buttonBackgroundResource)
            } else {
                vAction.visibility = View.GONE
            }
        } ?: run {
            vAction.visibility = View.GONE
        }

        // Section handlers are rebuilt on every render so they capture the current s. Without this
        // clear, older handlers with stale messages would pile up and each would open its own
        // dialog.
        renderDisposables.clear()
        // Stored in a local val so the smart casts also hold inside the click lambdas.
        val s = viewState.subscribeState
        when (s) {
            is NewGratusPassMembershipViewState.SubscribeState.Subscribed -> {
                // The impression is entered only on a change from hidden to visible; the check
                // runs before the visibility is set below.
                if (!llUnsubSection.isVisible) {
                    unsubscribeSectionTrackedSubject.trackingProperties.trackingUuid.generateNew()
                    trackViewEnter(unsubscribeSectionTrackedSubject)
                }
                llUnsubSection.visibility = View.VISIBLE
                llRevokeUnsub.visibility = View.GONE
                llUnsub.visibility = View.VISIBLE
                llPendingRenew.visibility = View.GONE
                // Text and icon taps are merged into one stream so a single throttle covers both.
                renderDisposables += Observable
                        .merge(tvUnsub.clicks(), ivUnsub.clicks())
                        .preventMultipleClicks()
                        .subscribe {
                            trackClick(ClickTrackedSubject("unsubscribe", null, 16867, getTrackingProperties()))
                            context?.let { context ->
                                currentDialog?.dismiss()
                                currentDialog = createCancelPlanDialog(context, s.popupMessage)
                                currentDialog?.show()
                            }
                        }
            }
            is NewGratusPassMembershipViewState.SubscribeState.Unsubscribed -> {
                if (!llUnsubSection.isVisible) {
                    unsubscribeSectionTrackedSubject.trackingProperties.trackingUuid.generateNew()
                    trackViewEnter(unsubscribeSectionTrackedSubject)
                }
                llUnsubSection.visibility = View.VISIBLE
                llRevokeUnsub.visibility = View.VISIBLE
                llUnsub.visibility = View.GONE
                llPendingRenew.visibility = View.GONE
                tvRevokeUnsubDesc.text = s.expiryDate
                // When isPromptPopup is set, no handler is bound to tvRevokeUnsubBtn, so only the
                // popup is offered.
                if (s.isPromptPopup) {
                    // promptedSubscribeState is recorded only when a context exists, so a popup
                    // missed while detached is tried again on the next render.
                    if (s != promptedSubscribeState) context?.let { context ->
                        promptedSubscribeState = s
                        currentDialog?.dismiss()
                        currentDialog = createGotItDialog(context, s.popupMessage)
                        currentDialog?.show()
                    }
                } else {
                    renderDisposables += tvRevokeUnsubBtn.clicks().preventMultipleClicks()
                            .subscribe {
                                trackClick(ClickTrackedSubject("revoke_unsubscribe", null, 16867, getTrackingProperties()))
                                context?.let { context ->
                                    currentDialog?.dismiss()
                                    currentDialog = createResumeDialog(context, s.updateDatePlan)
                                    currentDialog?.show()
                                }
                            }
                }
            }
            is NewGratusPassMembershipViewState.SubscribeState.PendingSubscribe -> {
                tvPendingRenewTitle.text = s.title
                tvPendingRenew.text = getString(R.string.iconnect_pass_renew_renew)
                if (!llUnsubSection.isVisible) {
                    unsubscribeSectionTrackedSubject.trackingProperties.trackingUuid.generateNew()
                    trackViewEnter(unsubscribeSectionTrackedSubject)
                }
                llUnsubSection.visibility = View.VISIBLE
                llRevokeUnsub.visibility = View.GONE
                llUnsub.visibility = View.GONE
                llPendingRenew.visibility = View.VISIBLE

                // True only if no renewal is pending and s.isSave is true (null counts as false).
                // For example, isSave true with needToCallRenew false means confirming saves at
                // once; with needToCallRenew true the value is false, so confirming opens the
                // add-card flow. The value is taken at render time and captured by the handler
                // below.
                var isCallSave = false
                if (!needToCallRenew && s.isSave == true) {
                    isCallSave = true
                }
                renderDisposables += Observable
                    .merge(tvPendingRenew.clicks(), ivPendingRenew.clicks())
                    .preventMultipleClicks()
                    .subscribe {
                        trackClick(ClickTrackedSubject("renew", null, 16867, getTrackingProperties()))
                        context?.let { context ->
                            currentDialog?.dismiss()
                            val title = getString(R.string.iconnect_pass_renew_popup_title)
                            val message = getString(R.string.iconnect_pass_renew_popup_desc)
                            currentDialog = createRenewDialog(context, title, message, getString(R.string.iconnect_pass_renew_popup_confirm)
                                    , isCallSave)
                            currentDialog?.show()
                        }
                    }
            }
            // All four section containers are hidden; no impression-leave call is made here.
            NewGratusPassMembershipViewState.SubscribeState.None -> {
                llUnsubSection.visibility = View.GONE
                llRevokeUnsub.visibility = View.GONE
                llUnsub.visibility = View.GONE
                llPendingRenew.visibility = View.GONE
            }
        }
        // Saves once after returning from the card flow, then clears the flag so later renders do
        // not save again.
        if (viewState.needCallRenew && needToCallRenew) {
            viewModel.saveMemberContractForNewGratusPassRenew()
            needToCallRenew = false
        }
        // A successful revoke shows the resumed confirmation once, then the flag is reset.
        if (viewState.isSuccessRevoke) {
            context?.let { context ->
                currentDialog?.dismiss()
                currentDialog = createResumedDialog(context)
                currentDialog?.show()
            }
            viewModel.resetIsSuccessRevoke()
        }

        viewState.dialog?.let { dialog ->
            when(dialog) {
                is NewGratusPassMembershipViewState.Dialog.TitleMessage -> {
                    context?.let { context ->
                        currentDialog?.dismiss()
                        currentDialog = createMessageDialog(context, dialog.title, dialog.message)
                        currentDialog?.show()
                    }
                }
                is NewGratusPassMembershipViewState.Dialog.RenewDialog -> {
                    // A renewal that is already pending is saved directly instead of asking the
                    // user again.
                    if (needToCallRenew) {
                        viewModel.saveMemberContractForNewGratusPassRenew()
                        needToCallRenew = false
                    } else {
                        context?.let { context ->
                            currentDialog?.dismiss()
                            val title = getString(R.string.iconnect_pass_renew_popup_title)
                            val message = getString(R.string.iconnect_pass_renew_popup_desc)
                            currentDialog = createRenewDialog(context, title, message, getString(R.string.iconnect_pass_renew_popup_confirm)
                                    , dialog.isCallSave)
                            currentDialog?.show()
                        }
                    }
                }
            }
            viewModel.resetDialog()
        }
    }

    private fun createCancelPlanDialog(context: Context, message: String): AlertDialog {
        // The dialog is dismissed before cancelPlan; the result reaches the screen through later
        // view states.
        val listener = { it: AlertDialog ->
            it.dismiss()
            viewModel.cancelPlan()
        }
        return GratusAlertDialog.Builder(context)
            .setTitle(R.string.gratus_club_confirm_submit_cancellation_title)
            .setMessage(message)
            .setPositiveButton(R.string.gratus_club_confirm_cancellation, listener)
            .setNegativeButtonBackgroundResource(R.drawable.skittles_button_secondary)
            .setNegativeButtonTextAppearance(R.style.TextAppearance_Content_Medium_Theme)
            .setNegativeButton(R.string.common_button_back, BackDismissListener)
            .create()
            .also { dialog ->
                dialog.setOnDismissListener {
                    currentDialog = null
                }
            }
    }

    /**
     * Stateless singleton, so one instance serves every cancel dialog.
     */
    object BackDismissListener: (AlertDialog) -> Unit {
        override fun invoke(it: AlertDialog) {
            it.dismiss()
        }
    }

    /**
     * A null title or button text falls back to the cancellation strings.
     */
    private fun createRenewDialog(context: Context, title: String?, message: String, btnText: String?, isCallSave: Boolean): AlertDialog {
        val listener = RenewConfirmListener(isCallSave, this)
        return GratusAlertDialog.Builder(context)
            .setTitle(title ?: getString(R.string.gratus_club_confirm_submit_cancellation_title))
            .setMessage(message)
            .setPositiveButton(btnText ?: getString(R.string.gratus_club_confirm_cancellation), listener)
            .setNegativeButtonBackgroundResource(R.drawable.skittles_button_secondary)
            .setNegativeButtonTextAppearance(R.style.TextAppearance_Content_Medium_Theme)
            .setNegativeButton(R.string.common_button_back, RenewBackDismissListener)
            .create()
            .also { dialog ->
                dialog.setOnDismissListener {
                    currentDialog = null
                }
            }
    }

    /**
     * A nested, not inner, class, so it reaches the view model through the passed fragment. If
     * isCallSave is false it asks for the add-card URL, which returns as the AddCreditCard target,
     * and sets needToCallRenew so the save happens after the card is added.
     */
    class RenewConfirmListener(private val isCallSave: Boolean, private val fragment: NewGratusPassMembershipFragment): (AlertDialog) -> Unit {
        override fun invoke(it: AlertDialog) {
            if (isCallSave) {
                fragment.viewModel.saveMemberContractForNewGratusPassRenew()
                fragment.needToCallRenew = false
            } else {
                fragment.viewModel.getAddCreditCardUrl()
                fragment.needToCallRenew = true
            }
            // The dialog is dismissed only after the view-model call and the flag update.
            it.dismiss()
        }
    }

    object RenewBackDismissListener: (AlertDialog) -> Unit {
        override fun invoke(it: AlertDialog) {
            it.dismiss()
        }
    }

    /**
     * A single "got it" button that just closes the dialog.
     */
    private fun createGotItDialog(context: Context, message: String): AlertDialog {
        val listener = GotItDismissListener
        return GratusAlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.gratus_club_got_it, listener)
            .create()
            .also { dialog ->
                dialog.setOnDismissListener {
                    currentDialog = null
                }
            }
    }

    object GotItDismissListener: (AlertDialog) -> Unit {
        override fun invoke(it: AlertDialog) {
            it.dismiss()
        }
    }

    /**
     * With a date, the message inserts it formatted as dd-MM-yyyy, or an empty string if toDate
     * cannot parse it. With no date, the generic resume message is used.
     */
    private fun createResumeDialog(context: Context, updateDatePlan: String? = null): AlertDialog {
        val listener = ResumeConfirmListener()
        return GratusAlertDialog.Builder(context)
            .setTitle(R.string.iconnect_confirm_resume_cancellation_title)
            .setMessage(updateDatePlan?.let { getString(R.string.iconnect_resume, updateDatePlan.toDate()?.format("dd-MM-yyyy") ?: "") } ?: getString(R.string.gratus_club_confirm_resume_dialog))
            .setPositiveButton(R.string.gratus_club_confirm_resume, listener)
            .setNegativeButtonBackgroundResource(R.drawable.skittles_button_secondary)
            .setNegativeButtonTextAppearance(R.style.TextAppearance_Content_Medium_Theme)
            .setNegativeButton(R.string.common_button_back, ResumeBackDismissListener)
            .create()
            .also { dialog ->
                dialog.setOnDismissListener {
                    currentDialog = null
                }
            }
    }

    /**
     * Inner so it can reach viewModel; the result of revokeUnsub comes back as isSuccessRevoke in
     * a later render.
     */
    inner class ResumeConfirmListener: (AlertDialog) -> Unit {
        override fun invoke(it: AlertDialog) {
            it.dismiss()
            viewModel.revokeUnsub()
        }
    }

    object ResumeBackDismissListener: (AlertDialog) -> Unit {
        override fun invoke(it: AlertDialog) {
            it.dismiss()
        }
    }

    /**
     * Single close button; shown after isSuccessRevoke.
     */
    private fun createResumedDialog(context: Context): AlertDialog {
        val listener = ResumedCloseListener
        return GratusAlertDialog.Builder(context)
            .setMessage(R.string.iconnect_resumed_dialog)
            .setPositiveButton(R.string.common_button_close, listener)
            .create()
            .also { dialog ->
                dialog.setOnDismissListener {
                    currentDialog = null
                }
            }
    }

    object ResumedCloseListener: (AlertDialog) -> Unit {
        override fun invoke(it: AlertDialog) {
            it.dismiss()
        }
    }

    /**
     * A null title becomes an empty string. The OK button always uses common_button_ok.
     */
    private fun createMessageDialog(context: Context, title: String?, message: String, @StringRes btnText: Int = R.string.common_button_ok): AlertDialog {
        val listener = OkDismissListener
        return GratusAlertDialog.Builder(context)
            .setTitle(title.orEmpty())
            .setMessage(message)
            .setPositiveButton(R.string.common_button_ok, listener)
            .create()
            .also { dialog ->
                dialog.setOnDismissListener {
                    currentDialog = null
                    // Closing this dialog in any way also reloads the contents.
                    viewModel.getContents()
                }
            }
    }

    object OkDismissListener: (AlertDialog) -> Unit {
        override fun invoke(it: AlertDialog) {
            it.dismiss()
        }
    }

    companion object {

        /**
         * Takes no arguments, so the fragment needs no Bundle.
         */
        @JvmStatic
        fun newInstance() =
            NewGratusPassMembershipFragment()
    }
}
