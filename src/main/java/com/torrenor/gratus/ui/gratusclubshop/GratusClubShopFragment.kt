/*
 * Shows the Gratus Club reward listing: a banner, a points section and a two-column Epoxy grid of
 * rewards, all filled from LiveData on the view model. Navigation-bar share and cart clicks arrive
 * as Rx streams, and each view model call runs in lifecycleScope. A reward tap goes from the
 * controller to viewModel.requestRedeemFlow. The view model answers through
 * actionOfShowRedeemFlow, which opens a child GratusClubRedeemFragment, and that fragment's result
 * goes back to viewModel.onRedeemFlowResult. Pop-up content from the view model becomes a content
 * dialog whose link, close, deep-link and share callbacks go back to the view model or to the
 * navigation and share helpers.
 */
package com.torrenor.gratus.ui.gratusclubshop

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentGratusClubShopBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.showOrReplace
import com.torrenor.gratus.model.GetContentsForGamificationRewardResponse
import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.model.common.buildDialog
import com.torrenor.gratus.model.common.isContentEmpty
import com.torrenor.gratus.model.common.toContentDialog
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.ui.gratusclubredeem.GratusClubRedeemFragment
import com.torrenor.gratus.utils.isVisible
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import java.util.UUID
import javax.inject.Inject

/**
 * A [Fragment] subclass.
 */
class GratusClubShopFragment : GratusFragment<GratusClubShopViewModel, GratusClubShopViewState>(
    viewModelClass = GratusClubShopViewModel::class.java,
    screenNameKey = "gratus_club_reward_listing",
    module = "gratus_club",
    appPageId = 15553,
    appPageSectionId = 16970
) {

    /**
     * Build instances through newInstance so the Request argument is present;
     * getActualViewModelFactory asserts it with !!.
     */
    companion object {

        @JvmStatic
        fun newInstance(request: Request): GratusClubShopFragment {
            return GratusClubShopFragment().apply {
                // The key must match the one read in getRequest, or the request comes back null.
                arguments = bundleOf("ARGS_REQUEST" to request)
            }
        }
    }

    @Inject
    lateinit var gratusShopViewModelFactory: GratusClubShopViewModelFactory
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var shareCoordinator: ShareCoordinator
    @Inject
    lateinit var analyticsManager: AnalyticsManager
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

    /**
     * The controller is created on first use, after injection has set fragmentFlowManager.
     * Tracking properties are passed as a lambda, so they are read when the controller invokes it,
     * not when it is built.
     */
    private val controllerLazy: Lazy<GratusClubShopController> = lazy {
        GratusClubShopController(fragmentFlowManager) {
            getTrackingProperties()
        }
    }
    private val controller: GratusClubShopController
        get() = controllerLazy.value

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentGratusClubShopBinding

    /**
     * The campaign code is read and then reset, so only this view model receives it; a second
     * factory call would get whatever codeManager holds after the reset. A fragment created
     * without the "ARGS_REQUEST" argument fails here with a NullPointerException.
     */
    override fun getActualViewModelFactory(): ViewModelProvider.Factory {
            val campaignCode = codeManager.campaignCode
            codeManager.resetCampaignCode()
            return gratusShopViewModelFactory.create(getRequest()!!, campaignCode, fragmentTracker)
        }

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    /**
     * The title and icons are set each time this runs, and the cart count and inbox unread count
     * are requested straight afterwards.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.gratus_club_reward_listing_title),
            R.drawable.btn_back,
            R.drawable.gratus_ic_share,
            0,
            R.drawable.ic_cart
        )
        navigationBarViewModel.requestShoppingCartItemCount()
        navigationBarViewModel.requestInboxUnreadCount()
    }

    /**
     * Left empty because the screen is driven by the LiveData observers registered in
     * onViewCreated.
     */
    override fun render(viewState: GratusClubShopViewState) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on to the view model after the superclass has seen it; request
        // codes are not filtered here.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override val gratusController: GratusClubShopController get() {
        return controller
    }

    override fun allowBackPress(): Boolean = true
    override fun isBottomBarShown(): Boolean = false
    /**
     * Returns null when arguments are missing or hold no Request under "ARGS_REQUEST".
     */
    private fun getRequest(): Request? = arguments?.getParcelable("ARGS_REQUEST")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGratusClubShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the navigation-bar subscriptions made in onViewCreated, so they do not outlive the
        // view.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the redeem dialog or a deep-linked screen,
        // so the content and pop-up are fetched again each time.
        viewModel.refreshContent()
        viewModel.refreshContentPopup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navigationBarViewModel is injected rather than owned here, so each stream is filtered to
        // run only while this fragment is fragmentFlowManager.currentFragment;
        // preventMultipleClicks applies to repeated taps.
        with(disposables) {
            // handle share
            plusAssign(
                navigationBarViewModel.actionShareClickRelay
                    .preventMultipleClicks()
                    .filter { fragmentFlowManager.currentFragment == this@GratusClubShopFragment }
                    .subscribe {
                        // Launched in the fragment's lifecycleScope, so the work is cancelled when
                        // the fragment's lifecycle is destroyed.
                        lifecycleScope.launch {
                            viewModel.share(requireActivity())
                        }
                    }
            )

            plusAssign(navigationBarViewModel.changeToProductCartFragmentSubject.preventMultipleClicks()
                .filter { fragmentFlowManager.currentFragment == this@GratusClubShopFragment }
                .subscribe {
                    lifecycleScope.launch {
                        viewModel.shoppingCart(requireActivity())
                    }
                }
            )
        }

        binding.recyclerView.apply {
            autoPauseOrResumeGlideRequest()
            // Two columns, vertical, not reversed; autoPauseOrResumeGlideRequest is applied to
            // this list before the controller is attached.
            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            setController(controller)
        }

        controller.actionOfShowBanner.observeEvent(viewLifecycleOwner) {
            // Banner events with a null url are ignored.
            it.url?.let { url ->
                fragmentFlowManager.addFragmentWithDeepLink(url)
            }
        }

        controller.actionOfShowRedeemFlow.observeEvent(viewLifecycleOwner) {
            // A controller tap goes to the view model first, which decides whether and when
            // actionOfShowRedeemFlow below fires.
            viewModel.requestRedeemFlow(it)
        }

        viewModel.actionOfShowRedeemFlow.observeEvent(viewLifecycleOwner) {
            showRedeemDialog(it)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.flLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        viewModel.errorMessage.observeEvent(viewLifecycleOwner) { message ->
            showToast(message)
        }

        viewModel.bannerImage.observe(viewLifecycleOwner) {
            // Glide.with(this) ties the image load to the fragment's lifecycle.
            Glide.with(this)
                .load(it)
                .into(binding.ivBanner)
        }

        viewModel.pointTitle.observe(viewLifecycleOwner) {
            binding.tvPointTitle.text = it
        }
        viewModel.point.observe(viewLifecycleOwner) {
            binding.tvPoint.text = it
        }

        // Each emission is a pair of the new visibility and the ids to track. The old state is
        // read before visibility changes, so tracking fires only on a transition: visible then
        // hidden with ids [a, b] calls trackViewLeave(a) and trackViewLeave(b), while a repeated
        // hidden emission calls nothing.
        viewModel.isPointSectionVisible.observe(viewLifecycleOwner) { (isVisible, subjectIds) ->
            val wasVisible = binding.llPointSection.isVisible()
            binding.llPointSection.visibility = if (isVisible) View.VISIBLE else View.GONE
            if (wasVisible != isVisible) {
                for (subjectId in subjectIds) {
                    if (isVisible) {
                        trackViewEnter(subjectId)
                    } else {
                        trackViewLeave(subjectId)
                    }
                }
            }
        }

        // Same transition-only tracking as the points section, keyed on the recycler view's own
        // visibility.
        viewModel.isListSectionVisible.observe(viewLifecycleOwner) { (isVisible, subjectIds) ->
            val wasVisible = binding.recyclerView.isVisible()
            binding.recyclerView.visibility = if (isVisible) View.VISIBLE else View.GONE
            if (wasVisible != isVisible) {
                for (subjectId in subjectIds) {
                    if (isVisible) {
                        trackViewEnter(subjectId)
                    } else {
                        trackViewLeave(subjectId)
                    }
                }
            }
        }

        viewModel.listOfControllerItems.observe(viewLifecycleOwner) {
            // Each new list replaces the controller's data.
            controller.setData(it)
        }

        viewModel.popUpResponse.observeEvent(viewLifecycleOwner) {
            showPopUp(it)
        }
    }

    private fun showPopUp(it: GetContentsForPopUpResponse) {
        // Only the first pop-up content is used; toContentDialog is called even when that is null,
        // and an empty dialog returns early so nothing is shown.
        val content = it.responseResult?.getContentsForPopUp?.contents?.firstOrNull()
        val contentDialog = content.toContentDialog(isReplaceHash = true)
        if (contentDialog.isContentEmpty()) {
            return
        }

        // The screen key, module and page id repeat the values given to the superclass
        // constructor; the dialog is shown through parentFragmentManager. Link and close both
        // record the clicked id through saveMemberAction.
        contentDialog.buildDialog(
            customWebViewClient = CustomWebViewClient(
                fragment = this,
                fragmentFlowManager = fragmentFlowManager,
                analyticsManager = analyticsManager,
                memberReferralCodeManager = memberReferralCodeManager,
                memberReferralCodeShopManager = memberReferralCodeShopManager,
                staffIdReferralManager = staffIdReferralManager,
                staffIdReferralShopManager = staffIdReferralShopManager,
                codeManager = codeManager,
                doctorCodeManager = doctorCodeManager,
            ),
            analyticsManager = analyticsManager,
            fragmentManager = parentFragmentManager,
            screenNameKey = "gratus_club_reward_listing",
            module = "gratus_club",
            appPageId = 15553,
            action = "popup_image",
            onLinkClicked = { id ->
                viewModel.saveMemberAction(id)
            },
            onCloseClicked = { id ->
                viewModel.saveMemberAction(id)
            },
            onDeeplinkClicked = { url ->
                fragmentFlowManager.addFragmentWithDeepLink(url)
            },
            onShareClicked = { contentDialogShare, categoryName, categoryId, itemTypeId ->
                // share
                activity?.let {
                    // Missing share fields are passed as empty strings. The remaining arguments
                    // are positional, so their order must match startShare's signature, and
                    // nothing is shared when the fragment is not attached to an activity.
                    shareCoordinator.startShare(
                        it,
                        contentDialogShare.shareUrl.orEmpty(),
                        contentDialogShare.shareTitle.orEmpty(),
                        contentDialogShare.shareDesc.orEmpty(),
                        contentDialogShare.shareImageUrl.orEmpty(),
                        "",
                        null,
                        null,
                        null,
                        categoryName,
                        categoryId,
                        itemTypeId,
                        contentDialogShare.trackingObject?.asJsonObject()
                    )
                }
            }
        )

    }

    private fun showRedeemDialog(itemType: GetContentsForGamificationRewardResponse.ItemType) {
        // appPageSectionId falls back to -1 when the tracking properties have none.
        val properties = getTrackingProperties()
        val request = GratusClubRedeemFragment.Request(
            screenNameKey = properties.screenNameKey,
            module = properties.module,
            appPageId = properties.appPageId,
            appPageSectionId = properties.appPageSectionId ?: -1,
            model = itemType
        )
        val childFragmentManager = childFragmentManager
        // The redeem request's id is the result key, so each dialog's result is matched only to
        // its own listener.
        val requestKey = request.id
        val tag = "GratusClubRedeemFragment"
        val fragment = GratusClubRedeemFragment.newInstance(request)
        // showOrReplace uses the fixed tag, so at most one redeem dialog with this tag sits in
        // childFragmentManager. setFragmentResultListener on the child registers with its parent
        // manager, which is this childFragmentManager, and the fragment itself, not the child, is
        // handed to the view model.
        fragment.showOrReplace(childFragmentManager, tag)
        fragment.setFragmentResultListener(requestKey) { _, result -> // Pass result to viewModel here
            viewModel.onRedeemFlowResult(this, result)
        }
    }

    /**
     * Each instance gets a fresh random id unless one is given; requestIdOfLogin defaults to
     * 10001, and itemTypeId may be null.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val requestIdOfLogin: Int = 10001,
        val itemTypeId: String?
    ) : Parcelable
}
