/*
 * Shows the club benefits screen. On view creation it attaches the Epoxy controller, wires the
 * navigation bar share action once, and asks the view model to load contents. Each state the view
 * model emits reaches render, which toggles the progress bar, shows and then clears any error,
 * adds the flow manager and tracking properties to the state, and hands it to the controller. A
 * share click is acted on only while this fragment is current; it reads the share content from the
 * loaded items, tracks the click and passes the share fields to the share coordinator.
 */
package com.torrenor.gratus.ui.gratusclubbenefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentGratusClubBenefitsBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import javax.inject.Inject

/**
 * The base class receives the view model class, two screen names and a number; the share call
 * below passes the same two names and number again.
 */
class GratusClubBenefitsFragment :
    GratusFragment<GratusClubBenefitsViewModel, GratusClubBenefitsViewState>(
        GratusClubBenefitsViewModel::class.java,
        "gratus_club_benefits",
        "gratus_club",
        15517) {

    companion object {
        @JvmStatic
        fun newInstance(): GratusClubBenefitsFragment = GratusClubBenefitsFragment()
    }

    lateinit var binding: FragmentGratusClubBenefitsBinding

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override val gratusController: GratusClubBenefitsController
        get() = controller

    @Inject
    lateinit var controller: GratusClubBenefitsController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    /**
     * Set on the first bindUI call. The share subscription lasts until onDestroy, not until the
     * view is destroyed, so this flag keeps it from being added again when the view is recreated.
     */
    private var isShareClickBound = false

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.gratus_club_club_benefits),
            R.drawable.btn_back, R.drawable.gratus_ic_share)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentGratusClubBenefitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindUI()
        viewModel.getContents()
    }

    private fun initView() {
        binding.recyclerView.setController(controller)
    }

    override fun render(viewState: GratusClubBenefitsViewState) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        binding.pbLoading.visibility = when (viewState.isLoading) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
        // Null or blank messages are skipped. After the toast, resetErrorMessage emits a state
        // with a null message, so the next render does not toast again.
        viewState.errorMessage?.takeIf { it.isNotBlank() }?.let {
            showToast(viewState.errorMessage)
            viewModel.resetErrorMessage()
        }
        // The fields are set on the received state object itself, not on a copy, before the
        // controller builds from it.
        viewState.apply {
            this.fragmentFlowManager = this@GratusClubBenefitsFragment.fragmentFlowManager
            trackingProperties = getTrackingProperties()
        }.let {
            controller.setData(it)
        }
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    private fun bindUI() {
        if (isShareClickBound) return
        isShareClickBound = true
        // The relay belongs to the shared navigation bar view model. Only clicks made while this
        // fragment is the flow manager's current one pass the filter.
        disposables += navigationBarViewModel.actionShareClickRelay
            .preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this }
            .subscribe {
                // Only benefits items whose nested response carries share content start a share.
                // If there is no such item or no activity, nothing happens, and missing multimedia
                // entries become empty strings.
                viewModel.viewState().controllerItems.forEach { any ->
                    (any as? GratusClubBenefitsControllerItem.GratusClubBenefits)?.mGetContentsForGamificationLevelAndPrivilege?.responseResult?.getContentsForGamificationLevelAndPrivilege?.shareContent?.let { shareContent ->
                        activity?.let {
                            trackClick(ClickTrackedSubject(
                                "share",
                                shareContent.trackingObject,
                                16862,
                                getTrackingProperties()))
                            shareCoordinator.startShare(
                                it,
                                shareContent.multiMedias?.firstOrNull { it.multimediaName == "share_url" }?.multimediaDesc ?: "",
                                shareContent.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc ?: "",
                                shareContent.multiMedias?.firstOrNull { it.multimediaName == "share_message" }?.multimediaDesc ?: "",
                                shareContent.multiMedias?.firstOrNull { it.multimediaName == "share_banner" }?.filePath ?: "",
                                "",
                                null, null,
                                "gratus_club_benefits", "gratus_club", 15517,
                                16862,
                                shareContent.trackingObject?.asJsonObject())
                        }
                    }
                }
            }
    }
}
