/*
 * Shows the in-body landing screen: an Epoxy list driven by InBodyController, a loading indicator,
 * up to two bottom buttons and a navigation bar with an optional share icon. User input comes out
 * of the controller's relays and goes into InBodyViewModel methods; each new InBodyViewState comes
 * back through render, which pushes list items into the controller and updates the rest of the
 * screen. onCreateView must set binding before onViewCreated runs initView and then requests
 * contents. Subscriptions are made once per fragment instance into disposables and are released in
 * onDestroy.
 */
package com.torrenor.gratus.ui.inbody

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentInBodyBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventDuplicateInput
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.widget.GratusAlertDialog
import javax.inject.Inject

/**
 * The same string and number arguments are passed again to shareCoordinator.startShare, together
 * with the share click number used in trackClick.
 */
class InBodyFragment : GratusFragment<InBodyViewModel, InBodyViewState>(
    InBodyViewModel::class.java,
    "inbody_landing",
    "inbody",
    15301
) {

    /**
     * Assigned in onCreateView; any access before that throws, because the property is lateinit.
     */
    lateinit var binding: FragmentInBodyBinding

    @Inject
    lateinit var controller: InBodyController

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    /**
     * Built on each access, so it must come after onCreateView has set binding; the list always
     * holds the views from the current binding.
     */
    private val buttonList: List<TextView> get() = listOf(binding.btnLeft, binding.btnRight)
    /**
     * An alias of buttonList, so it is also rebuilt on each access.
     */
    private val textViews get() = buttonList
    /**
     * Holds the dialog on screen, so that a new message can replace it and onDestroy can dismiss
     * it; the dismiss listener set in createDialog clears it.
     */
    private var dialog: AlertDialog? = null
    /**
     * onViewCreated can run again on the same instance when the view is recreated, while
     * disposables live until onDestroy; this flag stops a second set of subscriptions from being
     * added.
     */
    private var relaysSubscribed = false
    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = FragmentInBodyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposal happens here rather than on view destruction, matching relaysSubscribed, which
        // is never reset.
        disposables.dispose()
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first, so the recycler has its controller and the relays are subscribed
        // before the contents request.
        initView()
        viewModel.getContents()
    }

    override fun render(viewState: InBodyViewState) {
        // isInvisible hides the progress bar but keeps its layout space, unlike isVisible = false.
        binding.pbLoading.isInvisible = !viewState.isLoading
        controller.setData(viewState.controllerItems)
        // The toast is shown once and the message is reset, so later renders of the same state do
        // not repeat it. Because .also follows a plain dot, the reset runs even when the activity
        // is not a BaseActivity.
        if (!viewState.errorMessage.isNullOrBlank())
            (activity as? BaseActivity)?.showToast(viewState.errorMessage)
            .also { viewModel.resetErrorMessage() }

        if (!viewState.dialogMessage.isNullOrBlank()) {
            // Without a context the message is not reset, so the dialog is tried again on the next
            // render.
            context?.let {
                // The earlier dialog is dismissed so that dialogs never stack; its listener leaves
                // the field alone because the field is then reassigned.
                dialog?.dismiss()
                dialog = createDialog(
                    context = it,
                    message = viewState.dialogMessage,
                    positiveButtonText = getString(R.string.common_button_ok)
                ).also { it.show() }
                viewModel.resetDialogMessage()
            }
        }

        // With no buttons the list reaches the bottom edge; with buttons it gets a 16 dp bottom
        // margin.
        when (viewState.btnAction) {
            is InBodyViewState.BtnAction.None -> {
                with(ConstraintSet()) {
                    clone(binding.constraintLayout)
                    setMargin(
                        R.id.recyclerView,
                        ConstraintSet.BOTTOM,
                        SizeUtils.dpToPx(context, 0f).toInt()
                    )
                    applyTo(binding.constraintLayout)
                }
                // Both buttons are hidden when the state has no actions.
                textViews.forEach { it.isVisible = false }
            }
            is InBodyViewState.BtnAction.Buttons -> {
                with(ConstraintSet()) {
                    clone(binding.constraintLayout)
                    setMargin(
                        R.id.recyclerView,
                        ConstraintSet.BOTTOM,
                        SizeUtils.dpToPx(context, 16f).toInt()
                    )
                    applyTo(binding.constraintLayout)
                }
                // Both buttons are hidden first because zip stops at the shorter list. With one
                // button only btnLeft is shown; with three, the third is ignored.
                textViews.forEach { it.isVisible = false }
                textViews.zip((viewState.btnAction as InBodyViewState.BtnAction.Buttons).buttons)
                    .forEach { (textView, button) ->
                        textView.setOnClickListener {
                            trackClick(button)
                            fragmentFlowManager.addFragmentWithDeepLink(button.url)
                        }
                        textView.text = button.title
                        textView.isVisible = true
                    }
            }
        }

        // Same mapping as initNavigationBar; the share icon appears only for BtnShare.Share, so
        // both places must change together.
        when (viewState.btnShare) {
            is InBodyViewState.BtnShare.None -> {
                navigationBarViewModel.setNavigationBar(
                    R.drawable.app_logo,
                    R.drawable.btn_back
                )
            }
            is InBodyViewState.BtnShare.Share -> {
                navigationBarViewModel.setNavigationBar(
                    R.drawable.app_logo,
                    R.drawable.btn_back,
                    R.drawable.gratus_ic_share
                )
            }
        }
    }

    /**
     * Reads the current view state, so the bar matches it even before the next render.
     */
    override fun initNavigationBar() {
        when (viewModel.viewState().btnShare) {
            is InBodyViewState.BtnShare.None -> {
                navigationBarViewModel.setNavigationBar(
                    R.drawable.app_logo,
                    R.drawable.btn_back
                )
            }
            is InBodyViewState.BtnShare.Share -> {
                navigationBarViewModel.setNavigationBar(
                    R.drawable.app_logo,
                    R.drawable.btn_back,
                    R.drawable.gratus_ic_share
                )
            }
        }
    }

    private fun initView() {
        // On repeat calls the controller is only attached to the newly inflated recycler; the
        // relays are already subscribed.
        if (relaysSubscribed) {
            binding.recyclerView.setController(controller)
            return
        }
        relaysSubscribed = true
        // Text-entry relays go through preventDuplicateInput, while click and selection relays go
        // through preventMultipleClicks.
        disposables += controller.ageUpdateRelay
            .preventDuplicateInput()
            .subscribe { viewModel.updateAge(it) }

        disposables += controller.btnBookNowClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.bookInBody() }

        disposables += controller.btnCtaClickRelay
            .preventMultipleClicks()
            .subscribe { url -> fragmentFlowManager.addFragmentWithDeepLink(url) }

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.getContents() }

        disposables += controller.dateSelectRelay
            .preventMultipleClicks()
            .subscribe { item -> viewModel.selectDateItem(item) }

        disposables += controller.emailUpdateRelay
            .preventDuplicateInput()
            .subscribe { viewModel.updateEmail(it) }

        disposables += controller.genderSelectRelay
            .preventMultipleClicks()
            .subscribe { viewModel.selectGenderItem(it) }

        disposables += controller.mobileNoUpdateRelay
            .preventDuplicateInput()
            .subscribe { viewModel.updateMobileNo(it) }

        disposables += controller.nameUpdateRelay
            .preventDuplicateInput()
            .subscribe { viewModel.updateName(it) }

        disposables += controller.termAndConditionCheckBoxClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.checkTermAndCondition(it) }

        disposables += controller.timeSlotSelectRelay
            .preventMultipleClicks()
            .subscribe { viewModel.selectTimeSlotItem(it) }

        disposables += controller.partItemClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.selectPartItem(it) }

        disposables += controller.treatmentShopSelectRelay
            .preventMultipleClicks()
            .subscribe { viewModel.selectTreatmentShopItem(it) }

        // Only handle the share action while this fragment is on top
        disposables += navigationBarViewModel.actionShareClickRelay
            .preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this }
            .subscribe {
                // The state is read when the click happens, not when the subscription is made, so
                // the latest share data is used.
                val btnShare = viewModel.viewState().btnShare
                if (btnShare is InBodyViewState.BtnShare.Share) {
                    with(btnShare) {
                        trackClick(
                            ClickTrackedSubject(
                                "share",
                                trackingObject,
                                15935,
                                this@InBodyFragment.getTrackingProperties()
                            )
                        )
                        // Sharing is skipped when the fragment is no longer attached to an
                        // activity.
                        activity?.let {
                            shareCoordinator.startShare(
                                it,
                                shareUrl,
                                shareTitle,
                                shareDescription,
                                shareImageUrl,
                                "in_body",
                                null,
                                null,
                                "inbody_landing",
                                "inbody",
                                15301,
                                15935,
                                trackingObject?.asJsonObject()
                            )
                        }
                    }
                }
            }

        // Unlike the other relays, this one comes from the view model; each emitted id opens a
        // TncFragment for that id.
        disposables += viewModel.termAndConditionClickRelay
            .preventMultipleClicks()
            .subscribe { tncId ->
                fragmentFlowManager.addFragment(
                    TncFragment.Builder()
                        .setTermAndConditionId(tncId)
                        .build()
                )
            }

        // Attached after the subscriptions, so the controller's relays already have subscribers
        // when the list first binds.
        binding.recyclerView.setController(controller)
    }

    private fun createDialog(
        context: Context,
        message: String,
        positiveButtonText: String
    ): AlertDialog {
        // The dismiss listener clears the field only if it still points to this dialog, so when
        // render dismisses an old dialog, the new one stays referenced.
        return GratusAlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(positiveButtonText, DismissDialogAction)
            .create()
            .apply { setOnDismissListener { if (dialog === this@apply) dialog = null } }
    }

    /**
     * A stateless singleton passed as the positive button action; it only dismisses the dialog it
     * is given.
     */
    private object DismissDialogAction : (AlertDialog) -> Unit {
        override fun invoke(alertDialog: AlertDialog) {
            alertDialog.dismiss()
        }
    }

    override val gratusController: InBodyController
        get() = controller

    /**
     * Back press is always allowed on this screen.
     */
    override fun allowBackPress(): Boolean = true

    /**
     * The bottom bar is always hidden while this fragment is shown.
     */
    override fun isBottomBarShown(): Boolean = false

    companion object {
        /**
         * Takes no arguments, because the screen loads its contents through the view model.
         */
        @JvmStatic
        fun newInstance(): InBodyFragment = InBodyFragment()
    }
}
