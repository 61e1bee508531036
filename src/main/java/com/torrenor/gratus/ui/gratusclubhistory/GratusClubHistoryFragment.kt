/*
 * Shows reward point data in two tabs, an overview (index 0) and a history (index 1), through an
 * Epoxy controller fed by the view model's states. onViewCreated attaches the controller, wires
 * the tab click listeners, reads the starting tab from the arguments and asks the view model for
 * content. Each tab click recolours both tabs and requests content for its index. render receives
 * each new state, toggles the loading bar, shows and clears any error, sets the empty-state text
 * for the current tab, and then hands the state to the controller.
 */
package com.torrenor.gratus.ui.gratusclubhistory

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentGratusClubHistoryBinding
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.utils.getIntOrNull
import javax.inject.Inject

class GratusClubHistoryFragment :
    GratusFragment<GratusClubHistoryViewModel, GratusClubHistoryViewState>(
        viewModelClass = GratusClubHistoryViewModel::class.java,
        screenNameKey = "gratus_club_history",
        module = "gratus_club",
        15516
    ) {

    companion object {
        private const val KEY_TAB_INDEX = "TAB_INDEX"

        /**
         * The tab index is kept in the fragment arguments and read back in onViewCreated; 0 opens
         * the overview tab and 1 the history tab.
         */
        @JvmStatic
        fun newInstance(tabIndex: Int = 0) = GratusClubHistoryFragment().apply {
            val bundle = Bundle()
            bundle.putInt(KEY_TAB_INDEX, tabIndex)
            arguments = bundle
        }
    }

    @Inject
    lateinit var controller: GratusClubHistoryController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentGratusClubHistoryBinding

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.gamification_landing_title), R.drawable.btn_back)
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() {
        return binding.recyclerView
    }

    override val gratusController: GratusClubHistoryController get() {
        return controller
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGratusClubHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        bindView()

        // Falls back to 0 when there are no arguments or no stored index.
        viewModel.tabIndex = arguments?.getIntOrNull(KEY_TAB_INDEX) ?: 0
        if (viewModel.tabIndex != 0) {
            // Any non-zero index reuses the right tab's click listener, so it gets the same
            // styling, tracking and content request as a user tap.
            binding.llTopRight.performClick()
        }
        viewModel.getContents(viewModel.tabIndex)

        trackViewEnter(ImpressionTrackedSubject("section", null, 16861, getTrackingProperties()))
    }

    private fun bindView() {
        // The left tab is highlighted in red with the right tab in grey, and tab 0 content is
        // requested; the right-tab listener mirrors this for tab 1.
        binding.llTopLeft.setOnClickListener {
            trackClick(ClickTrackedSubject("tab_overview", null, 16861, getTrackingProperties()))
            binding.tvLeft.setTextColor(Color.parseColor("#e64c53"))
            binding.ivLeftUnderLine.setBackgroundColor(Color.parseColor("#e64c53"))
            binding.tvRight.setTextColor(Color.parseColor("#808080"))
            binding.ivRightUnderLine.setBackgroundColor(Color.parseColor("#808080"))
            viewModel.getContents(0)
        }

        binding.llTopRight.setOnClickListener {
            trackClick(ClickTrackedSubject("tab_history", null, 16861, getTrackingProperties()))
            binding.tvLeft.setTextColor(Color.parseColor("#808080"))
            binding.ivLeftUnderLine.setBackgroundColor(Color.parseColor("#808080"))
            binding.tvRight.setTextColor(Color.parseColor("#e64c53"))
            binding.ivRightUnderLine.setBackgroundColor(Color.parseColor("#e64c53"))
            viewModel.getContents(1)
        }
    }

    private fun initView() {
        // The controller is attached before any content is requested, so the first state rendered
        // has a controller to go to.
        binding.recyclerView.setController(controller)
        binding.tvLeft.text = getString(R.string.gratus_club_point_history_point_overview)
        binding.tvRight.text = getString(R.string.gratus_club_point_history_point_history)
    }

    override fun render(viewState: GratusClubHistoryViewState) {
        // INVISIBLE rather than GONE keeps the bar's layout space while it is hidden.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        if (!viewState.errorMessage.isNullOrBlank()) {
            // The message is cleared right after the toast, so the next state does not show it
            // again.
            showToast(viewState.errorMessage)
            viewModel.resetErrorMessage()
        }

        // The empty-state text follows the view model's tab index; any value other than 0 or 1
        // leaves the text unchanged.
        if (viewModel.tabIndex == 0) {
            binding.tvNoRecord.text = viewModel.strRemarksRewardTransactionSummary
        } else if (viewModel.tabIndex == 1) {
            binding.tvNoRecord.text = viewModel.strRemarksRewardTransaction
        }

        // The state object itself is changed before setData, so the controller gets the flow
        // manager and tracking properties along with the data.
        viewState.fragmentFlowManager = fragmentFlowManager
        viewState.trackingProperties = getTrackingProperties()
        controller.setData(viewState)
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
