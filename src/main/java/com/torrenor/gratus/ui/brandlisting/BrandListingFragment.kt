/*
 * Shows a brand listing as an Epoxy list whose view model is built from the Request stored by
 * newInstance. render pushes each view state's items into the controller and acts on one-shot
 * flags (keyboard, error, navigation), clearing each through the view model after acting. Clicks
 * from the controller's tab and item relays and the navigation bar's share relay are subscribed
 * once per fragment instance and disposed in onDestroy. The view binding and everything attached
 * to the RecyclerView, including an optional scroll listener and a model-build listener, are set
 * up with each new view and detached in onDestroyView.
 */
package com.torrenor.gratus.ui.brandlisting

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.coordinator.LoadingCoordinator
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentBrandListingBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.hideSoftInput
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class BrandListingFragment :
    GratusFragment<BrandListingViewModel, BrandListingViewState>(
        BrandListingViewModel::class.java,
        "brand_listing_page",
        "brand",
        15856
    ) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var brandListingViewModelFactory: BrandListingViewModelFactory

    @Inject
    lateinit var communityCoordinator: CommunityCoordinator

    @Inject
    lateinit var controller: BrandListingController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var loadingCoordinator: LoadingCoordinator

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var userManager: UserManager

    /**
     * Assigned in onCreateView and set to null at the end of onDestroyView. Code that may run
     * without a view, such as addOnScrollListener, reads this nullable field instead of
     * fragmentBinding.
     */
    private var binding: FragmentBrandListingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any other access throws.
     */
    private val fragmentBinding: FragmentBrandListingBinding
        get() = binding!!

    private var dialog: AlertDialog? = null
    /**
     * Reads the Request that newInstance stores under "ARG_REQUEST". It is null if the fragment
     * was created without that argument.
     */
    private val requestArgument: Request?
        get() = arguments?.getParcelable("ARG_REQUEST")

    /**
     * At most one listener is kept. It is held outside the view, so initView can reattach it to
     * each newly created RecyclerView.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * initView runs for every new view, but the subscriptions live in disposables until onDestroy.
     * This flag stops a second view from adding duplicate handlers for the same click.
     */
    private var relaysSubscribed = false

    // Runs after each model build, so the scroll to position 0 targets the newly built list.
    // The scroll repeats on every build while isScrollToTop stays true. Added with each view and
    // removed with it, as it reads the view's binding.
    private val modelBuildListener = OnModelBuildFinishedListener {
        if (viewModel.viewState().isScrollToTop) {
            fragmentBinding.recyclerView.smoothScrollToPosition(0)
        }
    }

    @Parcelize
    data class Request(
        val selectedTabNum: String? = null,
        val selectedTabName: String? = null
    ) : Parcelable

    /**
     * The factory receives requestArgument, so the view model gets the selected tab number and
     * name, either of which may be null.
     */
    override fun getActualViewModelFactory(): ViewModelProvider.Factory =
        brandListingViewModelFactory.create(requestArgument)

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo_white,
            R.drawable.btn_back,
            R.drawable.ic_community_share
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBrandListingBinding.inflate(inflater, container, false)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        // Repeated tab clicks are filtered by preventMultipleClicks, and the clicked tab number
        // asks the view model to load that tab's content.
        if (!relaysSubscribed) disposables += controller.tabClickRelay.preventMultipleClicks().subscribe { selectedTabNum ->
            viewModel.getSelectedTabContent(selectedTabNum)
        }

        // Each item click carries a deep link, which opens the target through fragmentFlowManager.
        if (!relaysSubscribed) disposables += controller.itemClickRelay.preventMultipleClicks().subscribe { deepLink ->
            fragmentFlowManager.addFragmentWithDeepLink(deepLink)
        }

        // Shares the content of the selected tab when this fragment is on top
        if (!relaysSubscribed) disposables += navigationBarViewModel.actionShareClickRelay.preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this }
            .subscribe {
                // Uses only the first BrandListingSection in the current items. If there is no
                // section or its tabs are null, the click does nothing. If two tabs were both
                // marked selected, both would be logged and shared.
                viewModel.viewState().controllerItems
                    .filterIsInstance<BrandListingControllerItem.BrandListingSection>()
                    .firstOrNull()?.tabs?.forEach { shareContent ->
                        if (shareContent.shareContent.isSelected) {
                            analyticsManager.logClickEvent(
                                screenNameKey = "brand_listing_page",
                                module = "brand",
                                appPageId = 11000,
                                appPageSectionId = 18158,
                                action = "share",
                                trackingJson = shareContent.shareContent.clickTrackingObject?.asJsonObject()
                            )

                            // activity is null once the fragment is detached. In that case the
                            // click is still logged, but no share starts.
                            activity?.let {
                                shareCoordinator.startShare(
                                    it,
                                    shareContent.shareContent.shareUrl,
                                    shareContent.shareContent.shareTitle,
                                    shareContent.shareContent.shareMessage,
                                    "",
                                    "community_post",
                                    84,
                                    85,
                                    "brand_listing_page",
                                    "brand",
                                    11000,
                                    18158,
                                    shareContent.shareContent.clickTrackingObject?.asJsonObject()
                                )
                            }
                        }
                    }
            }

        // Set after the first pass, so later calls to initView skip the three subscriptions above
        // and only rebuild the view-bound setup below.
        relaysSubscribed = true

        fragmentBinding.recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // A new tracker is attached for each view, because the RecyclerView is recreated along
        // with the view.
        val mEpoxyVisibilityTracker = EpoxyVisibilityTracker()
        mEpoxyVisibilityTracker.attach(fragmentBinding.recyclerView)
        fragmentBinding.recyclerView.setController(controller)

        fragmentBinding.recyclerView.autoPauseOrResumeGlideRequest()

        // Registered per view and removed in onDestroyView, because the listener reads
        // fragmentBinding.
        controller.addModelBuildListener(modelBuildListener)

        // Attaches a listener given earlier through addOnScrollListener, including one given while
        // no view existed.
        scrollListener?.let {
            fragmentBinding.recyclerView.addOnScrollListener(it)
        }
    }

    /**
     * Subscriptions made once per instance are disposed only here, not in onDestroyView, so they
     * survive view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        dialog?.dismiss()
    }

    /**
     * Both removals must run before binding is cleared, because fragmentBinding throws once
     * binding is null.
     */
    override fun onDestroyView() {
        scrollListener?.let {
            fragmentBinding.recyclerView.removeOnScrollListener(it)
        }
        controller.removeModelBuildListener(modelBuildListener)
        super.onDestroyView()
        binding = null
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean = false
    /**
     * Reads fragmentBinding, so accessing this outside the view's lifetime throws.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView get() {
        return fragmentBinding.recyclerView
    }

    override val gratusController: BrandListingController get() {
        return controller
    }

    /**
     * Loading uses INVISIBLE, not GONE, so the progress bar keeps its layout space. Each one-shot
     * field is reset after it is handled, so the next state the view model emits doesn't repeat
     * the keyboard dismissal, toast or navigation.
     */
    override fun render(viewState: BrandListingViewState) {
        fragmentBinding.pbLoading.visibility =
            if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        if (viewState.dismissKeyboard) {
            activity?.hideSoftInput()
            viewModel.resetDismissKeyBoard()
        }

        // Each call starts a model build. When the build finishes, modelBuildListener runs and
        // scrolls to the top if isScrollToTop is set.
        controller.setData(viewState.controllerItems)

        if (viewState.errorMessage != null) {
            showToast(viewState.errorMessage)
            viewModel.resetErrorMessage()
        }

        viewState.navigationTarget?.let {
            when (it) {
                is BrandListingViewState.NavigationTarget.DeepLink -> fragmentFlowManager.addFragmentWithDeepLink(
                    it.url
                )
            }
            // Runs after any navigation target is handled, so the same deep link is not opened
            // again on the next render.
            viewModel.resetNavigationTarget()
        }
    }

    /**
     * Replaces any earlier listener. With a view present, the old listener is swapped out on the
     * RecyclerView at once. Before onCreateView, binding is null, so the listener is only stored
     * and initView attaches it later.
     */
    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        scrollListener?.let {
            binding?.recyclerView?.removeOnScrollListener(it)
        }
        scrollListener = listener
        binding?.recyclerView?.addOnScrollListener(listener)
    }

    companion object {

        /**
         * By default both Request fields are null. The request is stored under the same
         * "ARG_REQUEST" key that requestArgument reads.
         */
        fun newInstance(request: Request = Request()): BrandListingFragment =
            BrandListingFragment().apply {
                arguments = bundleOf(
                    "ARG_REQUEST" to request
                )
            }
    }
}
