/*
 * Shows the Cs form screen as an Epoxy list in which the injected controller draws the view
 * model's items. On view creation the fragment subscribes to the controller's click relays once,
 * attaches the controller, then requests page sections and contents. Each render shows or hides
 * the spinner, pushes items to the controller and, if there is an error message, shows it as a
 * toast and resets it through the view model.
 */
package com.torrenor.gratus.ui.csform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.config.FormId
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentCsFormBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.ui.unsubscribegratuspassform.UnsubscribeGratusPassFormFragment
import javax.inject.Inject

class CsFormFragment : GratusFragment<CsFormViewModel, CsFormViewState>(
        CsFormViewModel::class.java,
        "gratus_pass_cs_form",
        "gratus_pass",
        15314) {

    @Inject
    lateinit var controller: CsFormController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    lateinit var binding: FragmentCsFormBinding

    /**
     * Set on the first initView, so the relays are subscribed only once per fragment instance even
     * when the view is recreated.
     */
    private var relaysSubscribed = false

    companion object {
        @JvmStatic
        fun newInstance() = CsFormFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View {
        binding = FragmentCsFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions are released here rather than with the view, because they are kept across
        // view recreation.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // Runs on every view creation, so both loads are requested again whenever the view is
        // rebuilt.
        viewModel.getAppPageSectionsForAppPage()
        viewModel.getContents()
    }

    override val gratusController: CsFormController get() {
        return controller
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() {
        return binding.recyclerView
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.gratus_pass_landing_my_membership),
                R.drawable.btn_back)
    }

    override fun render(viewState: CsFormViewState) {
        // INVISIBLE keeps the spinner's layout space instead of collapsing it.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)
        // If the activity is not a BaseActivity, no toast is shown, but the reset call still runs.
        if (!viewState.errorMessage.isNullOrBlank()) {
            (activity as? BaseActivity)?.showToast(viewState.errorMessage)
            viewModel.resetErrorMessage()
        }
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    private fun initView() {
        // The relay subscriptions outlive the view, so a recreated view only reattaches the controller.
        if (relaysSubscribed) {
            binding.recyclerView.setController(controller)
            return
        }
        relaysSubscribed = true
        // Payment and address clicks are consumed without action
        disposables += controller.btnUpdatePaymentClickRelay
                .preventMultipleClicks()
                .subscribe { }

        disposables += controller.btnUpdateAddressClickRelay
                .preventMultipleClicks()
                .subscribe { }

        disposables += controller.btnUnsubscribeClickRelay
                .preventMultipleClicks()
                .subscribe {
                    // The click emits a pair whose two values go to the unsubscribe form, together
                    // with false and the unsubscribe form id. The form is added through the flow
                    // manager.
                    fragmentFlowManager.addFragment(
                            UnsubscribeGratusPassFormFragment.newInstance(
                                    it.first,
                                    it.second,
                                    false,
                                    FormId.UNSUBSCRIBE_GRATUS_PASS_FORM))

                }

        disposables += controller.btnRetryClickRelay
                .preventMultipleClicks()
                .subscribe {
                    // Retry reloads only the contents, not the page sections requested at view
                    // creation.
                    viewModel.getContents()
                }

        // On the first pass the controller is attached only after all relays are subscribed.
        binding.recyclerView.setController(controller)
    }
}
