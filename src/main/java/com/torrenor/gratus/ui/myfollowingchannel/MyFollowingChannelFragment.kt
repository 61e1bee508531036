/*
 * Shows a list through an Epoxy controller and wires the controller's relays to the view model,
 * the login flow, editor profiles, deep links and a sort popup. The view model is built from the
 * Request stored in the arguments. Each view state goes through render, which pushes the items to
 * the controller and acts on one-shot errors, navigation and keyboard dismissal. After acting on
 * one of these, render resets it in the view model so it fires only once. Relay subscriptions go
 * into disposables, and the popup is dismissed along with the view.
 */
package com.torrenor.gratus.ui.myfollowingchannel

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.coordinator.LoadingCoordinator
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.BeldeTroUnreadManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentMyFollowingChannelBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.view.menu.MenuItemEntity
import com.torrenor.gratus.page.common.view.menu.UIPopupMenu
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The bloggers the member follows and the recommended ones, with follow buttons, sorting and
 * paging (app page 15853).
 */
class MyFollowingChannelFragment :
    GratusFragment<MyFollowingChannelViewModel, MyFollowingChannelViewState>(
        MyFollowingChannelViewModel::class.java, "my_following_channel", "community", 15853
    ) {

    /**
     * Builds the list rows and exposes the click and paging relays that onViewCreated subscribes
     * to.
     */
    @Inject
    lateinit var controller: MyFollowingChannelController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var communityCoordinator: CommunityCoordinator

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    /**
     * Turns the Request into the provider factory in getActualViewModelFactory.
     */
    @Inject
    lateinit var myFollowingChannelViewModelFactory: MyFollowingChannelViewModelFactory

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var beldeTroUnreadManager: BeldeTroUnreadManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var loadingCoordinator: LoadingCoordinator

    /**
     * Set in onCreateView. Reading it earlier, for example through epoxyRecyclerView, throws
     * because it is lateinit.
     */
    private lateinit var binding: FragmentMyFollowingChannelBinding

    /**
     * Only the latest sort popup is kept, so that a new popup or onDestroyView can dismiss it.
     */
    private var popupMenu: UIPopupMenu? = null

    /**
     * The default id is a fresh random UUID, so each Request made without an id differs from every
     * other.
     */
    @Parcelize
    data class Request(val id: String = UUID.randomUUID().toString()) : Parcelable

    companion object {
        private const val ARG_REQUEST = "ARG_REQUEST"

        /**
         * The request goes into arguments so it is kept when the fragment is re-created and is
         * read back in getActualViewModelFactory.
         */
        fun newInstance(request: Request = Request()) = MyFollowingChannelFragment().apply {
            arguments = bundleOf(ARG_REQUEST to request)
        }
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override val gratusController: MyFollowingChannelController get() = controller

    /**
     * When the arguments hold no request, a new Request with a new random id is used.
     */
    override fun getActualViewModelFactory(): ViewModelProvider.Factory =
        myFollowingChannelViewModelFactory.create(arguments?.getParcelable(ARG_REQUEST) ?: Request())

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentMyFollowingChannelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The recycler view gets its layout manager and controller before super.onViewCreated
        // runs, so they are in place for whatever the base class does there.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setController(controller)
        super.onViewCreated(view, savedInstanceState)
        // Captured once, so every subscription below talks to this view model instance.
        val viewModel = this.viewModel

        disposables += controller.btnRetryClickRelay.preventMultipleClicks().subscribe { viewModel.retry() }
        // Paging events do not pass through preventMultipleClicks, unlike the click relays.
        disposables += controller.loadMoreRelay.subscribe { viewModel.loadMoreMyFollowingBloggersList(it) }
        // Following needs a login. A logged-out member is sent to login, and no follow request is
        // made.
        disposables += controller.btnFollowClickRelay.preventMultipleClicks().subscribe { (channelId, isFollowed) ->
            if (userManager.isLoggedIn()) viewModel.follow(channelId, isFollowed) else memberCoordinator.startLogin(this)
        }
        // A disabled action does nothing. Otherwise a non-blank url opens as a deep link with no
        // login check, and only the follow fallback needs a login.
        disposables += controller.actionButtonClickRelay.preventMultipleClicks().subscribe { action ->
            if (!action.isEnabled) return@subscribe
            if (action.url.isNotBlank()) {
                fragmentFlowManager.addFragmentWithDeepLink(action.url)
            } else if (userManager.isLoggedIn()) {
                viewModel.follow(action.communityChannelId, action.isFollowed)
            } else {
                memberCoordinator.startLogin(this)
            }
        }
        disposables += controller.profileClickRelay.preventMultipleClicks().subscribe {
            // A value of -1 is ignored. Any other id opens that editor's profile.
            if (it != -1) communityCoordinator.readEditorProfile(fragmentFlowManager, it)
        }
        disposables += controller.bloggerClickRelay.preventMultipleClicks().subscribe {
            if (it != -1) communityCoordinator.readEditorProfile(fragmentFlowManager, it)
        }
        // An open popup is dismissed before a new one replaces it, so at most one is shown.
        disposables += controller.btnSortRelay.preventMultipleClicks().subscribe { (anchor, items, _) ->
            popupMenu?.dismiss()
            // The selected index is the first item flagged as selected, or -1 when none is.
            // Tapping an index outside items does nothing.
            popupMenu = UIPopupMenu(activity)
                .setAlpha(0.7f)
                .setMargin(0, 0, 0, 0)
                .setMenuItems(items.map { MenuItemEntity(-1, it.filterName) })
                .setSelectedIndex(items.indexOfFirst { it.isFilterSelected })
                .setOnMenuItemClickListener { index ->
                    items.getOrNull(index)?.let {
                        // The choice is tracked first, and then the list is re-sorted by its
                        // filterId.
                        trackClick(it)
                        viewModel.sortMyFollowingBloggerList(it.filterId)
                    }
                }
                .setClickDismissible(true)
                .setAnimationEnable(true)
                .also { it.showAsDropDown(anchor) }
        }
    }

    override fun onDestroyView() {
        // Dismissed here so the popup does not outlive the view it is anchored to.
        popupMenu?.dismiss()
        super.onDestroyView()
    }

    override fun render(viewState: MyFollowingChannelViewState) {
        // INVISIBLE, not GONE, so the progress bar keeps its space in the layout while hidden.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)
        // Scrolls to the first row whenever the state has isScrollToTop set.
        if (viewState.isScrollToTop) binding.recyclerView.scrollToPosition(0)

        // Errors, navigation targets and keyboard dismissal are one-shot. Each is acted on and
        // then reset in the view model, so the next render does not repeat it.
        viewState.errorMessage?.let {
            showToast(it)
            viewModel.resetErrorMessage()
        }
        viewState.navigationTarget?.let {
            when (it) {
                is MyFollowingChannelViewState.NavigationTarget.Login -> memberCoordinator.startLogin(this)
                is MyFollowingChannelViewState.NavigationTarget.DeepLink -> fragmentFlowManager.addFragmentWithDeepLink(it.url)
            }
            viewModel.resetNavigationTarget()
        }
        if (viewState.dismissKeyboard) {
            activity?.let { com.torrenor.gratus.utils.KeyboardUtils.hideKeyboard(it) }
            viewModel.resetDismissKeyBoard()
        }
    }
}
