/*
 * Shows the list of skin snap reports in an Epoxy recycler view driven by an injected controller.
 * When the view is created, it subscribes to the controller's click relays, attaches the
 * controller to the list and then asks the view model for content. Each view state passed to
 * render sets the progress bar and replaces the controller's data. Subscriptions are cleared when
 * the view is destroyed and disposed when the fragment is destroyed.
 */
package com.torrenor.gratus.ui.skinsnapreports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.SkinSnapCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentSkinSnapReportsBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import javax.inject.Inject

class SkinSnapReportsFragment : GratusFragment<SkinSnapReportsViewModel, SkinSnapReportsViewState>(
    SkinSnapReportsViewModel::class.java,
    "skin_snap_report_list",
    "skin_snap",
    15134
) {

    companion object {
        @JvmStatic
        fun newInstance() =
            SkinSnapReportsFragment()
    }

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var controller: SkinSnapReportsController

    @Inject
    lateinit var skinSnapCoordinator: SkinSnapCoordinator

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    lateinit var binding: FragmentSkinSnapReportsBinding

    // region Fragment Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is set only here, and epoxyRecyclerView, render and initView all read it, so
        // they must not run before onCreateView.
        binding = FragmentSkinSnapReportsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the relay subscriptions made in initView; they are made again when the view is
        // recreated.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any remaining subscriptions once the fragment is destroyed.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView runs first, so the relays are subscribed and the controller is attached to the
        // list before content is requested.
        initView()
        viewModel.getContents()
    }

    // endregion

    // region Gratus Fragment

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override val gratusController: SkinSnapReportsController
        get() = controller

    override fun render(viewState: SkinSnapReportsViewState) {
        // INVISIBLE rather than GONE keeps the progress bar's layout space while it is hidden.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        // setData replaces every model with this list; for example, the error state shows only the
        // retry item.
        controller.setData(viewState.controllerItems)
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.tab_bar_menu_skin_snap), R.drawable.btn_back)
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    // endregion

    private fun initView() {
        // Each delete emission carries a pair whose first and second parts are passed in that
        // order to deleteReport.
        disposables += controller.btnDeleteClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.deleteReport(it.first, it.second)
            }

        // Retry calls getContents, the same load that onViewCreated starts.
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.getContents()
            }

        disposables += controller.reportClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Opening a report goes through the coordinator with the fragment's flow manager,
                // not through the view model.
                skinSnapCoordinator.readReport(fragmentFlowManager, it)
            }

        binding.recyclerView.setController(controller)
    }
}
