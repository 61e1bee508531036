/*
 * Runs a registration step inside the shopping-cart flow as a list rendered by an injected
 * controller. The controller's button, checkbox and text relays are forwarded to the view model,
 * and the view model's LiveData view state comes back through renderViewState. renderViewState
 * updates the list, the loading bar, error toasts and the keyboard, and passes navigation to the
 * shopping cart coordinator. Link relays from the view model open TncFragment pages. A separate
 * one-second timer counts down the resend button while that button is in the list.
 */
package com.torrenor.gratus.ui.semimemberregistration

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
import com.torrenor.gratus.databinding.FragmentSemiMemberRegistrationBinding
import com.torrenor.gratus.extensions.hideSoftInput
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventDuplicateInput
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SemiMemberRegistrationFragment : BaseFragment() {

    /**
     * Works both ways: it emits the relays subscribed in initView and receives the items from each
     * rendered state.
     */
    @Inject
    lateinit var controller: SemiMemberRegistrationController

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
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Held apart from disposables so the disposables.clear() in initView does not stop a running
     * countdown; it stays null until the first countdown starts.
     */
    private var resendTimerDisposable: CompositeDisposable? = null
    private lateinit var viewModel: SemiMemberRegistrationViewModel
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentSemiMemberRegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen(ANALYTICS_SCREEN)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSemiMemberRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Disposes the timer on its own because it was never added to disposables.
     */
    override fun onDestroy() {
        super.onDestroy()
        resendTimerDisposable?.dispose()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment rather than its view, so the same view model and its state
        // survive a view rebuild.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SemiMemberRegistrationViewModel::class.java)

        // Must follow the viewModel assignment, because initView reads the view model's relays
        // right away rather than inside a lambda.
        initView()

        // LiveData redelivers its latest value to this new observer, which is why one-shot fields
        // are reset after they are handled in renderViewState.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                renderViewState(it)
            }
        })

        // Runs on every view creation, so contents are requested again after a rebuild.
        viewModel.getContents()
    }

    /**
     * Every subscription goes into disposables, which are released when the view is rebuilt and
     * in onDestroy.
     */
    private fun initView() {
        disposables.clear()

        disposables += controller.btnResendMessageClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.resendSmsCode()
                }

        disposables += controller.btnRetryClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.getContents()
                }

        disposables += controller.btnSubmitClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.submit()
                }

        disposables += controller.emailUpdateRelay
                .preventDuplicateInput()
                .subscribe { email ->
                    viewModel.updateEmail(email)
                }

        disposables += controller.optInCheckBoxClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.checkOptIn()
                }

        disposables += controller.smsCodeUpdateRelay
                .preventDuplicateInput()
                .subscribe { smsCode ->
                    viewModel.updateSmsCode(smsCode)
                }

        disposables += controller.termsAndConditionsCheckBoxClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.checkTermsAndConditions()
                }

        // Opens the terms page with a fixed id; the tncPartClickRelay subscription below follows
        // the same pattern with another id.
        disposables += viewModel.privacyPartClickRelay
                .preventMultipleClicks()
                .subscribe {
                    fragmentFlowManager.addFragment(
                            TncFragment.Builder()
                                    .setTermAndConditionId(89)
                                    .build())
                }

        disposables += viewModel.tncPartClickRelay
                .preventMultipleClicks()
                .subscribe {
                    fragmentFlowManager.addFragment(
                            TncFragment.Builder()
                                    .setTermAndConditionId(101)
                                    .build())
                }

        // Passes the emitted description text in place of an id.
        disposables += viewModel.treatmentPartClickRelay
                .preventMultipleClicks()
                .subscribe { treatmentDesc ->
                    fragmentFlowManager.addFragment(
                        TncFragment.Builder()
                            .setTermAndConditionDesc(treatmentDesc)
                            .build())
                }

        // Attaches the list only after the subscriptions exist, so no relay event is emitted
        // before it has a subscriber.
        binding.recyclerView.setController(controller)
    }

    private fun renderViewState(viewState: SemiMemberRegistrationViewState) {
        // INVISIBLE keeps the bar's layout space, so the content does not shift when loading
        // toggles.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        controller.setData(viewState.controllerItems)

        viewState.errorMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            // Clears the message so a redelivered or later state does not show the same toast
            // again.
            viewModel.resetErrorMessage()
        }

        // Starts a countdown only when none is live and the state contains a
        // ResendMessageButtonItem; once started it is not replaced by later renders.
        if (resendTimerDisposable == null || resendTimerDisposable!!.isDisposed) {
            if (viewState.controllerItems.any { it is SemiMemberRegistrationControllerItem.ResendMessageButtonItem }) {
                // Counts the resend button's remaining seconds down once per second
                val disposable = CompositeDisposable()
                // Each tick reads the view model's current state, not the captured viewState, so
                // updates compound: a duration of 30 yields 29, then 28, and so on. When the
                // duration is 0 the result -1 is filtered out, so updates stop at 0.
                disposable += Observable.interval(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { viewModel.viewState().controllerItems.getDurationInSeconds() - 1 }
                        .filter { it >= 0 }
                        .subscribe {
                            viewModel.updateDurationInSeconds(it)
                        }
                resendTimerDisposable = disposable
            }
        }

        if (viewState.isHideKeyboard) {
            // activity is null while the fragment is detached, in which case the keyboard is left
            // as it is.
            activity?.hideSoftInput()
        }

        viewState.navigationTarget?.let {
            when (it) {
                is SemiMemberRegistrationViewState.NavigationTarget.Confirm -> shoppingCartCoordinator.startConfirm(fragmentFlowManager)
                is SemiMemberRegistrationViewState.NavigationTarget.SelectPaymentMethod -> shoppingCartCoordinator.showSelectPaymentMethod(fragmentFlowManager)
            }

            // Reset after navigating so that a redelivered state does not start the same
            // navigation twice.
            viewModel.resetNavigationTarget()
        }
    }

    override fun isBottomBarShown() = true

    override fun allowBackPress(): Boolean = true

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.product_subscription_payment_flow_title), R.drawable.btn_back)
    }

    companion object {
        /**
         * Passed to setScreen in onCreate.
         */
        private const val ANALYTICS_SCREEN = "Treatment Cart Semi Registration"

        /**
         * Takes no arguments; its dependencies arrive through the injected fields.
         */
        fun newInstance() = SemiMemberRegistrationFragment()
    }
}
