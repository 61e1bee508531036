/*
 * Hosts the pass landing screen: it draws each GratusPassViewState as two tabs, an Epoxy list, a
 * bottom action button, a share button, a cart badge and an optional popup. Refresh requests from
 * onResume, the retry button and login events all go through refreshRelay to
 * viewModel.getContents. Clicks from the controller's relays and the toolbar go to the
 * coordinators, the view model or deep-link navigation. render consumes the one-shot fields (error
 * message, navigation target, popup content) and then resets each on the view model so they act
 * only once. Every subscription made in initView lands in disposables, which onDestroy disposes.
 */
package com.torrenor.gratus.ui.gratuspass

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.IdUtils
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.GratusPassCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentGratusPassBinding
import com.torrenor.gratus.extensions.getStatusBarHeight
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.smoothScrollToPositionTop
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.widget.GratusAlertDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The screen name key, module and page id 15302 given to the base class are repeated by hand in
 * onShareClicked's share call, so a change here must be made there too.
 */
class GratusPassFragment : GratusFragment<GratusPassViewModel, GratusPassViewState>(
    GratusPassViewModel::class.java,
    screenNameKey = "gratus_pass_landing",
    module = "gratus_pass",
    appPageId = 15302
) {

    companion object {
        @JvmStatic
        fun newInstance() = GratusPassFragment()
    }

    /**
     * Assigned in onCreateView. Any read before that, including through the epoxyRecyclerView
     * getter, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGratusPassBinding

    /**
     * Plays two roles here: render feeds it items through setData, and initView subscribes to its
     * click and snap relays.
     */
    @Inject
    lateinit var controller: GratusPassController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var gratusPassCoordinator: GratusPassCoordinator

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var userManager: UserManager

    /**
     * The Boolean is passed to getContents as isFetchMemberContent: onResume and retry send false,
     * and a login event sends true through requestRefresh.
     */
    private val refreshRelay: PublishRelay<Boolean> = PublishRelay.create()

    /**
     * Holds the popup on screen so render can dismiss it before showing a replacement and
     * onDestroy can close it. onPopupDismissed clears it.
     */
    private var popupDialog: AlertDialog? = null

    /**
     * These two overrides give the base class the list view and the controller. Both depend on
     * binding and the injected controller already being set.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override val gratusController: GratusPassController
        get() = controller

    override fun allowBackPress() = true

    override fun isBottomBarShown(): Boolean = false

    override fun initNavigationBar() {
        // The screen draws its own back and cart buttons in its layout, so the shared navigation
        // bar is hidden.
        navigationBarViewModel.setVisibility(View.GONE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned, because onViewCreated and initView
        // read it right after.
        binding = FragmentGratusPassBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends every subscription made in initView, so no relay can call into this fragment after
        // it is destroyed.
        disposables.dispose()
        // Closing the popup here keeps a dialog from outliving the fragment's window.
        popupDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Leave and enter events for section 15992 pair with onPause and onResume, so each visible
        // stretch is tracked once.
        trackViewLeave(ImpressionTrackedSubject("section", null, 15992, getTrackingProperties()))
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads content without member data. Member content is fetched only after a
        // login event.
        refreshRelay.accept(false)
        trackViewEnter(ImpressionTrackedSubject("section", null, 15992, getTrackingProperties()))
    }

    override fun render(viewState: GratusPassViewState) {
        // INVISIBLE, unlike GONE, keeps the loader's space, so the layout does not jump while
        // loading.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        // Every tab is dimmed and deselected first, so only the one marked selected in the state
        // ends up highlighted.
        val tabs = listOf(binding.tvPrivileges, binding.tvMyMembership)
        tabs.forEach {
            it.isSelected = false
            it.alpha = 0.5F
        }
        // zip pairs views and states by position and stops at the shorter list. For example, with
        // one tab state only tvPrivileges gets a new listener, and tvMyMembership stays dimmed and
        // keeps any earlier listener.
        tabs.zip(viewState.tabs)
            .forEach { (view, state) ->
                view.setOnClickListener { onTabClicked(state) }

                if(state.isSelected){
                    view.isSelected = true
                    view.alpha = 1.0F
                }
            }

        controller.setData(viewState.controllerItems)

        // Each branch clones the current constraints and sets the list's bottom margin: 0dp when
        // no button shows, 16dp when one does.
        when (viewState.btnAction) {
            is GratusPassViewState.BtnAction.None -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.constraintLayout)
                constraintSet.setMargin(
                    R.id.recyclerView,
                    ConstraintSet.BOTTOM,
                    SizeUtils.dpToPx(
                        context,
                        0F
                    ).toInt()
                )
                constraintSet.applyTo(binding.constraintLayout)
                binding.btnAction.visibility = View.GONE
                // The listener is cleared so a hidden button keeps no handler from an earlier
                // state.
                binding.btnAction.setOnClickListener(null)
            }
            is GratusPassViewState.BtnAction.Join -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.constraintLayout)
                constraintSet.setMargin(
                    R.id.recyclerView,
                    ConstraintSet.BOTTOM,
                    SizeUtils.dpToPx(
                        context,
                        16F
                    ).toInt()
                )
                constraintSet.applyTo(binding.constraintLayout)
                binding.btnAction.visibility = View.VISIBLE
                binding.btnAction.text = viewState.btnAction.text
                TextViewCompat.setTextAppearance(binding.btnAction, R.style.TextAppearance_Content_Medium_White)
                binding.btnAction.setBackgroundResource(R.drawable.skittles_button_primary)
                // The lambda captures this state. onJoinClicked casts its btnAction to
                // ClickTrackingSubject, so Join must implement that type or the click throws.
                binding.btnAction.setOnClickListener { onJoinClicked(viewState) }
            }
            is GratusPassViewState.BtnAction.MyMembership -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.constraintLayout)
                constraintSet.setMargin(
                    R.id.recyclerView,
                    ConstraintSet.BOTTOM,
                    SizeUtils.dpToPx(
                        context,
                        16F
                    ).toInt()
                )
                constraintSet.applyTo(binding.constraintLayout)
                binding.btnAction.visibility = View.VISIBLE
                binding.btnAction.text = viewState.btnAction.text
                TextViewCompat.setTextAppearance(binding.btnAction, R.style.TextAppearance_Content_Medium_White)
                binding.btnAction.setBackgroundResource(R.drawable.skittles_button_primary)
                // No tracking call here: the membership path only navigates, unlike Join.
                binding.btnAction.setOnClickListener { onMembershipClicked() }
            }
            is GratusPassViewState.BtnAction.Disabled -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.constraintLayout)
                constraintSet.setMargin(
                    R.id.recyclerView,
                    ConstraintSet.BOTTOM,
                    SizeUtils.dpToPx(
                        context,
                        16F
                    ).toInt()
                )
                constraintSet.applyTo(binding.constraintLayout)
                binding.btnAction.visibility = View.VISIBLE
                binding.btnAction.text = viewState.btnAction.text
                TextViewCompat.setTextAppearance(binding.btnAction, R.style.TextAppearance_Content_Medium_White)
                // The grey background marks the button as unusable, and the null listener keeps
                // taps from doing anything.
                binding.btnAction.setBackgroundResource(R.drawable.button_grey)
                binding.btnAction.setOnClickListener(null)
            }
        }

        // The toast is shown only when the host is a BaseActivity. The message is reset either
        // way, so a later render does not show it again.
        if (viewState.errorMessage.isNullOrBlank().not()) {
            val activity = activity

            if (activity is BaseActivity) {
                activity.showToast(viewState.errorMessage)
            }

            viewModel.resetErrorMessage()
        }

        // The target is acted on once and then cleared below, so later renders with unrelated
        // changes do not navigate again.
        when (val it = viewState.navigationTarget) {
            is GratusPassViewState.NavigationTarget.DeepLink -> {
                fragmentFlowManager.addFragmentWithDeepLink(it.url)
            }
            is GratusPassViewState.NavigationTarget.CardPlans -> {
                gratusPassCoordinator.browseCardPlans(parentFragmentManager)
            }
            null -> Unit
        }
        if (viewState.navigationTarget != null) {
            viewModel.resetNavigationTarget()
        }

        if (viewState.popUpContent != null) {
            // Without a context, such as when detached, the popup is dropped but still reset, so
            // it is not shown on the next render.
            context?.let {
                popupDialog?.dismiss()
                popupDialog = createPopupDialog(it, viewState.popUpContent)
                popupDialog?.show()
            }
            viewModel.resetPopupContent()
        }

        when (viewState.btnShare) {
            is GratusPassViewState.BtnShare.Share -> {
                // The listener captures this state. onShareClicked can cast btnShare to Share
                // because this branch is the only place the listener is set.
                binding.btnShare.setOnClickListener { onShareClicked(viewState) }
                binding.btnShare.visibility = View.VISIBLE
            }
            is GratusPassViewState.BtnShare.None -> {
                binding.btnShare.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a popup that cannot be cancelled, so it closes only through its buttons or the close
     * control.
     */
    private fun createPopupDialog(
        context: Context,
        it: GratusPassViewState.PopupContent
    ): AlertDialog {
        val builder = GratusAlertDialog.Builder(context)
        it.title?.let { t ->
            builder.setTitle(t)
        }
        builder.setMessage(it.desc)
        // The right button is added only when present and isShow is true. When isEnabled is false,
        // taps do nothing and the dialog stays open.
        it.btnRight
            ?.takeIf { v -> v.isShow }
            ?.let { btn ->
                builder.setPositiveButton(btn.btnName) { dialog ->
                    if (btn.isEnabled) {
                        trackClick(btn)
                        // The dialog is dismissed before the deep link opens, so it is not left
                        // above the new screen.
                        dialog.dismiss()
                        btn.url?.let { url ->
                            fragmentFlowManager.addFragmentWithDeepLink(url)
                        }
                    }
                }
            }
        // apply makes the button the receiver, so this, btnName, isShow, isEnabled and url all
        // refer to the left button.
        it.btnLeft
            ?.apply {
                if (isShow) {
                    builder.setNegativeButton(btnName) { dialog ->
                        if (isEnabled) {
                            trackClick(this)
                            dialog.dismiss()
                            url?.let { url ->
                                fragmentFlowManager.addFragmentWithDeepLink(url)
                            }
                        }
                    }
                }
            }
        builder.setCancelable(false)
        // Closing tracks btnClose and pops the back stack, so it leaves the screen and does not
        // just hide the popup.
        builder.setCloseListener {
            trackClick(it.btnClose)
            fragmentFlowManager.popBackStackFragment()
        }
        val dialog = builder.create()
        // it here is the DialogInterface being dismissed, handed on for the identity check.
        dialog.setOnDismissListener { onPopupDismissed(it) }
        return dialog
    }

    private fun onPopupDismissed(di: DialogInterface) {
        // render dismisses the old popup and then assigns the new one. If the old dialog's dismiss
        // callback arrives after that, the identity check keeps the new reference from being
        // cleared.
        if (popupDialog === di) {
            popupDialog = null
        }
    }

    private fun createWebViewDialog(
        popupContent: String?,
        isEnableZoom: Boolean
    ): WebViewDialogFragment {
        // Callers pass image URLs as the content. Zoom is on for images from imageClickRelay and
        // off for the detail buttons.
        return WebViewDialogFragment.Builder()
            .setWebContent(popupContent)
            .setViewPort(true)
            .setIsEnableZoom(isEnableZoom)
            .build()
    }

    private fun requestRefresh() {
        // true asks getContents to include member content.
        refreshRelay.accept(true)
    }

    private fun onTabClicked(tab: GratusPassViewState.Tab) {
        trackClick(tab)
        viewModel.selectTab(tab)
    }

    private fun onJoinClicked(viewState: GratusPassViewState) {
        // Throws ClassCastException if the Join subtype does not implement ClickTrackingSubject.
        trackClick(viewState.btnAction as ClickTrackingSubject)
        gratusPassCoordinator.browseCardPlans(parentFragmentManager)
    }

    private fun onMembershipClicked(){
        gratusPassCoordinator.browseMembership(fragmentFlowManager)
    }

    private fun onShareClicked(viewState: GratusPassViewState) {
        trackClick(
            clickTrackingSubject = ClickTrackedSubject(
                "share",
                (viewState.btnShare as GratusPassViewState.BtnShare.Share).trackingObject,
                15941,
                getTrackingProperties()
            )
        )

        // When no activity is attached, the click is tracked but no share sheet opens. Section
        // 15992 and page 15302 match the impression and class values.
        activity?.let {
            shareCoordinator.startShare(
                activity = it,
                shareUrl = (viewState.btnShare as GratusPassViewState.BtnShare.Share).shareUrl,
                shareTitle = (viewState.btnShare as GratusPassViewState.BtnShare.Share).shareTitle,
                shareDescription = (viewState.btnShare as GratusPassViewState.BtnShare.Share).shareDescription,
                shareImageUrl = (viewState.btnShare as GratusPassViewState.BtnShare.Share).shareImageUrl,
                contentName = "gratus_pass",
                actionIdFacebook = null,
                actionIdWhatsapp = null,
                screenNameKey = "gratus_pass_landing",
                module = "gratus_pass",
                appPageId = 15302,
                appPageSectionId = 15992,
                trackingJson = (viewState.btnShare as GratusPassViewState.BtnShare.Share).trackingObject?.asJsonObject()
            )
        }
    }

    private fun initView() {
        // The throttled relay is the single path into getContents, so all refresh sources share
        // one guard.
        disposables += refreshRelay
            .preventMultipleClicks(1000L)
            .subscribe { viewModel.getContents(isFetchMemberContent = it) }

        // The pair holds the terms id as first and the tracking object as second.
        disposables += viewModel.termAndConditionClickRelay
            .preventMultipleClicks()
            .subscribe {
                trackClick(
                    clickTrackingSubject = ClickTrackedSubject(
                        "term_and_condition",
                        it.second,
                        15941,
                        getTrackingProperties()
                    )
                )
                gratusPassCoordinator.readTermAndCondition(
                    fragmentFlowManager = fragmentFlowManager,
                    tncId = it.first
                )
            }

        disposables += controller.btnActionClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Most branches track the click and then act. BrowseMembership and
                // DisplayInfoButton.Disabled send no tracking event, and Disabled does nothing at
                // all.
                when (it) {
                    is GratusPassControllerItem.BtnAction.TreatmentButton.DeepLink -> {
                        trackClick(clickTrackingSubject = it)
                        fragmentFlowManager.addFragmentWithDeepLink(it.url)
                    }
                    is GratusPassControllerItem.BtnAction.TreatmentButton.AddToCampaignCart -> {
                        trackClick(clickTrackingSubject = it)
                        // isNewCart and url go to the view model along with the item and price
                        // ids, and the view model decides what happens after the item is added.
                        viewModel.addToCampaignCart(it.itemTypeId, it.priceTypeId, it.isNewCart, it.url)
                    }
                    is GratusPassControllerItem.BtnAction.VoucherDetailsButton -> {
                        trackClick(clickTrackingSubject = it)
                        createWebViewDialog(it.imageUrl, false)
                            .show(parentFragmentManager, "details_dialog")
                    }
                    is GratusPassControllerItem.BtnAction.TreatmentDetailsButton -> {
                        trackClick(clickTrackingSubject = it)
                        createWebViewDialog(it.imageUrl, false)
                            .show(parentFragmentManager, "details_dialog")
                    }
                    is GratusPassControllerItem.BtnAction.VoucherInvoiceDetailButton -> {
                        trackClick(clickTrackingSubject = it)
                        fragmentFlowManager.addFragmentWithDeepLink(it.url)
                    }
                    is GratusPassControllerItem.BtnAction.CardInfoButton.BrowseCardPlans -> {
                        trackClick(clickTrackingSubject = it)
                        gratusPassCoordinator.browseCardPlans(parentFragmentManager)
                    }
                    is GratusPassControllerItem.BtnAction.CardInfoButton.BrowseMembership -> {
                        gratusPassCoordinator.browseMembership(fragmentFlowManager)
                    }
                    is GratusPassControllerItem.BtnAction.LiveChatButton -> {
                        trackClick(it)
                        gratusPassCoordinator.chatOnline(fragmentFlowManager)
                    }
                    is GratusPassControllerItem.BtnAction.ReplenishmentSetButton.AddToProductCart -> {
                        trackClick(it)
                        viewModel.addToProductCart(it.itemTypeId, it.priceTypeId, it.url)
                    }
                    is GratusPassControllerItem.BtnAction.ReplenishmentSetButton.DeepLink -> {
                        trackClick(it)
                        fragmentFlowManager.addFragmentWithDeepLink(it.url)
                    }
                    is GratusPassControllerItem.BtnAction.DisplayInfoButton.DeepLink -> {
                        trackClick(it)
                        fragmentFlowManager.addFragmentWithDeepLink(it.url)
                    }
                    is GratusPassControllerItem.BtnAction.DisplayInfoButton.Jump -> {
                        trackClick(it)

                        // Scroll to the model that marks the top of the target section
                        val targetSectionId = it.targetAppPageSectionId
                        // Searches a snapshot of the models, not the live list. The target id is
                        // the 64-bit hash of "<section>_top". For section 15992 that is the hash
                        // of "15992_top", so the controller must build the section's top model
                        // with that exact id.
                        val modelsSnapshot = controller.adapter.copyOfModels
                        val modelPosition = modelsSnapshot.indexOfFirst {
                            it.id() == IdUtils.hashString64Bit("${targetSectionId}_top")
                        }

                        // -1 means the section is not in the current list, and then the screen
                        // does not scroll.
                        if (modelPosition != -1) {
                            binding.recyclerView.smoothScrollToPositionTop(modelPosition)
                        }
                    }
                    is GratusPassControllerItem.BtnAction.OtherProductsButton -> {
                        trackClick(it)
                        fragmentFlowManager.addFragmentWithDeepLink(it.url)
                    }
                    is GratusPassControllerItem.BtnAction.IBeautyShelfButton -> {
                        trackClick(it)
                        fragmentFlowManager.addFragmentWithDeepLink(it.url)
                    }
                    is GratusPassControllerItem.BtnAction.IndicatorButton -> {
                        trackClick(it)
                        fragmentFlowManager.addFragmentWithDeepLink(it.url)
                    }
                    is GratusPassControllerItem.BtnAction.DisplayInfoButton.Disabled -> Unit
                }
            }

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Retry reloads without member content, the same as a resume.
                refreshRelay.accept(false)
            }

        disposables += controller.imageClickRelay
            .preventMultipleClicks()
            .subscribe {
                createWebViewDialog(it, true)
                    .show(parentFragmentManager, "image_dialog")
            }

        disposables += controller.questionItemClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.toggleQuestion(it)
            }

        // The two snap relays skip preventMultipleClicks, so every position change reaches the
        // view model.
        disposables += controller.replenishmentSetItemSnapPositionChangeRelay
            .subscribe {
                viewModel.snapReplenishmentSetInPosition(it)
            }

        disposables += controller.treatmentItemSnapPositionChangeRelay
            .subscribe {
                viewModel.snapTreatmentInPosition(it)
            }

        disposables += controller.shareBannerClickRelay
            .preventMultipleClicks()
            .subscribe {
                // The banner supplies its own page ids and tracking object, unlike the toolbar
                // share, which uses fixed values.
                activity?.also { activity ->
                    shareCoordinator.startShare(
                        activity = activity,
                        shareUrl = it.shareUrl,
                        shareTitle = it.shareTitle,
                        shareDescription = it.shareMessage,
                        shareImageUrl = it.imageUrl,
                        contentName = "gratus_pass",
                        actionIdFacebook = null,
                        actionIdWhatsapp = null,
                        screenNameKey = it.screenNameKey,
                        module = it.module,
                        appPageId = it.appPageId,
                        appPageSectionId = it.appPageSectionId,
                        trackingJson = it.clickTrackingObject?.asJsonObject()
                    )
                }
            }

        disposables += navigationBarViewModel.onNavigationBarViewModelChangedProcessor
            .subscribe { updateCartCount() }

        disposables += binding.btnBack
            .clicks()
            .preventMultipleClicks()
            .subscribe {
                navigationBarViewModel.onBackPressed()
            }

        disposables += binding.btnCart
            .clicks()
            .preventMultipleClicks()
            .subscribe {
                activity?.let {
                    gratusPassCoordinator.purchaseProduct(it)
                }
            }

        // Moves emissions to the main thread before a refresh is requested. Only true values
        // trigger a refresh; logouts are ignored.
        disposables += userManager.isLoggedInRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoggedIn ->
                if (isLoggedIn) {
                    requestRefresh()
                }
            }

        // Sets the badge from the current count before any change event arrives.
        updateCartCount()
        // Runs only once here. A second call would read the already raised top margin and add the
        // status bar height again.
        adjustBackButtonMargin()

        // The controller is attached after all its relays are subscribed.
        binding.recyclerView.setController(controller)
    }

    private fun updateCartCount() {
        try {
            // A count above zero shows the badge. Zero hides it and keeps its space.
            binding.tvCount.visibility = if (navigationBarViewModel.productCartItemCount > 0) View.VISIBLE else View.INVISIBLE
            binding.tvCount.text = navigationBarViewModel.productCartItemCount.toString()
        } catch (ex: Exception) {
        }
    }

    // Push the back button below the status bar
    private fun adjustBackButtonMargin() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayout)
        // The base margin comes from the button's current layout params, which is the XML value
        // the first time. For example, 8px plus a 24px status bar gives 32px.
        val btnBackLayoutParams = binding.btnBack.layoutParams as ViewGroup.MarginLayoutParams
        constraintSet.setMargin(R.id.btnBack, ConstraintSet.TOP, btnBackLayoutParams.topMargin + context.getStatusBarHeight())
        constraintSet.applyTo(binding.constraintLayout)
    }

}
