/*
 * Shows the member's saved credit cards and lets them retry loading, delete a card, make a card
 * the default or add a new one. The view model loads the contents and publishes view states. Each
 * state drives the loading bar, a one-time toast and the controller's items. Clicks come back
 * through the controller's relays and are filtered, then confirmed in a dialog where needed. They
 * end in view model calls and tracking events. A bus event for a successful web card reset
 * triggers a reload. Every subscription lives in the injected composite.
 */
package com.torrenor.gratus.ui.memberprofilepaymentlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.config.analytics.PREFIX
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentMemberProfilePaymentListBinding
import com.torrenor.gratus.extensions.buildTrackingObject
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.event.WebResetCreditCardSuccessEvent
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmCancelDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient
import com.torrenor.gratus.utils.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MemberProfilePaymentListFragment : BaseFragment() {
    companion object {
        fun newInstance(): MemberProfilePaymentListFragment = MemberProfilePaymentListFragment()
    }

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var creditCardWebViewClient: CreditCardWebViewClient

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var rxBus: RxBus

    /**
     * Holds every subscription made in initView. It is the only thing keeping the relay and bus
     * handlers alive.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    /**
     * Used three ways: its relays emit button clicks, setData receives the items of each view
     * state, and it is attached to the recycler view as its controller.
     */
    @Inject
    lateinit var controller: MemberProfilePaymentListController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onViewCreated. The relay filters read its isLoading, so the relays must not emit
     * before that assignment.
     */
    private lateinit var viewModel: MemberProfilePaymentListViewModel

    @Inject
    lateinit var gson: Gson

    /**
     * Assigned in onCreateView and read by renderViewState and initView.
     */
    lateinit var binding: FragmentMemberProfilePaymentListBinding

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    /**
     * Sets the change-credit-card title with a back icon.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.my_account_member_profile_change_credit_card_title),
            R.drawable.btn_back
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMemberProfilePaymentListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // initView subscribes again for each new view, so the previous view's subscriptions end
        // here while the composite stays usable.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing the composite ends any relay and bus subscription still held. In
        // RxJava 2 anything added to a disposed CompositeDisposable is disposed at once, so
        // subscriptions added later on this instance never run.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment rather than its view, so the same view model and its last state
        // survive a view being destroyed and recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MemberProfilePaymentListViewModel::class.java)

        viewModel.logEvent(PREFIX.VIEW_ENTER, "page", null, null)

        // Runs before the observer is attached, so the relays are subscribed and the recycler has
        // its controller before the first state reaches setData.
        initView()

        // Observing with the view's lifecycle stops updates once the view is gone, and null states
        // are skipped.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, { viewState ->
            viewState?.let {
                renderViewState(it)
            }
        })

        // Both loads start on every view creation, including a return from the back stack.
        viewModel.getAppPageSectionsForAppPage()
        viewModel.getContents()
    }

    private fun renderViewState(viewState: MemberProfilePaymentListViewState) {
        // INVISIBLE rather than GONE keeps the bar's layout space, so the list does not shift when
        // loading toggles.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        viewState.toastMsg?.let {
            showToast(it)
            // LiveData replays the latest state to a new observer. Resetting here keeps the same
            // message from showing twice.
            viewModel.resetToastMessage()
        }

        controller.setData(viewState.controllerItems)
    }

    private fun initView() {
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .filter { !viewModel.isLoading }
            .subscribe {
                viewModel.getContents()
            }

        disposables += controller.btnDeleteRelay
            .preventMultipleClicks()
            .filter {
                // not loading && able to delete
                !viewModel.isLoading && it.response.isAbleToDelete == true
            }
            .subscribe {
                val dialog = ConfirmCancelDialogFragment.Builder()
                    .setMessage(getString(R.string.common_confirm_delete))
                    .setButtonText(getString(R.string.common_button_delete))
                    .build().apply {
                        // The delete and its tracking event run only when the user confirms.
                        // Cancelling does nothing.
                        setConfirmAction {
                            viewModel.deleteCreditCard(it)
                            viewModel.logEvent(
                                PREFIX.CLICK,
                                "delete_credit_card",
                                buildTrackingObject(gson,
                                    Pair("member_ids", arrayListOf("#${userManager.memberInfo?.memberId}#")),
                                    arrayListOf(
                                        Pair("credit_card_token_braintrees", arrayListOf("#${it.response.tokenBraintree}#"))
                                    )
                                )
                            )
                        }
                    }

                // Without a fragment manager the dialog is not shown, and the click has no effect.
                fragmentManager?.let {
                    dialog.show(it, "delete_dialog")
                }
            }

        disposables += controller.btnSetDefaultClickRelay
            .preventMultipleClicks()
            .filter {
                // not loading && not default && allow select
                !viewModel.isLoading && it.response.isAllowSelect == true && it.response.isDefault == false
            }
            .subscribe {
                // No button text is set, so the confirm button keeps the builder's default label.
                val dialog = ConfirmCancelDialogFragment.Builder()
                    .setMessage(getString(R.string.my_account_member_profile_change_default_credit_card_title))
                    .build().apply {
                        setConfirmAction {
                            viewModel.setDefault(it)
                            viewModel.logEvent(
                                PREFIX.CLICK,
                                "change_credit_card",
                                buildTrackingObject(gson,
                                    Pair("member_ids", arrayListOf("#${userManager.memberInfo?.memberId}#")),
                                    arrayListOf(
                                        Pair("credit_card_token_braintrees", arrayListOf("#${it.response.tokenBraintree}#"))
                                    )
                                )
                            )
                        }
                    }

                fragmentManager?.let {
                    dialog.show(it, "set_default_dialog")
                }
            }

        // Unlike the other buttons, this one has no loading filter.
        disposables += controller.btnAddCreditCardRelay
            .preventMultipleClicks()
            .subscribe {
                // Opens the add-card web page from the clicked item's url, with the add-payment
                // label as the page title and the shared web view client.
                shoppingCartCoordinator.startAddCreditCard(
                    fragmentFlowManager,
                    it.url,
                    getString(R.string.product_common_payment_delivery_select_payment_btn_add),
                    creditCardWebViewClient
                )
                viewModel.logEvent(
                    PREFIX.CLICK,
                    "add_credit_card",
                    buildTrackingObject(gson,
                        Pair("member_ids", arrayListOf("#${userManager.memberInfo?.memberId}#"))
                    )
                )
            }

        // Reloads the list after a card reset finishes in the web view. observeOn moves the reload
        // to the main thread whichever thread posts the event.
        disposables += rxBus.event(WebResetCreditCardSuccessEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.getContents()
            }

        binding.recyclerView.setController(controller)
    }
}
