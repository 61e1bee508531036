/*
 * Shows a landing screen as an Epoxy list whose view model is built from an optional mission id
 * taken from the fragment arguments. In onViewCreated the view model's list, loading flag,
 * floating banner, errors and click events are fed into the controller, the binding and tracking.
 * Controller events such as banner scrolling and mission clicks flow back into the view model.
 * Share taps come from the navigation bar relay. A mission presentation opens a child fragment
 * whose result is handed back to the view model.
 */
package com.torrenor.gratus.ui.gamificationlanding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentGamificationLandingBinding
import com.torrenor.gratus.epoxy.common.GamificationLandingBannerModel_
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.showOrReplace
import com.torrenor.gratus.extensions.smoothScrollToPositionTop
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.ui.gratusclubmission.GratusClubMissionPresentFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class GamificationLandingFragment : GratusFragment<GamificationLandingViewModel, GamificationLandingViewState>(
    GamificationLandingViewModel::class.java,
    "gratus_club_landing",
    "gratus_club",
    15515
) {

    companion object {

        @JvmStatic
        fun newInstance(missionId: String? = null): GamificationLandingFragment {

            return GamificationLandingFragment().apply {
                arguments = Bundle().apply {

                    // The key is written only for a non-null id, so when no id is given the
                    // missionId getter returns null.
                    if (missionId != null) {
                        putString("mission_id", missionId)
                    }
                }
            }
        }
    }

    /**
     * This is read from the arguments on every access. It is null when there are no arguments or
     * no "mission_id" entry.
     */
    private val missionId
        get() = arguments?.getString("mission_id")

    /**
     * The view model factory receives the possibly null mission id, so the view model knows at
     * creation whether a specific mission was requested.
     */
    override fun getActualViewModelFactory(): ViewModelProvider.Factory =
        gamificationLandingViewModelFactory.create(missionId)

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var gamificationLandingViewModelFactory: GamificationLandingViewModelFactory

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    private var shareClickSubscription: Disposable? = null

    /**
     * The controller is created lazily on first use, which comes after field injection, so
     * fragmentFlowManager is already set. Tracking properties are passed as a lambda, so they are
     * read each time the controller asks rather than fixed at construction.
     */
    private val controller: GamificationLandingController by lazy {
        GamificationLandingController(
            builderOfTrackingProperties = { fragmentTracker.trackingProperties },
            fragmentFlowManager = fragmentFlowManager
        )
    }

    override val gratusController: GamificationLandingController get() {
        return controller
    }

    override fun render(viewState: GamificationLandingViewState) {

    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * The right share button set here is handled by the actionShareClickRelay subscription in
     * onViewCreated.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            title = getString(R.string.gamification_landing_title),
            leftButtonDrawableResId = R.drawable.btn_back,
            rightButtonDrawableResId =  R.drawable.gratus_ic_share
        )
    }

    /**
     * This is assigned in onCreateView. Any access before that throws, because the property is
     * lateinit.
     */
    lateinit var binding: FragmentGamificationLandingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGamificationLandingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()

        viewModel.onPauseTracking(fragmentTracker)
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResumeTracking(fragmentTracker)
        // The data reloads on every resume, not only on first display.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.run {
            setController(controller)
            autoPauseOrResumeGlideRequest()
        }

        binding.vCommonOneBanner.setOnClickListener {
            viewModel.onFloatingBannerClick()
        }

        controller.onScrollToCardBanner.observeEvent(viewLifecycleOwner) {

            // The banner's position is looked up in the adapter's current models. When no banner
            // model is present the index is -1 and nothing scrolls.
            val modelIndex = controller.adapter.copyOfModels
                .indexOfFirst { it is GamificationLandingBannerModel_ }

            if (modelIndex != -1) {
                // Posting queues the scroll on the view's message queue, so it runs after the
                // current work finishes rather than inside the event callback.
                binding.recyclerView.post {
                    binding.recyclerView.smoothScrollToPositionTop(modelIndex)
                }
            }
        }

        controller.onMissionClick.observeEvent(viewLifecycleOwner) {

            viewModel.missionClick(it)
        }

        // Only react to share clicks while this fragment is the current one
        shareClickSubscription?.dispose()
        // Each subscription is kept in two places. Disposing shareClickSubscription first stops a
        // recreated view from adding a second live subscription. The disposables entry is cleared
        // in onDestroy.
        val shareSubscription = navigationBarViewModel.actionShareClickRelay
            .preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this }
            .subscribe {
                viewModel.share(this)
            }
        disposables += shareSubscription
        shareClickSubscription = shareSubscription

        viewModel.onPresentMission.observeEvent(viewLifecycleOwner) {
            // A null appPageSectionId is sent as -1 in the request.
            with(getTrackingProperties()) {
                val request = GratusClubMissionPresentFragment.Request(
                    screenNameKey = screenNameKey,
                    module = module,
                    appPageId = appPageId,
                    appPageSectionId = appPageSectionId ?: -1,
                    model = it
                )

                val presentFragment = GratusClubMissionPresentFragment.newInstance(request)
                presentFragment.showOrReplace(childFragmentManager, "present_fragment")

                // The listener is keyed by the request's id, and whatever result the present
                // fragment posts under that key goes to the view model.
                presentFragment.setFragmentResultListener(request.id) { _, result ->
                    viewModel.onDelegateFromMissionPresent(result)
                }
            }
        }

        viewModel.isLoading().observe(viewLifecycleOwner){
            // A true loading flag shows the overlay. False removes it with GONE, so it also takes
            // no layout space.
            val visible = if (it) View.VISIBLE else View.GONE
            binding.flLoading.visibility = visible
        }

        viewModel.errorMessage.observeEvent(viewLifecycleOwner) {
            showToast(it)
        }

        viewModel.clickEvent.observeEvent(viewLifecycleOwner) {
            trackClick(it)
        }

        viewModel.list.observe(viewLifecycleOwner) {
            controller.setData(it)
        }

        viewModel.floatingBanner.observe(viewLifecycleOwner) {

            // A null banner clears both any pending load and the shown image. Otherwise the
            // placeholder is shown while the image loads and also stays if loading fails.
            if (it == null) {
                Glide.with(this)
                    .clear(binding.vCommonOneBanner)
            } else {
                Glide.with(this)
                    .load(it)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.vCommonOneBanner)
            }
        }
    }
}
