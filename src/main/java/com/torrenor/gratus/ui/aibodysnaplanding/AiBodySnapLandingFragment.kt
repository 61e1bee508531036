/*
 * Shows a landing screen whose content comes from the view model and is drawn by an Epoxy
 * controller in a recycler view, with a floating button bar above it. Each view state passes
 * through render, which updates the loading bar, shows a one-time error toast and any pending
 * navigation, and hands the state to the controller. bindView connects UI events to actions:
 * navigation-bar share clicks, YouTube clicks, add-to-cart clicks and the floating buttons. These
 * subscriptions last only as long as the view, because onDestroyView clears them. A section
 * impression is tracked between each onResume and the next onPause.
 */
package com.torrenor.gratus.ui.aibodysnaplanding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentAiBodySnapLandingBinding
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.utils.IntentUtils
import com.airbnb.epoxy.EpoxyRecyclerView
import javax.inject.Inject

/**
 * The base class gets the view model class plus screen name, module and page id; the same screen
 * name, module and page id are passed again by hand to the share call.
 */
class AiBodySnapLandingFragment :
    GratusFragment<AiBodySnapLandingViewModel, AiBodySnapLandingViewState>(
        AiBodySnapLandingViewModel::class.java,
        screenNameKey = "ai_body_snap_landing",
        module = "ai_body_snap",
        appPageId = 15582
    ) {

    /**
     * Set in onCreateView; reading it earlier, for example through epoxyRecyclerView, throws
     * because it is lateinit.
     */
    lateinit var binding: FragmentAiBodySnapLandingBinding

    /**
     * Built in onCreate, which runs before the onResume and onPause calls that use it.
     */
    private lateinit var floatingButtonSectionTrackedSubject: ImpressionTrackedSubject

    @Inject
    lateinit var controller: AiBodySnapLandingController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var userManager: UserManager

    override val gratusController: AiBodySnapLandingController get() = controller

    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    private fun initView() {
        // The controller must be attached before bindView subscribes and before getContents causes
        // the first render.
        with(binding) {
            recyclerView.setController(controller)
        }
    }

    private fun bindView() {
        // Share clicks are only handled while this fragment is the current one
        disposables += navigationBarViewModel.actionShareClickRelay
            .preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this }
            .subscribe {
                // Reads the current view state when the click happens. Every AiBodySnapLanding
                // item that has share content starts a share, so several such items give several
                // shares and none gives none.
                viewModel.viewState().controllerItems.forEach { controllerItem ->
                    when (controllerItem) {
                        is AiBodySnapLandingControllerItem.AiBodySnapLanding -> {
                            controllerItem.mGetContentsForAiBodySnapSkulptLanding?.responseResult?.getContentsForAiBodySnapSkulptLanding?.shareContent?.let { shareContent ->
                                activity?.let { activity ->

                                    val shareTitle = shareContent.shareTitle ?: ""
                                    val shareMessage = shareContent.shareMessage ?: ""
                                    val shareImageUrl = shareContent.shareUrl ?: ""

                                    // The click is tracked before the share starts, and the same
                                    // click id is passed to startShare along with the tracking
                                    // object as JSON.
                                    trackClick(
                                        ClickTrackedSubject(
                                            "share",
                                            shareContent.trackingObject,
                                            17030,
                                            getTrackingProperties()
                                        )
                                    )

                                    shareCoordinator.startShare(
                                        activity,
                                        shareImageUrl,
                                        shareTitle,
                                        shareMessage,
                                        "",
                                        "",
                                        null,
                                        null,
                                        "ai_body_snap_landing",
                                        "ai_body_snap",
                                        15582,
                                        17030,
                                        shareContent.trackingObject?.asJsonObject()
                                    )
                                }

                            }
                        }
                        else -> {}
                    }
                }
            }

        // Each emitted value is handed straight to the external browser as the target.
        disposables += controller.psClickedYoutube
            .preventMultipleClicks()
            .subscribe { contentId ->
                IntentUtils.externalBrowse(context, contentId)
            }

        // The pair is passed unchanged to addToCampaignCart. The left floating button below does
        // the same, so both paths add to the cart in the same way.
        disposables += controller.addToCartClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.addToCampaignCart(it.first, it.second)
            }

        // Runs on every emission, so the floating button content and both listeners are replaced
        // each time. The listeners capture that emission's buttons for their tracking objects.
        disposables += viewModel
            .psFloatingButton
            .subscribe { floatingButton ->
                with(binding.floatingButtonView) {
                    setFloatingButton(floatingButton)
                    initView()
                    onLeftButtonClickListener =
                        KeyedListener.create("") { it: Pair<Int, Int> ->
                            val subject = "left_button"
                            trackClick(
                                ClickTrackedSubject(
                                    subject,
                                    floatingButton.buttonLeft?.trackingObject,
                                    17037,
                                    getTrackingProperties()
                                )
                            )
                            viewModel.addToCampaignCart(it.first, it.second)
                        }
                    // The String from the right button is treated as a deep link and opened
                    // through the fragment flow manager.
                    onRightButtonClickListener =
                        KeyedListener.create("") { it: String ->
                            val subject = "right_button"
                            trackClick(
                                ClickTrackedSubject(
                                    subject,
                                    floatingButton.buttonRight?.trackingObject,
                                    17037,
                                    getTrackingProperties()
                                )
                            )
                            fragmentFlowManager.addFragmentWithDeepLink(it)
                        }
                }
            }

        // Applied once for each view creation, after the subscriptions are set up.
        binding.recyclerView.autoPauseOrResumeGlideRequest()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root and the system adds it to
        // the container.
        binding = FragmentAiBodySnapLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        floatingButtonSectionTrackedSubject = ImpressionTrackedSubject(
            "section",
            null,
            17037,
            getTrackingProperties()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        bindView()

        // Starts loading only after the controller and subscriptions are ready, so the states it
        // produces have a subscriber and a controller to render into.
        viewModel.getContents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, not dispose, keeps the container usable for the next bindView when the view is
        // created again.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions added in bindView are released in onDestroyView; everything left is
        // released here, when the fragment itself is destroyed.
        disposables.dispose()
    }

    override fun render(viewState: AiBodySnapLandingViewState) {
        // INVISIBLE keeps the bar's layout space when it is hidden, unlike GONE.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        if (!viewState.errorMessage.isNullOrBlank()) {
            showToast(viewState.errorMessage)
            // The view model is asked to reset the message right after the toast, so a later
            // render does not show it again.
            viewModel.resetErrorMessage()
        }

        // These references are attached to the state before setData, so the controller can use
        // them while it builds its models.
        viewState.fragmentManager = parentFragmentManager
        viewState.fragmentFlowManager = fragmentFlowManager
        viewState.userManager = userManager
        viewState.trackingProperties = getTrackingProperties()
        viewState.fragmentTracker = fragmentTracker
        controller.setData(viewState)

        // Only CAMPAIGN_CART does anything. Any target, handled or not, is reset afterwards, even
        // when there is no activity and the cart is not opened.
        viewState.navigationTarget?.let { navigationTarget ->
            when (navigationTarget) {
                AiBodySnapLandingViewState.NavigationTarget.CAMPAIGN_CART -> {
                    activity?.run {
                        shoppingCartCoordinator.startCampaignSkinSnapShoppingCart(this)
                    }
                }
                else -> {}
            }
            viewModel.resetNavigateTarget()
        }
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override fun onPause() {
        super.onPause()
        trackViewLeave(floatingButtonSectionTrackedSubject)
    }

    override fun onResume() {
        super.onResume()

        // A new tracking UUID is made on every resume, so each visible period is tracked as a
        // separate impression that ends at the matching onPause.
        floatingButtonSectionTrackedSubject.trackingProperties.trackingUuid.generateNew()
        trackViewEnter(floatingButtonSectionTrackedSubject)
    }

    override fun initNavigationBar() {
        // Sets the navigation bar icons, including the share icon whose clicks bindView handles.
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo,
            R.drawable.btn_back,
            R.drawable.gratus_ic_share
        )
    }

    companion object {

        @JvmStatic
        fun newInstance(): AiBodySnapLandingFragment = AiBodySnapLandingFragment()
    }
}
