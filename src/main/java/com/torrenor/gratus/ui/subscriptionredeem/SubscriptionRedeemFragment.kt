/*
 * Shows a subscription redemption screen driven by an injected view model and a controller that
 * backs the recycler view. User events from the controller's relays and the proceed button are
 * forwarded to the view model, which publishes view states through LiveData. renderViewState turns
 * each state into the loading bar, a toast, a success dialog, the proceed button and the list
 * data. The view model must be created in onViewCreated before onResume calls getContents.
 * One-time messages are cleared in the view model right after they are shown.
 */
package com.torrenor.gratus.ui.subscriptionredeem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentSubscriptionRedeemBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SubscriptionRedeemFragment : BaseFragment() {

    lateinit var binding: FragmentSubscriptionRedeemBinding

    private lateinit var viewModel: SubscriptionRedeemViewModel

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var controller: SubscriptionRedeemController

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.tab_bar_submenu_myaccount_retention_zone),
            R.drawable.btn_back
        )
    }

    companion object {
        fun newInstance(): SubscriptionRedeemFragment {
            return SubscriptionRedeemFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId("My Subscription Redemption Page", "15170")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubscriptionRedeemBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Subscriptions from initView are tied to this view; initView adds them again for the next one.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroyView has already cleared the initView subscriptions; this ends the composite.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the contents are reloaded each time the screen comes back to
        // the front, not only on first display.
        viewModel.getContents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the fragment rather than its view, so the same view model instance is returned
        // if the view is recreated.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(SubscriptionRedeemViewModel::class.java)

        initView()

        viewModel.getAppPageSectionsForAppPage()

        // Bound to viewLifecycleOwner so the observer stops with the view and never renders into a
        // binding from a destroyed view.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner) {
            onViewStateChanged(it)
        }
    }

    private fun initView() {
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Retry runs the same load as onResume.
                viewModel.getContents()
            }

        disposables += controller.btnItemSelected
            .preventMultipleClicks()
            .subscribe {
                viewModel.selectItem(it)
            }

        disposables += controller.btnVoucherSelected
            .preventMultipleClicks()
            .subscribe {
                viewModel.selectVoucher(it)
            }

        // The click is ignored unless the button is enabled; renderViewState disables it whenever
        // the state has no price details.
        disposables += RxViewUtils.clicks(binding.btProceed)
            .subscribe {
                if (binding.btProceed.isEnabled) viewModel.redeemNow()
            }

        // The controller is injected with fragment scope, so each new view reattaches the same
        // instance.
        binding.recyclerView.setController(controller)
    }

    private fun onViewStateChanged(newViewState: SubscriptionRedeemViewState?) {
        // A null state is ignored and leaves the current UI unchanged.
        newViewState ?: return
        renderViewState(newViewState)
    }

    private fun renderViewState(viewState: SubscriptionRedeemViewState) {
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        viewState.errorMessage?.let { boolean ->
            showToast(boolean)
            // Clearing the message means a later state emission does not show the same toast
            // again.
            viewModel.resetErrorMessage()
        }

        viewState.redeemSuccessDialogMessage?.let { message ->
            val dialogFragment = ConfirmDialogFragment.Builder()
                .setMessage(message)
                .build()
                .apply {
                    // Confirming closes the dialog and pops this fragment off the back stack,
                    // leaving the screen.
                    setConfirmAction {
                        dismiss()
                        fragmentFlowManager.popBackStackFragment()
                    }
                }

            // If fragmentManager is null, the dialog is not shown, but the message is still reset
            // below.
            fragmentManager?.let {
                dialogFragment.show(it, "confirm_dialog_fragment")
            }

            viewModel.resetRedeemSuccessDialogMessage()
        }

        // With price details, the button is enabled and shows the original and discounted title
        // and price. Without them, it is disabled and every field shows "_".
        viewState.priceBtnDetail?.run {
            binding.btProceed.isEnabled = true
            binding.btProceed.setButtonPrice(
                originTitle,
                originPrice,
                discountedTitle,
                discountedPrice
            )
        } ?: run {
            binding.btProceed.isEnabled = false
            binding.btProceed.setButtonPrice(
                "_", "_", "_", "_"
            )
        }

        // The controller gets the full item list on every render, including renders that only
        // change loading or messages.
        controller.setData(viewState.controllerItems)
    }


}
