/*
 * Shows the reward landing screen: a list of multimedia items, a progress bar and a retry view,
 * all driven by the injected view model. In onCreate the fragment subscribes to the view model's
 * loading, retry-visibility and item subjects, and to item-click events on the RxBus. All four are
 * observed on the main thread and kept in one CompositeDisposable until onDestroy. onViewCreated
 * attaches the list, asks the view model to load and logs a page view. Clicking an item logs
 * analytics, then opens the item's URL as a deep link.
 */
package com.torrenor.gratus.page.reward.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MultimediaResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentRewardLandingBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.reward.event.OnRewardLandingItemClickedEvent
import com.torrenor.gratus.page.reward.recyclerview.adapter.RewardLandingRecyclerViewAdapter
import com.torrenor.gratus.page.reward.viewmodel.RewardLandingFragmentViewModel
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RewardLandingFragment : BaseFragment() {

    /**
     * Takes no arguments; build() only returns a new fragment instance.
     */
    class Builder {

        fun build(): RewardLandingFragment {
            return RewardLandingFragment()
        }
    }

    private lateinit var binding: FragmentRewardLandingBinding

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var viewModel: RewardLandingFragmentViewModel

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var rewardLandingRecyclerViewAdapter: RewardLandingRecyclerViewAdapter

    /**
     * Holds every subscription made in onCreate, so they live from onCreate to onDestroy rather
     * than following the view's lifecycle.
     */
    private lateinit var disposables: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen(
            "Reward"
        )
        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()

        disposables.addAll(
            viewModel
                .isLoadingSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setIsLoading(it) },
            viewModel
                .retryViewVisibilitySubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::setRetryViewVisibility),
            viewModel
                .multimediaModelsSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { rewardLandingRecyclerViewAdapter.setMultimediaModels(it) },
            rxBus
                .event(OnRewardLandingItemClickedEvent::class.java)
                .map { it.multimediaModel }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The click is logged with the item's own tracking object before navigation
                    // starts, so the log is written even if opening the link replaces this screen.
                    analyticsManager.logClickEvent(
                        screenNameKey = "reward_landing",
                        module = "treatment_affiliate",
                        appPageId = 15003,
                        appPageSectionId = 15007,
                        action = "banner",
                        trackingJson = it.trackingObject
                    )
                    openMultimediaItem(it)
                }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRewardLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The injected layout manager outlives the view and is reattached in onViewCreated. A
        // LinearLayoutManager can belong to only one RecyclerView at a time, so it is detached
        // here to let a recreated view reuse it.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Matches the subscriptions made in onCreate; after this no subject or bus event reaches
        // the fragment.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerView) {
            layoutManager = linearLayoutManager
            adapter = rewardLandingRecyclerViewAdapter
        }

        // Starts the load; results come back through the subjects subscribed in onCreate, not as a
        // return value.
        viewModel.onViewCreated()

        analyticsManager.logViewEnterEvent(
            screenNameKey = "reward_landing",
            module = "treatment_affiliate",
            appPageId = 15003,
            action = "page"
        )
        // Retrying reloads the landing content
        RxViewUtils.clicks(binding.retryView.btnRetry).subscribe {
            // Retrying calls the same entry point as the first load, so the view model handles
            // both the same way.
            viewModel.onViewCreated()
        }
    }

    override fun initBottomMenuBar() {
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo,
            R.drawable.btn_back
        )
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.tab_bar_menu_reward))
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return true
    }

    /**
     * False maps to GONE rather than INVISIBLE, so the bar takes no space when hidden.
     */
    fun setIsLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    fun setRetryViewVisibility(visibility: Int) {
        // The value is a View visibility constant emitted by the view model and applied unchanged
        // to the retry layout's root.
        binding.retryView.root.visibility = visibility
    }

    private fun openMultimediaItem(multimediaModel: MultimediaResponseModel) {
        val parameters = Bundle()

        // The same URL is recorded under the "url" key for the select_reward_item event and then
        // used as the deep link.
        parameters.putString("url", multimediaModel.url)
        analyticsManager.logEvent("select_reward_item", parameters)

        // Navigation is handed to the flow manager by URL alone; the fragment does not inspect the
        // link itself.
        fragmentFlowManager.addFragmentWithDeepLink(multimediaModel.url)
    }
}
