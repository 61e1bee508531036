/*
 * Shows the gratus pass dollar record screen: a tab bar above an Epoxy list, driven by
 * GratusPassDollarRecordViewModel. When the view is created, it wires tab selection to
 * viewModel.selectTab, subscribes to the controller's reward-record and retry click relays, and
 * starts loading. Each view state then goes to render, which toggles the progress bar, hands
 * controllerItems to the controller and shows any error once as a toast. Impression tracking pairs
 * a view-enter event in onResume with a view-leave event in onPause.
 */
package com.torrenor.gratus.ui.gratuspassdollarrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.tabs.TabLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentGratusPassDollarRecordBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.ShaderUtils
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GratusPassDollarRecordFragment :
    GratusFragment<GratusPassDollarRecordViewModel, GratusPassDollarRecordViewState>(
        GratusPassDollarRecordViewModel::class.java,
        "gratus_dollar_history",
        "gratus_pass",
        15333
    ) {

    lateinit var binding: FragmentGratusPassDollarRecordBinding

    @Inject lateinit var controller: GratusPassDollarRecordController

    @Inject lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Captured in onResume and reused in onPause, so the leave event carries the same properties
     * as its matching enter event; click events read getTrackingProperties() fresh instead.
     */
    private lateinit var tabTrackingProperties: TrackingProperties

    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override val gratusController: GratusPassDollarRecordController get() = controller

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo,
            R.drawable.btn_back
        )
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentGratusPassDollarRecordBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposes the relay subscriptions that initView added to disposables.
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        trackViewLeave(ImpressionTrackedSubject("section", null, 16136, tabTrackingProperties))
    }

    override fun onResume() {
        super.onResume()
        tabTrackingProperties = getTrackingProperties()
        trackViewEnter(ImpressionTrackedSubject("section", null, 16136, tabTrackingProperties))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Sections are requested only here; the retry button re-runs getContents alone.
        viewModel.getAppPageSectionsForAppPage()
        viewModel.getContents()
    }

    override fun render(viewState: GratusPassDollarRecordViewState) {
        binding.pbLoading.visibility = if (viewState.isLoading) {
            View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the progress bar's space in the layout.
            View.INVISIBLE
        }
        controller.setData(viewState.controllerItems)
        // Null, empty and whitespace-only messages are skipped; the toast needs an activity that
        // is a BaseActivity, otherwise nothing is shown but the message is still reset.
        if (viewState.errorMessage.isNullOrBlank().not()) {
            (activity as? BaseActivity?)?.apply {
                showToast(viewState.errorMessage)
            }
            viewModel.resetErrorMessage()
        }

    }

    private fun initView() {
        binding.tabLayout.background = ShaderUtils.getGratusBackground()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 1 selects REDEEMED and 2 selects REWARD; any other position, such as 0
                // or a null tab, falls back to ALL, and each branch also logs a click with the
                // tab's label.
                when (tab?.position) {
                    1 -> {
                        viewModel.selectTab(GratusPassDollarRecordViewState.Tab.REDEEMED)
                        trackClick(ClickTrackedSubject("redeemed", null, 16136, getTrackingProperties()))
                    }
                    2 -> {
                        viewModel.selectTab(GratusPassDollarRecordViewState.Tab.REWARD)
                        trackClick(ClickTrackedSubject("rewards", null, 16136, getTrackingProperties()))
                    }
                    else -> {
                        viewModel.selectTab(GratusPassDollarRecordViewState.Tab.ALL)
                        trackClick(ClickTrackedSubject("all", null, 16136, getTrackingProperties()))
                    }
                }
            }

            // Reselecting the current tab does nothing, so it neither reloads nor logs a click.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        // Tapping a record opens its deep link through fragmentFlowManager, with repeated taps
        // passed through preventMultipleClicks first.
        disposables += controller.rewardRecordClickRelay
            .preventMultipleClicks()
            .subscribe { fragmentFlowManager.addFragmentWithDeepLink(it) }

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.getContents() }

        binding.recyclerView.setController(controller)
    }

    companion object {

        /**
         * Takes no arguments; the screen loads its own data in onViewCreated.
         */
        @JvmStatic
        fun newInstance() = GratusPassDollarRecordFragment()

    }
}
