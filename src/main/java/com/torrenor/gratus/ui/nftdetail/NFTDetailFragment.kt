/*
 * Shows one NFT category as a scrolling list drawn by a ComposeAdapter, fed by an
 * NFTDetailViewModel built from the Request stored in the fragment arguments. onCreateView
 * inflates the binding, and onViewCreated runs initView and then bindView, which routes each view
 * model event to a dialog, deep link, share, toast, background load or the Lottie unlock overlay.
 * The mission and redemption dialogs send user actions back as fragment results keyed by their own
 * request id, and this fragment turns those actions into view model calls. An unlock ends by
 * completion, load failure or skip, and each path hides the three overlay views, refreshes the
 * view model and closes the animation impression. onResume and onPause bracket a section
 * impression that shares one tracking uuid.
 */
package com.torrenor.gratus.ui.nftdetail

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.ComposeBaseFragment
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentNftDetailBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.showOrReplace
import com.torrenor.gratus.model.GetNftCategoryForNftResponse
import com.torrenor.gratus.model.GetNftTypesForNftBatchResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.nftdetailbatch.NFTDetailBatchFragment
import com.torrenor.gratus.ui.nftdetailbatch.toNFTDetailBatchRequest
import com.torrenor.gratus.ui.nftdetailmission.NFTDetailMissionFragment
import com.torrenor.gratus.ui.nftdetailmission.toMissionDialogFragmentResponse
import com.torrenor.gratus.ui.nftdetailredemption.NFTDetailRedemptionFragment
import com.torrenor.gratus.ui.nftdetailredemption.toRedemptionDialogFragmentResponse
import com.torrenor.gratus.ui.previewweb.PreviewWebFragment
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The three superclass arguments are the same literals repeated in handleShare and
 * playUnlockAnimation, so changing one means changing the others to keep tracking consistent.
 */
class NFTDetailFragment : ComposeBaseFragment(
    "nft_detail",
    "nft",
    15965
) {
    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    internal lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    /**
     * Read only inside the viewModels factory, so injection must finish before the first access to
     * viewModel, which happens in bindView.
     */
    @Inject
    lateinit var vmf: NFTDetailViewModelFactory

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * The factory runs on first access and gets the Request from the arguments, which may be null,
     * plus the fragment tracker; viewModels keeps the instance across configuration changes.
     */
    private val viewModel by viewModels<NFTDetailViewModel> {
        vmf.create(
            requestArguments,
            fragmentTracker
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var mBinding: FragmentNftDetailBinding? = null

    /**
     * Regenerated in each onResume and reused by the matching onPause, so every enter and leave
     * section impression pair shares one uuid.
     */
    private val trackingUuid = TrackingUuid()

    private fun handleFeedback(feedback: IComposeActionFeedback) {
        viewModel.onFeedback(feedback)
    }

    private fun showRedemption(redemption: GetNftCategoryForNftResponse.Redemption) {
        showRedemptionDialog(redemption)
    }

    private fun showMissionPopup(missionData: Pair<GetNftCategoryForNftResponse.Popup, Int>) {
        showMissionDialog(missionData.first, missionData.second)
    }

    private fun showPackagePreview(url: String) {
        PreviewWebFragment
            .newInstance(url)
            .show(parentFragmentManager, "preview")
    }

    /**
     * When the fragment has no activity, nothing happens: the click is not tracked and no share
     * starts.
     */
    private fun handleShare(share: NFTDetailViewModel.Share) {
        activity?.let {
            trackClick(
                ClickTrackedSubject(
                    clickAction = "share",
                    clickTrackingObject = share.trackingObject,
                    appPageSectionId = share.appPageSectionId,
                    trackingProperties = trackingProperties()
                )
            )
            // The page literals match the superclass constructor arguments, and the tracking
            // object goes along as JSON, or null when absent.
            shareCoordinator.startShare(
                it,
                share.url,
                share.title,
                share.msg,
                "",
                "",
                null,
                null,
                "nft_detail",
                "nft",
                15965,
                share.appPageSectionId,
                share.trackingObject?.asJsonObject()
            )
        }
    }

    private fun showToastMessage(message: String) {
        showToast(
            message
        )
    }

    /**
     * runCatching swallows any exception thrown while starting the load, such as the
     * NullPointerException from binding after onDestroyView has cleared mBinding.
     */
    private fun loadBackground(url: String) {
        runCatching {
            Glide
                .with(this)
                .load(url)
                .into(binding.ivScrollingBg)
        }
    }

    private fun openDeepLink(url: String) {
        fragmentFlowManager.addFragmentWithDeepLink(url)
    }

    /**
     * The event value is ignored, and "/home" always goes through the deep link relay instead of
     * the fragment flow manager that openDeepLink uses.
     */
    private fun navigateBackToHome(evt: Unit) {
        deepLinkManager.deepLinkReceiveRelay.accept(
            "/home"
        )
    }

    /**
     * Shown on parentFragmentManager, unlike the mission and redemption dialogs, which go on
     * childFragmentManager.
     */
    private fun showBatchFragment(pair: Pair<GetNftTypesForNftBatchResponse, String>) {
        val request = pair.first.toNFTDetailBatchRequest(pair.second)
        NFTDetailBatchFragment
            .newInstance(request)
            .show(
                parentFragmentManager,
                "nft_batch_fragment"
            )
    }

    private fun startUnlock(pair: Pair<String, TrackingObject?>) {
        playUnlockAnimation(pair)
    }

    private fun onRefreshRequested(evt: Unit) {
        viewModel.refresh()
    }

    /**
     * Rebuilt from binding on every read, so it is valid only while the view exists; the three
     * views are always shown or hidden together.
     */
    private val unlockViews: List<View>
        get() = listOf(
            binding.lottieUnlock,
            binding.unlockBg,
            binding.tvSkipAnimation
        )

    /**
     * Valid only from onCreateView until onDestroyView clears mBinding; reading it outside that
     * throws.
     */
    private val binding get() = mBinding!!

    /**
     * Null when no arguments are set or the key is missing; newInstance is what stores a Request
     * under this key.
     */
    private val requestArguments: NFTDetailFragment.Request?
        get() = arguments?.getParcelable("ARGS_REQUEST")

    /**
     * The result listener is keyed by request.id, a fresh random UUID for each Request, so results
     * from this dialog reach only this listener. A missing response or a null action returns
     * early.
     */
    private fun showMissionDialog(data: GetNftCategoryForNftResponse.Popup, themeColor: Int) {
        val request = NFTDetailMissionFragment.Request(popup = data, themeColor = themeColor)
        val fragment = NFTDetailMissionFragment.newInstance(request)
        fragment.showOrReplace(childFragmentManager, "nft_mission_popup_fragment")
        fragment.setFragmentResultListener(request.id) { _, bundle ->
            val response = bundle.toMissionDialogFragmentResponse()
            val action = response?.action ?: return@setFragmentResultListener
            when (action) {
                is NFTDetailMissionFragment.Action.GetShareUrl ->
                    viewModel.getShareUrlForAffiliate(
                        action.brandId
                    )
                is NFTDetailMissionFragment.Action.AddOffer ->
                    viewModel.saveMemberOfferForNftBadgeVoucher(
                        action.offerId
                    )
                is NFTDetailMissionFragment.Action.AddToCart ->
                    viewModel.saveShoppingCartForCampaignItemUpdate(
                        action.itemTypeId,
                        action.priceTypeId
                    )
                is NFTDetailMissionFragment.Action.Deeplink ->
                    fragmentFlowManager.addFragmentWithDeepLink(
                        action.url
                    )
            }
        }
    }

    /**
     * A null item list becomes an empty list and a null title an empty string; actions are then
     * handled the same way as in showMissionDialog.
     */
    private fun showRedemptionDialog(data: GetNftCategoryForNftResponse.Redemption) {
        val request = NFTDetailRedemptionFragment.Request(redemptions = data.items.orEmpty(), title = data.title.orEmpty())
        val fragment = NFTDetailRedemptionFragment.newInstance(request)
        fragment.showOrReplace(childFragmentManager, "nft_redemption_fragment")
        fragment.setFragmentResultListener(request.id) { _, bundle ->
            val response = bundle.toRedemptionDialogFragmentResponse()
            val action = response?.action ?: return@setFragmentResultListener
            when (action) {
                is NFTDetailRedemptionFragment.Action.GetShareUrl -> viewModel.getShareUrlForAffiliate(action.brandId)
                is NFTDetailRedemptionFragment.Action.AddOffer -> viewModel.saveMemberOfferForNftBadgeVoucher(action.offerId)
                is NFTDetailRedemptionFragment.Action.AddToCart -> viewModel.saveShoppingCartForCampaignItemUpdate(
                    action.itemTypeId,
                    action.priceTypeId
                )
                is NFTDetailRedemptionFragment.Action.Deeplink -> fragmentFlowManager.addFragmentWithDeepLink(action.url)
            }
        }
    }

    /**
     * Only URLs ending in ".json", in any letter case, go on: "a.JSON" plays, while "a.zip"
     * returns without showing the overlay, tracking or refreshing.
     */
    private fun playUnlockAnimation(animationInfo: Pair<String, TrackingObject?>) {
        val url = animationInfo.first
        val trackingObject = animationInfo.second
        if (!url.endsWith(".json", true)) {
            return
        }
        // A new TrackingUuid for each unlock, separate from the fragment's trackingUuid; the same
        // properties go to the animation impression and to the skip click.
        val trackingProperties = TrackingProperties(
            screenNameKey = "nft_detail",
            module = "nft",
            appPageId = 15965,
            trackingUuid = TrackingUuid()
        )
        unlockViews.forEach { it.isVisible = true }
        val impression =
            ImpressionTrackedSubject(
                impressionAction = "animation",
                impressionTrackingObject = trackingObject,
                appPageSectionId = 18670,
                trackingProperties = trackingProperties
            )
        fragmentTracker.trackViewEnter(
            impression
        )
        // Listeners from an earlier unlock are removed first; otherwise they would fire again
        // alongside the new ones and repeat the refresh and leave tracking.
        binding.lottieUnlock.removeAllAnimatorListeners()
        binding.lottieUnlock.removeAllUpdateListeners()
        binding.lottieUnlock.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Posted, so the clickable flag changes after the start callback returns, not
                // while it runs; by then onDestroyView may have cleared the binding.
                binding.lottieUnlock.post {
                    mBinding?.unlockBg?.isClickable = true
                }
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Each frame is checked for completion, which hides the overlay and refreshes.
        binding.lottieUnlock.addAnimatorUpdateListener { onUnlockProgress(impression, it) }
        // Any running animation is stopped before the new URL is loaded into the same view.
        binding.lottieUnlock.cancelAnimation()
        binding.lottieUnlock.setAnimationFromUrl(url)
        // While not clickable, the background passes touches through to the views beneath it; the
        // start callback makes it clickable again so it takes those touches.
        binding.unlockBg.isClickable = false
        binding.lottieUnlock.setFailureListener { onUnlockFailure(impression, it) }
        binding.lottieUnlock.playAnimation()
        // Replaced on each unlock, so the skip button always refers to the current impression and
        // tracking object.
        binding.tvSkipAnimation.setOnClickListener { view ->
            onSkipClicked(
                impressionTrackedSubject = impression,
                trackingObject = trackingObject,
                trackingProperties = trackingProperties,
                view = view
            )
        }
    }

    /**
     * Expects a Float from 0 to 1 and truncates it after multiplying by 100: 0.995 gives 99, and
     * only 1.0 gives 100, so cleanup waits for the final frame.
     */
    private fun onUnlockProgress(
        impressionTrackedSubject: ImpressionTrackedSubject,
        valueAnimator: ValueAnimator
    ) {
        // Hide the unlock overlay once the animation has fully played
        if ((valueAnimator.animatedValue as Float * 100).toInt() == 100) {
            unlockViews.forEach { it.isGone = true }
            viewModel.refresh()
            fragmentTracker.trackViewLeave(impressionTrackedSubject)
        }
    }

    /**
     * The throwable is not read; the cleanup matches a completed animation, so the page still
     * refreshes after a load error.
     */
    private fun onUnlockFailure(
        impressionTrackedSubject: ImpressionTrackedSubject,
        throwable: Throwable
    ) {
        unlockViews.forEach { it.isGone = true }
        viewModel.refresh()
        fragmentTracker.trackViewLeave(impressionTrackedSubject)
    }

    /**
     * The animation is cancelled first, so it will not reach the final frame later and run the
     * completion cleanup a second time.
     */
    private fun onSkipClicked(
        impressionTrackedSubject: ImpressionTrackedSubject,
        trackingObject: TrackingObject?,
        trackingProperties: TrackingProperties,
        view: View
    ) {
        binding.lottieUnlock.cancelAnimation()
        unlockViews.forEach { it.isGone = true }
        viewModel.refresh()
        fragmentTracker.trackViewLeave(impressionTrackedSubject)
        // The skip click uses the same animation section value and properties as the impression
        // that was just closed.
        fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "skip",
                clickTrackingObject = trackingObject,
                appPageSectionId = 18670,
                trackingProperties = trackingProperties
            )
        )
    }

    /**
     * Must run after onCreateView, because it reads binding and viewLifecycleOwner; every LiveData
     * observer here is tied to the view lifecycle.
     */
    fun bindView() {
        composeActionViewModel
            .feedbackLiveData
            .observeEvent(viewLifecycleOwner) { handleFeedback(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // INVISIBLE keeps the progress bar's layout space, so content does not shift when
            // loading starts or stops.
            binding.pbLoading.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        viewModel.getToastMessage().observeEvent(viewLifecycleOwner) { showToastMessage(it) }
        viewModel.getBackgroundUrl().observeEvent(viewLifecycleOwner) { loadBackground(it) }
        viewModel.getDeepLink().observeEvent(viewLifecycleOwner) { openDeepLink(it) }
        viewModel.getActionOfBackToHome().observeEvent(viewLifecycleOwner) {
            navigateBackToHome(
                it
            )
        }
        viewModel.getOnBatchClick().observeEvent(viewLifecycleOwner) { showBatchFragment(it) }
        viewModel.getUnlockClick().observeEvent(viewLifecycleOwner) { startUnlock(it) }
        viewModel.getRefresh().observeEvent(viewLifecycleOwner) { onRefreshRequested(it) }
        viewModel.getRedemptionClick().observeEvent(viewLifecycleOwner) { showRedemption(it) }
        viewModel.getMissionClick().observeEvent(viewLifecycleOwner) { showMissionPopup(it) }
        viewModel.getPackageItemClick().observeEvent(viewLifecycleOwner) { showPackagePreview(it) }
        viewModel.getShare().observeEvent(viewLifecycleOwner) { handleShare(it) }
        // If the adapter is not a ComposeAdapter, for example because initView has not run, the
        // list is dropped.
        viewModel.getListOfModel().observe(viewLifecycleOwner) { listOfModel ->
            (binding.vList.adapter as? ComposeAdapter)?.submitList(listOfModel)
        }
        // The share relay belongs to the navigation bar, so the filter lets only the current
        // fragment react; the subscription goes into disposables.
        navigationBarViewModel
            .actionShareClickRelay
            .preventMultipleClicks()
            .filter {
                fragmentFlowManager.currentFragment == this
            }
            .subscribe {
                viewModel.share()
            }
            .let {
                disposables += it
            }
    }

    /**
     * Logo, back and share icons; the share icon feeds actionShareClickRelay, which bindView
     * watches.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo,
            R.drawable.btn_back,
            R.drawable.gratus_ic_share
        )
    }

    /**
     * Back presses are always allowed on this page.
     */
    override fun allowBackPress(): Boolean {
        return true
    }

    /**
     * Parcelable so that it lives in the arguments Bundle; id is a constructor property, so a
     * restored Request keeps its original random id.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val nftCategoryId: Int,
        val missionId: Int? = null,
        val action: String? = null
    ) : Parcelable

    override fun isBottomBarShown(): Boolean = false

    /**
     * The plugin lists hold factory lambdas, not instances. requireActivity runs only when the
     * tracking lambda is called and throws if the fragment is detached then.
     */
    fun initView() {
        with(binding.vList) {
            val context = context
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            val plugins = listOf(
                {
                    // The tracker holds the activity only through a WeakReference, so it does not
                    // keep the activity alive.
                    ComposeTrackingPlugin(
                        fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity()))
                    )
                }
            )
            val andActionPluginFactory = listOf({ composeActionViewModel })
            adapter = ComposeAdapter(this@NFTDetailFragment.composeWith(plugins, andActionPluginFactory))
            autoPauseOrResumeGlideRequest()
        }
        // The second argument equals the section value of the section impression sent from
        // onResume and onPause.
        binding.root.setNftBottomFloatBar(-1, 18674)
    }

    /**
     * initView has to run before bindView, since list submissions need the adapter it installs.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindView()
    }

    /**
     * Refreshes on every resume, including the first, so data changed on other screens shows up on
     * return.
     */
    override fun onResume() {
        super.onResume()

        viewModel.refresh()

        // A new uuid is made before the enter impression, so the leave in onPause carries the same
        // one.
        trackingUuid.generateNew()

        val impressionTrackedSubject = ImpressionTrackedSubject(
            impressionAction = "section",
            impressionTrackingObject = null,
            appPageSectionId = 18674,
            trackingProperties = TrackingProperties(
                screenNameKey = screenNameKey,
                module = "nft",
                appPageId = appPageId,
                trackingUuid = trackingUuid
            )
        )
        trackViewEnter(
            impressionTrackedSubject
        )
    }

    /**
     * Builds a subject equal to the one from onResume, so the leave event matches the enter event.
     */
    override fun onPause() {
        super.onPause()

        val impressionTrackedSubject = ImpressionTrackedSubject(
            impressionAction = "section",
            impressionTrackingObject = null,
            appPageSectionId = 18674,
            trackingProperties = TrackingProperties(
                screenNameKey = screenNameKey,
                module = "nft",
                appPageId = appPageId,
                trackingUuid = trackingUuid
            )
        )
        trackViewLeave(
            impressionTrackedSubject
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = FragmentNftDetailBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Stopping the animation here stops update callbacks, which would otherwise read the
        // binding after it is cleared.
        mBinding?.lottieUnlock?.cancelAnimation()
        // An unlock animation still loading must not reach the cleared binding when it fails.
        mBinding?.lottieUnlock?.setFailureListener {}
        super.onDestroyView()
        // Cleared after super so the view is released; binding reads after this point throw.
        mBinding = null
    }

    companion object {
        /**
         * Stores the request under "ARGS_REQUEST", the key that requestArguments reads back.
         */
        fun newInstance(request: Request) =
            NFTDetailFragment()
                .apply {
                    arguments = bundleOf(
                        "ARGS_REQUEST" to request
                    )
                }
    }
}
