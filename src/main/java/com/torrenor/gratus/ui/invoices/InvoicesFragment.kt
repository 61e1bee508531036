/*
 * Shows the invoice list with up to three tabs. The injected InvoicesController is fed from
 * InvoicesViewState, and its click relays are turned into navigation through memberCoordinator.
 * onViewCreated wires the subscriptions, the status-bar offset and the recycler view. onResume
 * asks the view model for contents, and render applies each state to the tabs, the spinner and the
 * controller. Every subscription goes into disposables, which onDestroy disposes.
 */
package com.torrenor.gratus.ui.invoices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentInvoicesBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.SizeUtils
import javax.inject.Inject

class InvoicesFragment : GratusFragment<InvoicesViewModel, InvoicesViewState>(
        InvoicesViewModel::class.java,
        "myaccount_purchase_history_product",
        "account",
        10076
) {

    @Inject
    lateinit var controller: InvoicesController
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var memberCoordinator: MemberCoordinator
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Set in onCreateView, and read from onViewCreated onward; because it is lateinit, reading it
     * earlier throws.
     */
    private lateinit var binding: FragmentInvoicesBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInvoicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription added in initView, including the back-button clicks.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Contents are fetched again on every resume, so coming back from an invoice screen
        // reloads the list.
        viewModel.getContents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override val gratusController get() = controller

    override fun initNavigationBar() {
        navigationBarViewModel.setVisibility(View.GONE)
    }

    private fun initView() {
        // A retry click reruns the same fetch that onResume triggers.
        disposables += controller.btnRetryClickRelay
                .preventMultipleClicks()
                .subscribe { viewModel.getContents() }

        disposables += controller.invoiceClickRelay
                .preventMultipleClicks()
                .subscribe { invoiceId ->
                    memberCoordinator.readInvoice(fragmentFlowManager, invoiceId)
                }

        disposables += controller.pdfInvoiceClickRelay
                .preventMultipleClicks()
                .subscribe { (invoiceId, url) ->
                    memberCoordinator.readPdfInvoice(fragmentFlowManager, invoiceId, url)
                }

        binding.toolbar.background = ShaderUtils.getGratusBackground()

        // Push the back button below the status bar
        ConstraintSet().apply {
            // Cloning from the root first copies the existing constraints, so only the back
            // button's top margin changes when applyTo writes them back.
            clone(binding.root)
            // The margin adds the status bar height to the layout's own top margin. For example, a
            // 16 px margin with a 24 px status bar becomes 40 px.
            setMargin(
                    R.id.btnBack, ConstraintSet.TOP,
                    getConstraint(R.id.btnBack).layout.topMargin + SizeUtils.getStatusBarHeight(context))
            applyTo(binding.root)
        }

        disposables += binding.btnBack
                .clicks()
                .preventMultipleClicks()
                .subscribe {
                    fragmentFlowManager.popBackStackFragment()
                }

        // Ties the recycler view to the same controller that render later feeds through setData.
        binding.recyclerView.setController(controller)
    }

    override fun render(viewState: InvoicesViewState) {
        // INVISIBLE rather than GONE keeps the spinner's space in the layout, so nothing shifts
        // when loading ends.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        // First resets all three tab and badge pairs to hidden and dimmed. zip then pairs them
        // with viewState.tabs in order, so only as many tabs as there are entries appear, and
        // entries beyond the third are dropped. With two tabs, tab 3 stays GONE.
        listOf(
                Pair(binding.tvTab1, binding.tvBadge1),
                Pair(binding.tvTab2, binding.tvBadge2),
                Pair(binding.tvTab3, binding.tvBadge3)
        )
                .map { (tab, badge) ->
                    tab.run {
                        alpha = 0.5f
                        isSelected = false
                        visibility = View.GONE
                    }
                    badge.run {
                        visibility = View.GONE
                    }
                    Pair(tab, badge)
                }
                .zip(viewState.tabs)
                .forEach { (tabItem, tabDetail) ->
                    val (tab, badge) = tabItem
                    tab.run {
                        setText(tabDetail.titleStringResource)
                        visibility = View.VISIBLE
                        // A new listener is set on each render and captures that render's
                        // tabDetail.
                        setOnClickListener { viewModel.selectTab(tabDetail) }
                    }
                    // A count of zero or below leaves the badge hidden by the reset above.
                    if (tabDetail.badge > 0) {
                        badge.run {
                            text = tabDetail.badge.toString()
                            visibility = View.VISIBLE
                        }
                    }
                    // Only the selected tab is brought back to full opacity and marked selected;
                    // the others keep the dimmed reset values.
                    if (tabDetail.isSelected) {
                        tab.run {
                            alpha = 1f
                            isSelected = true
                        }
                    }
                }

        // Hands the list items to the Epoxy controller, which builds the rows from them.
        controller.setData(viewState.controllerItems)
    }

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    companion object {
        @JvmStatic
        fun newInstance(): InvoicesFragment {
            return InvoicesFragment()
        }
    }
}
