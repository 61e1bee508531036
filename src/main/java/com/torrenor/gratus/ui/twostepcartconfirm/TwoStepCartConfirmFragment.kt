/*
 * Shows a confirmation screen for a two-step cart checkout. Payment details go in as fragment
 * arguments through newInstance, and onCreate hands them to the view model. After the view exists,
 * the fragment requests page sections and the cart, then renders each emitted view state into the
 * list controller, loading indicator and total price. The checkout button asks the view model to
 * save the cart. Navigation targets and error messages in the state are handled once and then
 * cleared in the view model, and retry clicks from the controller reload the cart.
 */
package com.torrenor.gratus.ui.twostepcartconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentTwoStepCartConfirmBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class TwoStepCartConfirmFragment : BaseFragment() {

    lateinit var binding: FragmentTwoStepCartConfirmBinding

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var controller: TwoStepCartConfirmController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    private lateinit var viewModel: TwoStepCartConfirmViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var currencyManager: CurrencyManager

    lateinit var disposables: CompositeDisposable

    /**
     * Holds the current retry subscription so initView can drop it before subscribing again for a
     * recreated view.
     */
    private var retryDisposable: Disposable? = null

    companion object {

        /**
         * The bundle keys written here must match the ones read in onCreate, or the reads fall
         * back to -1 and empty strings.
         */
        @JvmStatic
        fun newInstance(
            selectedPaymentMethodId: Int,
            tokenBraintree: String,
            maskNumber: String,
            paymentMethodNonce: String
        ) = TwoStepCartConfirmFragment().apply {
            arguments = Bundle().apply {
                putInt("selected_payment_method_id", selectedPaymentMethodId)
                putString("token_braintree", tokenBraintree)
                putString("mask_number", maskNumber)
                putString("payment_method_nonce", paymentMethodNonce)
            }
        }
    }

    override fun allowBackPress(): Boolean = true

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.product_subscription_payment_flow_title),
            R.drawable.btn_back
        )
    }

    override fun isBottomBarShown(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId("Treatment Cart Summary", "15037")

        super.onCreate(savedInstanceState)

        // Created here and disposed in onDestroy. initView swaps its retry subscription for a new
        // one with each new view.
        disposables = CompositeDisposable()
        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change and the payment info below is simply set again.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TwoStepCartConfirmViewModel::class.java)

        // With no arguments at all, setPaymentInfo is never called; a missing single key yields -1
        // for the method id or an empty string for the others.
        arguments?.let {
            val paymentMethodId: Int = it.getInt("selected_payment_method_id", -1)
            val tokenBraintree: String = it.getString("token_braintree") ?: ""
            val maskNumber: String = it.getString("mask_number") ?: ""
            val paymentMethodNonce: String = it.getString("payment_method_nonce") ?: ""
            viewModel.setPaymentInfo(
                selectedPaymentMethodId = paymentMethodId,
                tokenBraintree = tokenBraintree,
                maskNumber = maskNumber,
                paymentMethodNonce = paymentMethodNonce
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTwoStepCartConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Disposal happens here rather than when the view is destroyed, which is why initView must
        // replace the retry subscription on each new view.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.logViewEnterEvent(
            screenNameKey = "checkout_confirm_two_step",
            module = "checkout",
            appPageId = 15165,
            action = "page"
        )
        initView()
        // Observing with the view lifecycle ends delivery when the view goes away; a new view
        // receives the latest state again on registration.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, Observer {
            onViewStateChanged(it)
        })

        // Both loads start after the observer is registered, so their resulting states reach
        // renderViewState.
        viewModel.getAppPageSectionsForAppPage()
        viewModel.getShoppingCartForTreatment()
    }

    private fun initView() {
        // CompositeDisposable.remove also disposes the old subscription, so a recreated view does
        // not leave two retry handlers each reloading the cart.
        retryDisposable?.let { disposables.remove(it) }
        retryDisposable = controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.getShoppingCartForTreatment() }
            .also { disposables += it }

        binding.recyclerView.setController(controller)
        binding.btnAction.setOnClickListener {
            onCheckoutClick(it)
        }
    }

    private fun onCheckoutClick(it: View) {
        viewModel.saveShoppingCartForTreatmentCheckOutForTwoStep()
    }

    private fun onViewStateChanged(viewState: TwoStepCartConfirmViewState?) {
        viewState?.let {
            renderViewState(it)
        }
    }

    private fun renderViewState(viewState: TwoStepCartConfirmViewState) {
        // INVISIBLE rather than GONE keeps the indicator's layout space, so surrounding views do
        // not shift while loading toggles.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)
        binding.tvTotalPrice.text = viewState.totalPrice
        // Navigation acts once: the target is cleared even when there is no activity, so a
        // replayed state cannot start the thank-you page a second time.
        viewState.navigationTarget?.let {
            // navigate to page
            if (activity != null) {
                when (it) {
                    is TwoStepCartConfirmViewState.NavigationTarget.TwoStepThankYou -> {
                        shoppingCartCoordinator.startTwoStepThankYou(
                            fragmentFlowManager = fragmentFlowManager,
                            workOrderGuid = it.workOrderGuid
                        )
                    }
                }
            }
            viewModel.resetNavigateTarget()
        }

        // Cleared after showing so the same toast is not repeated when the state is delivered
        // again.
        viewState.errorMessage?.let {
            showToast(it)
            viewModel.resetErrorMessage()
        }
    }

}
