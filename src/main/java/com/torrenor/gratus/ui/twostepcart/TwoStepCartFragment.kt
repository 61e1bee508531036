/*
 * Runs the payment step of a two-step checkout. It takes an authorization code from its arguments
 * and passes it to a view model, then renders the view model's state into a list controller, a
 * loading bar and a total price. Clicks from the controller's relays and the action button, and
 * card nonces from the event bus, are forwarded to view model methods. Navigation targets and
 * error messages in the state are acted on once, after which the fragment asks the view model to
 * reset them. Subscriptions are held in one composite disposable that outlives each view.
 */
package com.torrenor.gratus.ui.twostepcart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentTwoStepCartBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.WebFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient
import com.torrenor.gratus.page.payment.event.AddGuestCreditCardEvent
import com.torrenor.gratus.ui.twostepcartconfirm.TwoStepCartConfirmFragment
import com.torrenor.gratus.utils.RxBus
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TwoStepCartFragment : BaseFragment() {

    companion object {

        private const val ARG_AUTHORIZATION_CODE = "AUTHORIZATION_CODE"

        @JvmStatic
        fun newInstance(authorizationCode: String) =
            TwoStepCartFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_AUTHORIZATION_CODE, authorizationCode)
                }
            }

    }

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.product_subscription_payment_flow_title),
            R.drawable.btn_back
        )
    }

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var controller: TwoStepCartController

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var currencyManager: CurrencyManager

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var creditCardWebViewClient: CreditCardWebViewClient

    lateinit var binding: FragmentTwoStepCartBinding

    private lateinit var viewModel: TwoStepCartViewModel

    lateinit var disposables: CompositeDisposable

    private fun initView() {
        // Each AddGuestCreditCardEvent is logged and reduced to its nonce, which goes to the save
        // overload that takes a nonce. Observing on the main thread keeps the view model call on
        // the UI thread.
        disposables += rxBus.event(AddGuestCreditCardEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                Logger.d("nonce received")
                it.nonce
            }
            .subscribe { nonce -> viewModel.saveShoppingCartForTreatmentCheckOutForTwoStep(nonce) }

        // The retry button re-runs the same payment request that onViewCreated starts.
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.getPayment() }

        disposables += controller.paymentMethodClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.selectPaymentMethod(it) }

        disposables += controller.creditCardClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.selectCreditCard(it) }

        disposables += controller.addCreditCardClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.onNewCardClicked() }

        // The controller is attached here, so the item lists that renderViewState passes to
        // setData appear in this recycler view.
        binding.recyclerView.setController(controller)
        // The action button calls the save method without a nonce, unlike the bus subscription
        // above.
        binding.btnAction.setOnClickListener { viewModel.saveShoppingCartForTreatmentCheckOutForTwoStep() }
    }

    override fun onBackResume() {
        super.onBackResume()
        // When the user returns to this screen, credit cards are reloaded, but only for a
        // logged-in user.
        if (userManager.isLoggedIn()) {
            viewModel.requestCreditCard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate and disposed in onDestroy. Its subscriptions are cleared in
        // onDestroyView and added again with each new view.
        disposables = CompositeDisposable()
        // The view model is scoped to the fragment, not the view, so its state survives when the
        // view is destroyed and created again.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TwoStepCartViewModel::class.java)
        arguments?.let {
            val authorizationCode = it.getString(ARG_AUTHORIZATION_CODE).orEmpty()
            viewModel.setAuthorizationCode(authorizationCode)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTwoStepCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // After dispose, anything added to the composite is disposed at once, so this happens only
        // when the fragment itself ends.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(
            screenNameKey = "checkout_credit_card_two_step",
            module = "checkout",
            appPageId = 15166,
            action = "page"
        )
        // The bus and relay subscriptions and the recycler controller are set up before the state
        // is observed, so the first rendered state has a wired view.
        initView()
        viewModel.viewStateLiveData().observe(
            viewLifecycleOwner,
            Observer {
                // Null states are skipped.
                it?.let { this@TwoStepCartFragment.renderViewState(it) }
            }
        )
        // Page sections and payment data are requested again each time a view is created.
        viewModel.getAppPageSectionsForAppPage()
        viewModel.getPayment()
    }

    private fun renderViewState(viewState: TwoStepCartViewState) {
        binding.pbLoading.visibility =
            if (viewState.isLoading) VISIBLE
            else INVISIBLE

        controller.setData(viewState.controllerItems)

        binding.tvTotalPrice.text = viewState.totalPrice

        viewState.navigationTarget?.let {
            // The target is reset after this check whether or not the fragment has an activity. A
            // target that arrives while detached is therefore dropped rather than replayed.
            if (activity != null) {
                when (it) {
                    is TwoStepCartViewState.NavigationTarget.AddCreditCard -> {
                        // The add-card page opens in a web fragment that uses the injected credit
                        // card web view client.
                        val fragment = WebFragment.Builder()
                            .setUrl(it.url)
                            .setTitle(getString(R.string.product_common_payment_delivery_select_payment_btn_add))
                            .setScreen("Campaign Cart Add Credit Card")
                            .setCustomWebViewClient(creditCardWebViewClient)
                            .build()

                        fragmentFlowManager.addFragment(fragment)
                    }
                    is TwoStepCartViewState.NavigationTarget.TwoStepConfirm -> {
                        // The confirm screen gets the selected payment method id, the token, the
                        // masked number and the nonce from the target.
                        fragmentFlowManager.addFragment(
                            TwoStepCartConfirmFragment.newInstance(
                                it.selectedPaymentMethodId,
                                it.tokenBraintree,
                                it.maskNumber,
                                it.paymentMethodNonce
                            )
                        )
                    }
                }
            }
            viewModel.resetNavigateTarget()
        }

        viewState.errorMessage?.let {
            // The message is cleared right after the toast, so the same state delivered again does
            // not show it twice.
            showToast(it)
            viewModel.resetErrorMessage()
        }
    }

}
