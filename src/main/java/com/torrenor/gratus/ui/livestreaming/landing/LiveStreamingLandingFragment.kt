/*
 * Shows a two-column listing of live-streaming rooms and banners, with a loading indicator, paging
 * at the bottom, and share, follow, play and deep-link actions. The view model owns the state: its
 * LiveData drives renderState, which feeds the Epoxy controller and the navigation bar. Each
 * emission of the login state reloads page sections and contents. Taps and item-visibility events
 * arrive as controller or navigation-bar relays subscribed in initView, and each ends in analytics
 * logging plus a coordinator call, a view-model request or a login prompt. View-bound
 * subscriptions are cleared in onDestroyView, so initView must run again with each new view.
 */
package com.torrenor.gratus.ui.livestreaming.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.gson.Gson
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.LiveStreamingCoordinator
import com.torrenor.gratus.coordinator.LoadingCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentLiveStreamingLandingBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class LiveStreamingLandingFragment : BaseFragment() {

    companion object {
        fun newInstance() = LiveStreamingLandingFragment()
    }

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var userManager: UserManager

    /**
     * Holds the relay and scroll subscriptions made in initView; it is cleared when the view goes
     * and disposed when the fragment is destroyed.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    /**
     * Holds only the login-state subscription from onViewCreated and is cleared with the view.
     */
    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var loadingCoordinator: LoadingCoordinator

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var controller: LiveStreamingLandingController

    @Inject
    lateinit var liveStreamingCoordinator: LiveStreamingCoordinator

    /**
     * Set in onViewCreated; the relay lambdas read it, so they must not fire before that point.
     */
    private lateinit var viewModel: LiveStreamingLandingViewModel

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLiveStreamingLandingBinding

    override fun allowBackPress() = true

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setAppPageId("15189")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentLiveStreamingLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions added to disposables are cleared with the view and end for good here.
        disposables.dispose()
    }

    override fun onDestroyView() {
        // Clearing rather than disposing keeps both containers usable, so a view recreated from
        // the back stack can add its subscriptions again.
        disposables.clear()
        disposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.logViewEnterEvent(screenNameKey = "live_streaming_listing",
                module = "live_streaming",
                appPageId = 15189,
                action = "page"
        )
        // Scoped to this fragment, so the same view model and its state come back when only the
        // view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(LiveStreamingLandingViewModel::class.java)
        initView()
        // Bound to viewLifecycleOwner, so updates stop with the view; a null state is skipped.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, Observer<LiveStreamingLandingViewState> { viewState ->
            viewState?.let { renderState(viewState) }
        })

        // Reloads both the page sections and the contents on each login-state emission, so the
        // list follows the current user.
        disposable += userManager.isLoggedInSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.getAppPageSectionsForAppPage()
                    viewModel.getContents()
                }
    }

    private fun renderState(viewState: LiveStreamingLandingViewState) {
        // The flag goes back to the view model for reset before the fragment pops itself off the
        // activity's back stack; with no activity nothing is popped, but rendering continues.
        if (viewState.userNotAllowed) {
            viewModel.resetUserNotAllowed()
            activity?.let {
                it.supportFragmentManager.popBackStack()
            }
        }
        // INVISIBLE keeps the indicator's layout space, so the list does not shift when loading
        // toggles.
        binding.pbLoading.visibility = if (viewState.isLoading) { View.VISIBLE } else { View.INVISIBLE }
        controller.setData(viewState.controllerItems)
        // Only ShareButton is handled: it adds the share icon to the navigation bar, which stays
        // as set in initNavigationBar when no such button is in the state.
        viewState.buttons.forEach { button ->
            when (button) {
                is LiveStreamingLandingViewState.Button.ShareButton -> {
                    navigationBarViewModel.setNavigationBar(
                            R.drawable.app_logo,
                            R.drawable.btn_back,
                            R.drawable.gratus_ic_share)
                }
            }
        }
    }

    private fun initView() {
        // Share taps on the navigation bar are dropped unless this fragment is the flow manager's
        // current fragment.
        disposables += navigationBarViewModel.actionShareClickRelay
                .preventMultipleClicks()
                .filter { fragmentFlowManager.currentFragment == this }
                .subscribe { handleShareClick() }

        // A retry reloads the contents.
        disposables += controller.btnRetryClickRelay
                .preventMultipleClicks()
                .subscribe { viewModel.getContents() }

        // Logged-out users are sent to login instead of sharing, and nothing is logged for them;
        // the activity check means a tap after detaching does nothing.
        disposables += controller.btnShareClickRelay
                .preventMultipleClicks()
                .subscribe { chatRoom ->
                    activity?.let {
                        if (userManager.isLoggedIn()) {
                            analyticsManager.logClickEvent(screenNameKey = "live_streaming_listing",
                                    module = "live_streaming",
                                    appPageId = 15189,
                                    appPageSectionId = 15530,
                                    action = "share",
                                    trackingJson = chatRoom.trackingObject
                            )

                            // Missing share content or message gives an empty url and title rather
                            // than skipping the share; the description and image are always passed
                            // empty here.
                            val url = chatRoom.chatRoomContent?.shareMessage?.url ?: ""
                            val title = chatRoom.chatRoomContent?.shareMessage?.value ?: ""
                            shareCoordinator.startShare(
                                    it,
                                    url,
                                    title,
                                    "",
                                    "",
                                    "live_streaming",
                                    98,
                                    97,
                                    "live_streaming_listing",
                                    "live_streaming",
                                    15189,
                                    15530,
                                    chatRoom.trackingObject
                            )
                        } else {
                            activity?.let { loadingCoordinator.startLoginActivity(it) }
                        }
                    }
                }

        // The second value of the emitted pair is ignored; the room's status alone picks the
        // action, and any status not listed does nothing.
        disposables += controller.btnRoomClickRelay
                .preventMultipleClicks()
                .subscribe { (chatRoom, _) ->
                    when (chatRoom.statusId) {
                        // A booked room does nothing; an unbooked one is followed by a logged-in
                        // user after logging, while a logged-out user is sent to login without
                        // logging.
                        4301 -> {
                            if (!chatRoom.isBooked) {
                                if (userManager.isLoggedIn()) {
                                    analyticsManager.logClickEvent(screenNameKey = "live_streaming_listing",
                                            module = "live_streaming",
                                            appPageId = 15189,
                                            appPageSectionId = 15530,
                                            action = "status",
                                            trackingJson = chatRoom.trackingObject
                                    )
                                    viewModel.follow(chatRoom.chatRoomGuid)
                                } else {
                                    activity?.let { loadingCoordinator.startLoginActivity(it) }
                                }
                            }
                        }
                        4302, 4303 -> {
                            // A null isRequireLogin counts as not required: for example, null with
                            // a logged-out user still logs the preview and starts playback.
                            val isRequireLogin = chatRoom.isRequireLogin
                            if (isRequireLogin == true && !userManager.isLoggedIn()) {
                                activity?.let { loadingCoordinator.startLoginActivity(it) }
                            } else {
                                analyticsManager.logClickEvent(screenNameKey = "live_streaming_listing",
                                        module = "live_streaming",
                                        appPageId = 15189,
                                        appPageSectionId = 15530,
                                        action = "preview",
                                        trackingJson = chatRoom.trackingObject
                                )
                                activity?.let {
                                    liveStreamingCoordinator.startLiveStreamingPlay(it, chatRoom.chatRoomGuid)
                                }
                            }
                        }
                        else -> {
                            // Do Nothing
                        }
                    }
                }

        // Every visibility event is logged, with no deduplication, unlike the banner events below.
        disposables += controller.roomViewRelay.subscribe { (_, trackingObject) ->
            analyticsManager.logViewEnterEvent(
                    screenNameKey = "live_streaming_listing",
                    module = "live_streaming",
                    appPageId = 15189,
                    appPageSectionId = 15530,
                    action = "preview",
                    trackingJson = trackingObject
            )
        }

        // distinctUntilChanged drops a pair equal to the one just before it, so a banner reported
        // several times in a row is logged once until a different pair arrives.
        disposables += controller.bannerViewRelay
                .distinctUntilChanged()
                .subscribe { (_, trackingObject) ->
                    analyticsManager.logViewEnterEvent(
                            screenNameKey = "live_streaming_listing",
                            module = "live_streaming",
                            appPageId = 15189,
                            appPageSectionId = 15530,
                            action = "banner",
                            trackingJson = trackingObject
                    )
                }

        disposables += controller.btnBannerClickRelay
                .preventMultipleClicks()
                .subscribe { (multimedia, trackingObject) ->
                    multimedia.url?.let {
                        analyticsManager.logClickEvent(
                                screenNameKey = "live_streaming_listing",
                                module = "live_streaming",
                                appPageId = 15189,
                                appPageSectionId = 15530,
                                action = "banner",
                                trackingJson = trackingObject
                        )
                        fragmentFlowManager.addFragmentWithDeepLink(it)
                    }
                }

        binding.recyclerView.setController(controller)

        // Two items per row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)

        val epoxyVisibilityTracker = EpoxyVisibilityTracker()
        // Attaching the tracker lets the Epoxy models in this list receive visibility callbacks as
        // they scroll in and out.
        epoxyVisibilityTracker.attach(binding.recyclerView)

        // Load the next page once the list cannot scroll further down
        disposables += binding.recyclerView.scrollStateChanges()
                .filter { !binding.recyclerView.canScrollVertically(1) }
                .filter { !viewModel.viewState().isLoading && viewModel.viewState().hasMorePage }
                .subscribe { viewModel.loadMorePage() }

    }

    private fun handleShareClick() {
        // Uses the first ShareButton in the current state; with none, nothing is logged or shared.
        // The cast is needed because firstOrNull returns the base Button type.
        viewModel.viewState().buttons.firstOrNull { it is LiveStreamingLandingViewState.Button.ShareButton }
                ?.let { button ->
                    button as LiveStreamingLandingViewState.Button.ShareButton
                    analyticsManager.logClickEvent(screenNameKey = "live_streaming_listing",
                            module = "live_streaming",
                            appPageId = 15189,
                            appPageSectionId = 15530,
                            action = "share",
                            trackingJson = button.trackingObject
                    )
                    // A detached fragment logs the click but starts no share.
                    activity?.let {
                        shareCoordinator.startShare(
                                it,
                                button.url,
                                button.title,
                                button.desc,
                                button.imageUrl,
                                "live_streaming",
                                98,
                                97,
                                "live_streaming_listing",
                                "live_streaming",
                                15189,
                                15530,
                                button.trackingObject
                        )
                    }
                }
    }
}
