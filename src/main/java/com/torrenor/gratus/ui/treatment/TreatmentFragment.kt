/*
 * Runs a treatment detail screen, passing events between TreatmentViewModel and an Epoxy list
 * driven by TreatmentController. onViewCreated creates the view model, passes it the tracking ids
 * from the arguments, and starts loading page sections. It then observes view state, and
 * renderViewState maps each state onto the loading bar, navigation, floating banner, share icon,
 * price button, chat FAB, live chat, content popup and shop header before handing controllerItems
 * to the controller. User input goes the other way: initView subscribes to relays from the
 * controller, the navigation bar, the bus and the views, logs analytics, and then calls the view
 * model or opens fragments, dialogs, login or share. One-shot state fields are reset on the view
 * model once handled, so a later render does not repeat them.
 */
package com.torrenor.gratus.ui.treatment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.config.analytics.PREFIX.CLICK
import com.torrenor.gratus.config.analytics.PREFIX.VIEW_ENTER
import com.torrenor.gratus.config.analytics.PREFIX.VIEW_LEAVE
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.BeldeTroUnreadManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FirebaseManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentTreatmentBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventDuplicateInput
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.smoothScrollToPositionTop
import com.torrenor.gratus.model.common.buildDialog
import com.torrenor.gratus.model.common.isContentEmpty
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.treatment.event.CompletePersonalDetailEvent
import com.torrenor.gratus.page.treatment.fragment.TreatmentFreeTrialFormWebFragment
import com.torrenor.gratus.utils.HrefParser
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject

class TreatmentFragment : BaseFragment() {

    @Inject
    lateinit var controller: TreatmentController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onViewCreated with the injected factory and scoped to this fragment, so the same
     * instance and its state outlive a destroyed and recreated view.
     */
    private lateinit var viewModel: TreatmentViewModel

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var treatmentCoordinator: TreatmentCoordinator

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var accessLogManager: AccessLogManager

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var memberReferralCodeManager: MemberReferralCodeManager

    @Inject
    lateinit var memberReferralCodeShopManager: MemberReferralCodeShopManager

    @Inject
    lateinit var staffIdReferralManager: StaffIdReferralManager

    @Inject
    lateinit var staffIdReferralShopManager: StaffIdReferralShopManager

    @Inject
    lateinit var codeManager: CodeManager

    @Inject
    lateinit var doctorCodeManager: DoctorCodeManager

    @Inject
    lateinit var beldeTroUnreadManager: BeldeTroUnreadManager

    /**
     * Replaced on each onCreateView; the subscriptions and listeners set in initView capture the
     * binding of the view that was current when they were made.
     */
    lateinit var binding: FragmentTreatmentBinding

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so screenName and the page id are already set when the
        // base class's onCreate runs; screenName is read again by the free trial tap handler.
        setScreenAndAppPageId(SCREEN_NAME, APP_PAGE_ID)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentTreatmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code is the one passed to memberCoordinator.startLogin for
        // NavigationTarget.LOGIN in renderViewState. A successful login there reloads through
        // reTry(), and every other result goes to the base class.
        if (requestCode == BaseActivity.ACTIVITY_REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            viewModel.reTry()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the subscriptions made in initView; they are made again when the view is
        // recreated.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        // Logs a shop leave event only when the last view state carried a c2cShop, using that
        // shop's tracking object.
        if (viewModel.viewState().c2cShop != null) {
            viewModel.logEvent(VIEW_LEAVE, "shop",
                viewModel.viewState().c2cShop?.trackingObject?.asJsonObject()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, such as coming back from a fragment opened here,
        // so the popup and unread state are fetched again each time.
        viewModel.refreshContentPopup()
        beldeTroUnreadManager.refreshUnread()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(TreatmentViewModel::class.java)
        // Bundle.getInt returns 0 for a missing key, and takeIf turns that 0 into null. For
        // example, newInstance(5) with no reportId gives getInt(KEY_REPORT_ID) = 0, so null is
        // sent, while reportId = 12 sends 12. Null arguments also give null through the safe
        // calls.
        viewModel.updateViewStateTrackingModel(
            arguments?.getInt(KEY_REPORT_ID)?.takeIf { it > 0 },
            arguments?.getInt(KEY_INDICATOR_ID)?.takeIf { it > 0 },
            arguments?.getInt(KEY_SEGMENT_ID)?.takeIf { it > 0 },
            arguments?.getString(KEY_SEGMENT_IDS)
        )

        // initView runs before loading starts and before the observer is added, so the controller
        // is attached and every relay subscribed before the first state is rendered.
        initView()
        // Sends -1 when arguments are null, but 0 when the arguments exist without the key, since
        // getInt defaults to 0.
        viewModel.getAppPageSectionsForAppPage(arguments?.getInt(KEY_ITEM_TYPE_ID) ?: -1)

        // Bound to viewLifecycleOwner, so the observer goes away with the view. A recreated view
        // gets the latest state again at once, and null states are skipped by the safe call.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, Observer { it?.run(::renderViewState) })

        viewModel.logEvent(VIEW_ENTER, "page", null, null)
    }

    private fun initView() {
        // Each controller relay is used the same way below: it is subscribed once per view, and
        // the payload pairs tell the handler what was acted on, with a tracking object for
        // logging.
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.reTry() }

        disposables += controller.btnMoreClickRelay
            .preventMultipleClicks()
            .subscribe {
                fragmentFlowManager.addFragmentWithDeepLink(it)
            }

        // Swipes are only logged; the pair's second value is the tracking object.
        disposables += controller.swipeBeforeAfter.subscribe {
            viewModel.logEvent(CLICK, "swipe_before_after", it.second)
        }

        disposables += controller.btnTreatmentPartSelected
            .preventMultipleClicks()
            .subscribe {
                viewModel.logEvent(CLICK, "treatment_part", it.second)
                // The pair's first value is the part to select, and the change goes through the
                // view model, whose next state redraws the list.
                viewModel.changeTreatmentPartSelected(it.first)
            }

        disposables += controller.btnTreatmentPartSliderItemClick
            .preventMultipleClicks()
            .subscribe {
                viewModel.logEvent(CLICK, "before_after_enlarge", it.second)
                // The overlay is shown before the image loads. runCatching drops any exception
                // from Glide, for example when the context's activity is destroyed, and the
                // overlay then stays open with no image until the close button is tapped.
                binding.clEnlargeImage.visibility = View.VISIBLE

                context?.let { context ->
                    runCatching {
                        Glide.with(context).load(it.first.img).into(binding.ivEnlargeImage)
                    }
                }
            }

        disposables += controller.btnKolItemClick
            .preventMultipleClicks()
            .subscribe { kolShare ->
                context?.let {
                    // Uses the same card id that the viewShow and viewHidden handlers below pick
                    // for kol sections, and shows the review HTML in a white WebView dialog.
                    viewModel.logEvent(CLICK, "review_expand", kolShare.trackingObject, 15004)
                    WebViewDialogFragment.Builder()
                        .setWebContent(kolShare.htmlOrigin)
                        .setBackgroundColor(ContextCompat.getColor(it, com.torrenor.gratus.R.color.white))
                        .build()
                        .show(parentFragmentManager, "kol_dialog")
                }
            }

        disposables += controller.btnPriceItemClick
            .preventMultipleClicks()
            .subscribe { cartItem ->
                if (!cartItem.isDisabled) {
                    // Disabled cart items are ignored completely, with no log and no cart change.
                    viewModel.logEvent(CLICK, "add_to_cart", cartItem.trackingObject)
                    viewModel.priceItemClick(cartItem)
                }
            }

        disposables += controller.btnFreeTrialClick
            .preventMultipleClicks()
            .subscribe {
                // Logged straight through analyticsManager with the screen name set in onCreate,
                // not through the view model's logEvent.
                analyticsManager.logEvent("tap_button", Bundle().apply {
                    putString("screen", screenName)
                    putString("label", "free_trial")
                })

                // Passes null as the item type id when arguments are null, and 0 when the key is
                // missing.
                fragmentFlowManager.addFragment(
                    TreatmentFreeTrialFormWebFragment.Builder()
                        .setItemTypeId(arguments?.getInt(KEY_ITEM_TYPE_ID))
                        .build()
                )
            }

        disposables += controller.viewShow
            .preventDuplicateInput()
            .subscribe {
                // Picks the card id from the section name: "kol" gives 15004 and any other name
                // gives 10509. For example, ("price", obj) is logged as VIEW_ENTER with 10509.
                val cardId = if (it.first == "kol") 15004 else 10509
                viewModel.logEvent(VIEW_ENTER, it.first, it.second, cardId)
            }

        disposables += controller.viewHidden
            .preventDuplicateInput()
            .subscribe {
                val cardId = if (it.first == "kol") 15004 else 10509
                // Same card id choice as viewShow, so the enter and leave events for one section
                // carry the same id.
                viewModel.logEvent(VIEW_LEAVE, it.first, it.second, cardId)
            }

        disposables += controller.btnPlayClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.logEvent(CLICK, "video_play", it.second)
                // The pair's first value is the video URL, which is opened outside the app through
                // IntentUtils.
                IntentUtils.externalBrowse(context, it.first)
            }

        disposables += controller.bannerClickRelay
            .preventMultipleClicks()
            .doOnNext {
                // The triple holds the deep link, the action name and the tracking object; logging
                // in doOnNext happens before the navigation in subscribe for each click.
                viewModel.logEvent(CLICK, it.second, it.third)
            }
            .subscribe {
                fragmentFlowManager.addFragmentWithDeepLink(it.first)
            }

        disposables += rxBus.event(CompletePersonalDetailEvent::class.java)
            .subscribe {
                // Adds the last selected item to the cart whenever a CompletePersonalDetailEvent
                // arrives on the bus, in any instance of this fragment whose view is live. This
                // pairs with NavigationTarget.COMPLETE_PERSONAL_DETAIL in renderViewState.
                viewModel.addLastSelectedToCart()
            }

        // The navigation bar view model is injected and its relay is not specific to this
        // fragment, so the filter lets only the fragment currently on top act on a share tap. The
        // map picks the first ShareContent item and does nothing when there is none. onErrorReturn
        // turns an error into a last item, after which the stream completes.
        disposables += navigationBarViewModel.actionShareClickRelay
            .preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this }
            .map {
                viewModel.viewState().controllerItems.filter { model ->
                        model is TreatmentControllerItem.ShareContent
                }
                .map { model -> model as TreatmentControllerItem.ShareContent }
                .getOrNull(0)
                ?.let { shareContent ->
                    viewModel.logEvent(CLICK, "share", shareContent.trackingObject, 15559)
                    // Nothing is shared when the fragment has no activity, but the click has
                    // already been logged by then.
                    activity?.let { activity ->
                        shareCoordinator.startShare(
                            activity,
                            shareContent.shareUrl,
                            shareContent.title,
                            shareContent.desc,
                            shareContent.imgUrl,
                            "treatment_detail",
                            -1,
                            -1,
                            "treatment_detail",
                            "treatment",
                            10539,
                            15560,
                            shareContent.trackingObject
                        )
                    }
                }
            }
            .onErrorReturn { it.printStackTrace() }
            .subscribe()

        disposables += binding.ivEnlargeImageClose.clicks()
            .preventMultipleClicks()
            .subscribe {
                // Clearing the drawable before hiding the overlay releases the enlarged image
                // rather than keeping it in the hidden view.
                binding.ivEnlargeImage.setImageDrawable(null)
                binding.clEnlargeImage.visibility = View.GONE
            }

        disposables += RxViewUtils.clicks(binding.btnScrollToPrice)
            .subscribe {
                // The fallback scroll below runs only when there is no ItemTypeItems entry or its
                // list is null or empty. A first item whose CTA is not a DeepLink makes the tap do nothing.
                context?.let { context ->
                    viewModel.viewState().controllerItems
                        .filterIsInstance<TreatmentControllerItem.ItemTypeItems>()
                        .firstOrNull()
                        ?.itemTypeItems?.firstOrNull()
                        ?.let { itemTypeItem ->
                            val treatmentZoneCTABtnAction = itemTypeItem.treatmentZoneCTABtnAction
                            // Only a DeepLink action is acted on. In the CN region a logged-out
                            // user is sent to login through treatmentCoordinator and the deep link
                            // is not opened; otherwise the link is opened. The click is logged in
                            // both cases.
                            if (treatmentZoneCTABtnAction is TreatmentControllerItem.BtnAction.DeepLink) {
                                treatmentZoneCTABtnAction.run {
                                    viewModel.logEvent(CLICK, clickAction, clickTrackingObject?.asJsonObject())

                                    if (regionManager.isCN() && !userManager.isLoggedIn()) {
                                        treatmentCoordinator.startLogin(this@TreatmentFragment)
                                    } else {
                                        fragmentFlowManager.addFragmentWithDeepLink(url)
                                    }
                                }
                            }
                        } ?: run {
                        // -1 means no price model was found in the adapter, and then the tap does
                        // nothing.
                        val index = viewModel.viewState().controllerItems.getPriceEpoxyModelIndex(context, controller.adapter)
                        if (index.toInt() != -1) {
                            binding.recyclerView.smoothScrollToPositionTop(index)
                        }
                    }
                }
            }

        disposables += controller.btnActionClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Covers the three BtnAction cases: DeepLink and AddToCampaignCart are logged and
                // go through the same CN login check as the scroll-to-price button, and Disabled
                // does nothing.
                when (it) {
                    is TreatmentControllerItem.BtnAction.DeepLink -> {
                        it.run {
                            viewModel.logEvent(CLICK, clickAction, clickTrackingObject?.asJsonObject())

                            if (regionManager.isCN() && !userManager.isLoggedIn()) {
                                treatmentCoordinator.startLogin(this@TreatmentFragment)
                            } else {
                                fragmentFlowManager.addFragmentWithDeepLink(url)
                            }
                        }
                    }
                    is TreatmentControllerItem.BtnAction.AddToCampaignCart -> {
                        it.run {
                            viewModel.logEvent(CLICK, clickAction, clickTrackingObject?.asJsonObject())

                            if (regionManager.isCN() && !userManager.isLoggedIn()) {
                                treatmentCoordinator.startLogin(this@TreatmentFragment)
                            } else {
                                // isNewCart is passed through with the item and price type ids;
                                // the cart change itself and any navigation it causes come back as
                                // view state.
                                viewModel.addToCampaignCart(itemTypeId, priceTypeId, isNewCart)
                            }
                        }
                    }
                    TreatmentControllerItem.BtnAction.Disabled -> {}
                }
            }

        disposables += controller.hrefClickRelay
            .preventMultipleClicks()
            .subscribe { href ->
                if (HrefParser.isDeepLink(href)) {
                    viewModel.logEvent(CLICK, "detail", HrefParser.parseTrackingObject(href, gson))
                    fragmentFlowManager.addFragmentWithDeepLink(HrefParser.parse(href))
                } else if (HrefParser.isImage(href)) {
                    viewModel.logEvent(CLICK, "detail", HrefParser.parseTrackingObject(href, gson))
                    context?.let {
                        showWebDialog(it, HrefParser.parse(href)).show(parentFragmentManager, "content_dialog")
                    }
                }
            }

        disposables += controller.remarkClickRelay
            .preventMultipleClicks()
            .subscribe { remark ->
                context?.let {
                    // The remark content goes into a web dialog with the viewport set, the same
                    // builder used for image hrefs.
                    showWebDialog(it, remark).show(parentFragmentManager, "remark_dialog")
                }
            }

        disposables += binding.ivLiveChatBg.clicks()
            .preventMultipleClicks()
            .subscribe {
                context?.let {
                    // The group id is read from the current state at tap time, so it follows the
                    // latest render rather than the state at subscription.
                    treatmentCoordinator.consultOnline(it, viewModel.viewState().liveChatGroupId)
                }
            }

        disposables += controller.deepLinkClickRelay
            .preventMultipleClicks()
            .subscribe {
                fragmentFlowManager.addFragmentWithDeepLink(it)
            }

        disposables += beldeTroUnreadManager.unread
            .subscribe { unread ->
                binding.unreadView.visibility = if (unread.avatars.isEmpty()) View.INVISIBLE else View.VISIBLE
                binding.unreadView.setAvatars(unread.avatars)
                binding.unreadView.setUnreadCount(unread.unreadConversationCount)
            }

        // isShowView both drives the view here and is fed by the three listeners below, so a
        // collapse or expand tap changes the view only after it passes through the manager and
        // comes back on this subscription.
        disposables += beldeTroUnreadManager.isShowView.subscribe { isShow ->
            if (isShow) {
                binding.unreadView.show()
            } else {
                binding.unreadView.hide()
            }
        }

        // Each of the three listeners logs with a fresh random viewUuid and the same page and
        // section ids; only the action string differs.
        binding.unreadView.setOnHideClickListener {
            beldeTroUnreadManager.isShowView.accept(false)
            analyticsManager.logClickEvent(
                viewUuid = UUID.randomUUID().toString(),
                screenNameKey = "IM_floating",
                module = "instant_message",
                appPageId = 31069,
                appPageSectionId = 42143,
                action = "collapse"
            )
        }

        binding.unreadView.setOnShowClickListener {
            beldeTroUnreadManager.isShowView.accept(true)
            analyticsManager.logClickEvent(
                viewUuid = UUID.randomUUID().toString(),
                screenNameKey = "IM_floating",
                module = "instant_message",
                appPageId = 31069,
                appPageSectionId = 42143,
                action = "expand"
            )
        }

        // An avatar tap first marks the view as shown, then opens the instant message login check
        // route.
        binding.unreadView.setOnAvatarClickListener {
            beldeTroUnreadManager.isShowView.accept(true)
            analyticsManager.logClickEvent(
                viewUuid = UUID.randomUUID().toString(),
                screenNameKey = "IM_floating",
                module = "instant_message",
                appPageId = 31069,
                appPageSectionId = 42143,
                action = "floating_icon"
            )
            fragmentFlowManager.addFragmentWithDeepLink("/instantmessengerchecklogin")
        }

        // Epoxy models get visibility callbacks only while the RecyclerView has a visibility
        // tracker attached, and the controller is set right after.
        EpoxyVisibilityTracker().attach(binding.recyclerView)
        binding.recyclerView.setController(controller)

        // The FAB starts hidden, although renderViewState still starts and stops its shake
        // animation on each render.
        hideFab()
    }

    private fun renderViewState(viewState: TreatmentViewState) {
        // INVISIBLE keeps the progress bar's layout space while loading is off.
        binding.pbLoading.visibility = when (viewState.isLoading) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }

        // Handled once and then reset, even for targets that fall through to else. Without the
        // reset, the next state render or a recreated view would navigate again.
        viewState.navigationTarget?.run {
            when (this) {
                NavigationTarget.CAMPAIGN_CART -> {
                    // With no activity the purchase is skipped, but the target is still reset
                    // below.
                    activity?.let { treatmentCoordinator.purchaseCampaign(it) }
                }
                NavigationTarget.DEEP_LINK_FRAGMENT -> {
                    fragmentFlowManager.addFragmentWithDeepLink(viewState.deepLink)
                }
                NavigationTarget.COMPLETE_PERSONAL_DETAIL -> {
                    treatmentCoordinator.showCompletePersonalDetail(
                        fragmentFlowManager,
                        viewState.memberDetail
                    )
                }
                NavigationTarget.LOGIN -> {
                    // The request code must match the check in onActivityResult.
                    memberCoordinator.startLogin(this@TreatmentFragment, BaseActivity.ACTIVITY_REQUEST_CODE_LOGIN)
                }
                else -> {}
            }
            viewModel.resetNavigationTarget()
        }

        viewState.navigationBarTitle?.run {
            navigationBarViewModel.setNavigationBar(this, com.torrenor.gratus.R.drawable.btn_back)
            viewModel.resetNavigationBarTitle()
        }

        // Only the first FloatingBanner item is used. Its click listener is replaced on every
        // render, so a tap always uses the latest banner's link and tracking object, and the
        // banner is hidden when the list has none.
        viewState.controllerItems.filterIsInstance<TreatmentControllerItem.FloatingBanner>().firstOrNull()?.run {
            binding.floatingBanner.visibility = View.VISIBLE
            runCatching {
                Glide.with(this@TreatmentFragment).load(imgUrl).into(binding.floatingBanner)
            }

            binding.floatingBanner.setOnClickListener {
                fragmentFlowManager.addFragmentWithDeepLink(deepLink)
                viewModel.logEvent(CLICK, "floating_banner", trackingObject)
            }
        } ?: run {
            binding.floatingBanner.visibility = View.GONE
        }

        // The share icon appears only when a ShareContent item exists, which is the same item the
        // share relay handler looks up, so the icon never shows without content to share.
        viewState.controllerItems.filterIsInstance<TreatmentControllerItem.ShareContent>().firstOrNull()?.let {
            initNavigationBar(true)
        } ?: run {
            initNavigationBar(false)
        }

        // The button fades in only on the change from GONE to a visible price. For example, the
        // first render with a price fades it in, and later renders skip this because the button is
        // already VISIBLE. No line here sets it back to GONE.
        val priceItemVisibility = viewState.controllerItems.priceVisibility()
        if (binding.btnScrollToPrice.visibility == View.GONE && priceItemVisibility == View.VISIBLE) {
            binding.btnScrollToPrice.fadeIn()
        }

        binding.recyclerView.setBackgroundColor(viewState.backgroundColor)

        // The controller rebuilds its Epoxy models from this list on every render.
        controller.setData(viewState.controllerItems)

        // Uses the presence of a view animation as the "currently shaking" flag and acts only when
        // it differs from the state. For example, shaking true with no animation starts one, while
        // shaking true with an animation already running is left alone, so the shake does not
        // restart on each render.
        if ((binding.fab.animation != null) != viewState.isChatBotFabShaking) {
            if (viewState.isChatBotFabShaking) {
                binding.fab.startAnimation(AnimationUtils.loadAnimation(context, com.torrenor.gratus.R.anim.shaking))
            } else {
                binding.fab.clearAnimation()
            }
        }
        // The three live chat views are always shown or hidden together, and GONE removes their
        // space when there is no live chat.
        listOf(binding.tvLiveChat, binding.ivLiveChat, binding.ivLiveChatBg).forEach {
            it.visibility = when (viewState.hasLiveChat) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        viewState.contentDialog?.let { contentDialog ->
            if (!contentDialog.isContentEmpty()) {
                // A new CustomWebViewClient is built for each dialog and given the referral and
                // code managers for the web content it loads.
                val customWebViewClient = CustomWebViewClient(
                    this,
                    fragmentFlowManager,
                    analyticsManager,
                    memberReferralCodeManager,
                    memberReferralCodeShopManager,
                    staffIdReferralManager,
                    staffIdReferralShopManager,
                    codeManager,
                    doctorCodeManager)
                // Both face callbacks save the member action in the same way, links open as deep
                // links, and the last callback shares through shareCoordinator.
                contentDialog.buildDialog(
                    customWebViewClient,
                    analyticsManager,
                    parentFragmentManager,
                    "treatment_detail",
                    "treatment",
                    10539,
                    "popup_image",
                    { face ->
                        viewModel.saveMemberAction(face)
                    },
                    { face ->
                        viewModel.saveMemberAction(face)
                    },
                    { deeplink ->
                        fragmentFlowManager.addFragmentWithDeepLink(deeplink)
                    },
                    { shareContent, itemType, itemCategory, itemSubCategory ->
                        activity?.let {
                            // Missing share fields are passed as empty strings, while the
                            // page-level share ids used by the navigation bar share are passed as
                            // null here.
                            shareCoordinator.startShare(
                                it,
                                shareContent.shareUrl.orEmpty(),
                                shareContent.shareTitle.orEmpty(),
                                shareContent.shareDesc.orEmpty(),
                                shareContent.shareImageUrl.orEmpty(),
                                "",
                                null,
                                null,
                                null,
                                itemType,
                                itemCategory,
                                itemSubCategory,
                                shareContent.trackingObject?.asJsonObject()
                            )
                        }
                    })
            }

            // Cleared after handling so the same popup is not built again on the next render.
            viewModel.resetContentDialog()
        }

        viewState.c2cShop?.run {
            binding.clShop.visibility = View.VISIBLE
            runCatching {
                Glide.with(this@TreatmentFragment)
                    .load(profileImageUrl)
                    .into(binding.ivIcon)
            }

            binding.tvShopName.text = shopName

            // A blank comment hides the message box and switches the top bar to its single
            // background; the other branch does not set the top bar background here.
            if (commentBoxString.isNotBlank()) {
                binding.clShopMessage.visibility = View.VISIBLE
                binding.tvShopDesc.text = commentBoxString
            } else {
                binding.clShopMessage.visibility = View.GONE
                binding.clTop.setBackgroundResource(com.torrenor.gratus.R.drawable.product_detail_top_bar_background_single)
            }

            binding.clShop.setOnClickListener {
                // The tracking object is read from the view model's state at tap time, while the
                // shop URL comes from the state this render was given.
                val trackingObject = viewModel.viewState().c2cShop?.trackingObject?.asJsonObject()
                viewModel.logEvent(CLICK, "shop", trackingObject)
                fragmentFlowManager.addFragmentWithDeepLink(viewState.c2cShop.shopUrl)
            }
        } ?: run {
            binding.clShop.visibility = View.GONE
        }
    }

    private fun hideFab() {
        binding.fab.hide()
    }

    /**
     * Setting alpha to 0 first makes the fade start from fully clear. setListener(null) removes
     * any listener left on the view's reused ViewPropertyAnimator, and the fade runs over 500 ms.
     */
    private fun View.fadeIn() {
        visibility = View.VISIBLE
        alpha = 0f
        animate().alpha(1f)
            .setDuration(500)
            .setListener(null)
    }

    /**
     * Only builds the dialog; callers show it with their own tag.
     */
    private fun showWebDialog(
        context: Context,
        popupContent: String
    ): WebViewDialogFragment {
        return WebViewDialogFragment.Builder()
            .setBackgroundColor(ContextCompat.getColor(context, com.torrenor.gratus.R.color.white))
            .setWebContent(popupContent)
            .setViewPort(true)
            .build()
    }

    /**
     * The base override always starts without a share icon; renderViewState switches to the share
     * version once the state holds a ShareContent item.
     */
    override fun initNavigationBar() {
        initNavigationBar(false)
    }

    fun initNavigationBar(isShowShareIcon: Boolean) {
        if (isShowShareIcon) {
            navigationBarViewModel.setNavigationBar(
                getString(com.torrenor.gratus.R.string.treatment_title),
                com.torrenor.gratus.R.drawable.btn_back,
                com.torrenor.gratus.R.drawable.gratus_ic_share
            )
        } else {
            navigationBarViewModel.setNavigationBar(
                getString(com.torrenor.gratus.R.string.treatment_title),
                com.torrenor.gratus.R.drawable.btn_back
            )
        }
    }

    companion object {
        private const val KEY_ITEM_TYPE_ID = "KEY_ITEM_TYPE_ID"
        private const val KEY_REPORT_ID = "KEY_REPORT_ID"
        private const val KEY_INDICATOR_ID = "KEY_INDICATOR_ID"
        private const val KEY_SEGMENT_ID = "KEY_SEGMENT_ID"
        private const val KEY_SEGMENT_IDS = "KEY_SEGMENT_IDS"

        /**
         * APP_PAGE_ID holds the same number that the share and popup calls pass as an Int literal.
         */
        private const val SCREEN_NAME = "Treatment Detail"
        private const val APP_PAGE_ID = "10539"

        fun newInstance(
            itemTypeId: Int,
            reportId: Int? = null,
            indicatorId: Int? = null,
            segmentId: Int? = null,
            segmentIds: String? = null
        ) = TreatmentFragment().apply {
            // Optional ids are written only when non-null. Because onViewCreated reads a missing
            // key and a stored 0 the same way, passing reportId = 0 acts just like passing
            // nothing.
            arguments = Bundle().apply {
                putInt(KEY_ITEM_TYPE_ID, itemTypeId)
                reportId?.run { putInt(KEY_REPORT_ID, this) }
                indicatorId?.run { putInt(KEY_INDICATOR_ID, this) }
                segmentId?.run { putInt(KEY_SEGMENT_ID, this) }
                segmentIds?.run { putString(KEY_SEGMENT_IDS, this) }
            }
        }
    }
}
