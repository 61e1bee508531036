/*
 * Shows a payment-method selection screen whose list is drawn by an injected controller and whose
 * state comes from PaymentMethodsViewModel through LiveData. onViewCreated obtains the view model,
 * wires each controller click relay to a view model call, coordinator navigation or the cart
 * parameter manager, then requests page sections and contents and starts observing the view state.
 * renderViewState pushes every state into the navigation bar, progress bar, list, total price and
 * action button, and resets one-shot error messages and navigation targets once handled. All
 * subscriptions share one injected CompositeDisposable that is cleared with the view and disposed
 * with the fragment.
 */
package com.torrenor.gratus.ui.paymentmethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ShoppingCartParameterManager
import com.torrenor.gratus.databinding.FragmentPaymentMethodsBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * `Fragment` for creating a list of payment methods from which the user can choose.
 */
class PaymentMethodsFragment : BaseFragment() {

    @Inject
    lateinit var controller: PaymentMethodsController

    @Inject
    lateinit var creditCardWebViewClient: CreditCardWebViewClient

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var shoppingCartParameterManager: ShoppingCartParameterManager

    /**
     * Assigned only in onViewCreated; any member that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PaymentMethodsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: FragmentPaymentMethodsBinding

    override fun isBottomBarShown() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keys match those written by newInstance; a fragment built any other way passes null for
        // both ids.
        val pageId = arguments?.getString("SCREEN_NAME")
        val appPageId = arguments?.getString("APP_PAGE_ID")
        setScreenAndAppPageId(pageId, appPageId)
        // The ids are handed to the base class before its own onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPaymentMethodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the fragment, so the same view model and its state survive when only the view
        // is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentMethodsViewModel::class.java)
        // The view model is set before super.onViewCreated, so it is ready if the base class
        // reaches initNavigationBar or other overridden members during that call.
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.getAppPageSectionsForAppPage()
        viewModel.getContents()
        viewModel.logPageViewEvent()
        // Tied to viewLifecycleOwner so the observer is dropped with the view; null states are
        // skipped.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, Observer {
            it?.let { viewState -> renderViewState(viewState) }
        })
    }

    override fun onBackResume() {
        super.onBackResume()
        // Contents are fetched again each time the base class reports a back-resume.
        viewModel.getContents()
    }

    override fun onDestroyView() {
        // Subscriptions made in initView are tied to the view and are made again when it is recreated.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing, unlike clearing, makes the container dispose anything added later at once, so
        // it waits until the fragment itself is destroyed.
        disposables.dispose()
    }

    override fun initNavigationBar() {
        viewModel.drawPageTitle()
    }

    override fun allowBackPress() = true

    private fun initView() {
        // Every relay passes through preventMultipleClicks before any side effect; here the
        // add-card event is logged in doOnNext before subscribe opens the add-card flow with the
        // emitted checkout URL.
        disposables += controller.btnAddCreditCardClickRelay
                .preventMultipleClicks()
                .doOnNext { viewModel.logAddCreditCardEvent() }
                .subscribe { checkoutUrl ->
                    val title = getString(R.string.product_common_payment_delivery_select_payment_btn_add)
                    shoppingCartCoordinator.startAddCreditCard(fragmentFlowManager, checkoutUrl, title,
                            creditCardWebViewClient)
                }
        disposables += controller.btnRetryClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.getContents()
                }
        disposables += controller.creditCardClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.selectCreditCard(it)
                }
        disposables += controller.hrefClickRelay
                .preventMultipleClicks()
                .subscribe { url ->
                    val title = getString(R.string.common_payment)
                    shoppingCartCoordinator.openPdf(fragmentFlowManager, url, title)
                }
        disposables += controller.installmentBankClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.selectInstallmentBank(it)
                }
        disposables += controller.installmentClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.selectInstallment(it)
                }
        disposables += controller.paymentMethodClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.selectPaymentMethod(it)
                }
        disposables += controller.savePaymentMethodIdClickRelay
                .preventMultipleClicks()
                .subscribe {
                    // The emitted id goes straight into the shared cart parameters, bypassing the
                    // view model.
                    shoppingCartParameterManager.paymentMethodId = it
                }
        disposables += controller.termsAndConditionsCheckBoxClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.checkTermsAndConditions()
                }
        // This relay belongs to the view model rather than the controller.
        disposables += viewModel.payCenterDescriptionClickRelay
                .preventMultipleClicks()
                .subscribe {
                    shoppingCartCoordinator.browsePayCenters(fragmentFlowManager)
                }

        // The controller renders the list; it receives new items in renderViewState through
        // setData.
        binding.recyclerView.setController(controller)
        binding.btnAction.setOnClickListener { onProceedClicked(it) }
    }

    private fun onProceedClicked(view: View) {
        // Proceed is ignored while loading, and also before any state has been emitted, when value
        // is null.
        viewModel.viewStateLiveData().value?.let {
            if (!it.isLoading) {
                viewModel.proceed()
            }
        }
    }

    private fun renderViewState(viewState: PaymentMethodsViewState) {
        // A resource id of 0 means none, so the title is only set when the state carries one and
        // the previous title stays otherwise.
        if (viewState.titleStringResource != 0) {
            navigationBarViewModel.setNavigationBar(getString(viewState.titleStringResource), R.drawable.btn_back)
        }
        // INVISIBLE keeps the progress bar's layout space, so the screen does not shift when
        // loading toggles.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)
        binding.tvTotalPrice.text = viewState.totalPrice
        if (viewState.btnActionStringResource != 0) {
            binding.btnAction.setText(viewState.btnActionStringResource)
        }
        viewState.errorMessage?.let {
            Toast.makeText(context, viewState.errorMessage, Toast.LENGTH_SHORT).show()
            // Resetting prevents the toast from showing again when LiveData redelivers the latest
            // state, such as after the view is recreated.
            viewModel.resetErrorMessage()
        }
        viewState.navigationTarget?.let { target ->
            when (target) {
                // Only FINISH_SELECT_CARD triggers navigation; any other target is ignored but
                // still reset below.
                PaymentMethodsViewState.NavigationTarget.FINISH_SELECT_CARD -> {
                    shoppingCartCoordinator.closePaymentMethods(fragmentFlowManager)
                }
                else -> Unit
            }
            viewModel.resetNavigateTarget()
        }
    }

    companion object {
        /**
         * Stores both ids under the keys onCreate reads; either may be null.
         */
        fun newInstance(screenName: String?, appPageId: String?) =
                PaymentMethodsFragment().apply {
                    val args = Bundle()
                    args.putString("SCREEN_NAME", screenName)
                    args.putString("APP_PAGE_ID", appPageId)
                    arguments = args
                }
    }
}
