/*
 * Shows the pay-center checkout screen. The fragment inflates its binding, connects the injected
 * controller's retry and locations-toggle relays to a view model reload and to coordinator
 * navigation, and observes page-title events to set the navigation bar. Each view state it renders
 * toggles the loading bar and passes the items to the Epoxy controller. In onViewCreated, initView
 * must run before the first getContents so that the controller and title observer are attached to
 * the new view.
 */
package com.torrenor.gratus.ui.paycenters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentPayCentersBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import javax.inject.Inject

class PayCentersFragment : GratusFragment<PayCentersViewModel, PayCentersViewState>(
    PayCentersViewModel::class.java,
    "payment_center_checkout",
    "checkout",
    15266
) {

    companion object {
        @JvmStatic
        fun newInstance(): PayCentersFragment = PayCentersFragment()
    }

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var controller: PayCentersController

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    lateinit var binding: FragmentPayCentersBinding

    /**
     * Relay subscriptions are disposed only in onDestroy, so this flag stops a recreated view from
     * adding a second subscriber to each relay on the same fragment instance.
     */
    private var clickRelaysSubscribed = false

    private fun showNavigationTitle(title: String) {
        navigationBarViewModel.setNavigationBar(title, R.drawable.btn_back)
    }

    private fun initView() {
        // Binding to viewLifecycleOwner ties the title observer to the current view, so a
        // recreated view observes again without keeping the old one.
        viewModel.getSetPageTitle().observeEvent(viewLifecycleOwner, observer = ::showNavigationTitle)
        if (!clickRelaysSubscribed) {
            // Retry reloads through the view model and sends its result through the same viewState
            // path as the first load.
            disposables += controller.btnRetryClickRelay.preventMultipleClicks().subscribe {
                viewModel.getContents()
            }
            disposables += controller.locationsToggleClickRelay.preventMultipleClicks().subscribe {
                shoppingCartCoordinator.browsePayCenterLocations(fragmentFlowManager)
            }
            clickRelaysSubscribed = true
        }
        // The controller is provided once per fragment scope, so the same instance is attached to
        // each new RecyclerView.
        binding.recyclerView.setController(controller)
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayCentersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super and ends both relay subscriptions for the rest of the fragment's life.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Fetches on every view creation, including when the view is rebuilt after back
        // navigation.
        viewModel.getContents()
    }

    override val gratusController get() = controller

    override fun render(viewState: PayCentersViewState) {
        // INVISIBLE rather than GONE keeps the progress bar's layout space while it is hidden.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)
    }

    override fun allowBackPress() = true

    // this method is not needed since it has own title
    override fun initNavigationBar() {}

    override fun isBottomBarShown() = false
}
