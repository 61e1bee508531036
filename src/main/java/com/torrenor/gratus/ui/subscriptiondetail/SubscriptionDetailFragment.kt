/*
 * Shows the detail page of one subscription package. It reads the package and contract ids from
 * the arguments, asks the view model to load the content, and turns each emitted
 * SubscriptionDetailViewState into the Epoxy list, the loading bar, the proceed button, dialogs
 * and navigation. One-shot fields in the state (toast, dialogs, navigation target, pop-up) are
 * acted on once and then cleared through the matching reset call on the view model, so a later
 * emission does not repeat them. Clicks inside the list reach the fragment through the
 * controller's Rx relays, which initView subscribes into the injected CompositeDisposable. Results
 * from login and the cart return through onActivityResult.
 */
package com.torrenor.gratus.ui.subscriptiondetail

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.torrenor.gratus.R
import com.torrenor.gratus.config.analytics.PREFIX
import com.torrenor.gratus.coordinator.FaqCoordinator
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.coordinator.SubscriptionCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentSubscriptionDetailBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.CommonDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.main.activity.EnumFragmentName
import com.torrenor.gratus.utils.getIntOrNull
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SubscriptionDetailFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so touching it before that call throws.
     */
    lateinit var binding: FragmentSubscriptionDetailBinding

    /**
     * Cleared rather than disposed in onDestroyView, so the same instance can take new
     * subscriptions when the view is created again.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var controller: SubscriptionDetailController

    @Inject
    lateinit var subscriptionCoordinator: SubscriptionCoordinator

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    private lateinit var viewModel: SubscriptionDetailViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var faqCoordinator: FaqCoordinator

    /**
     * Keeps the last pop-up so that a new pop-up can replace it and onDestroy can close it.
     */
    private var popUpDialog: AlertDialog? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentSubscriptionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * This closes the last pop-up so its window does not outlive the fragment. The relay
     * subscriptions made in initView are cleared in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        popUpDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model and its state outlive a recreated view and
        // are observed again below.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
                SubscriptionDetailViewModel::class.java
        )

        initView()
        // init view model and set observer
        val packageId = arguments?.getInt(KEY_ID) ?: -1
        val memberContractId = arguments?.getInt("MEMBER_CONTRACT_ID") ?: -1
        val memberContractDtlId = arguments?.getInt("MEMBER_CONTRACT_DTL_ID") ?: -1
        val itemTypePackingId = arguments?.getIntOrNull(KEY_ITEM_TYPE_PACKING_ID) ?: null
        // Content loads only for a positive id. A fragment with no arguments (-1) or no ID key (0)
        // never calls getContent.
        if (packageId > 0)
            viewModel.getContent(packageId, memberContractId, memberContractDtlId, itemTypePackingId)

        // Tied to viewLifecycleOwner, so the observer is removed with the view. Null states are
        // skipped.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, Observer { viewState ->
            viewState?.let { renderViewState(it) }
        })

        // Logs a page enter each time the view is created, including after returning from the back
        // stack.
        viewModel.logEvent(PREFIX.VIEW_ENTER, "page", null, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 2 is the one passed to startLogin below, so a successful login reloads the
        // page with the packing id from the arguments.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            viewModel.retry(arguments?.getIntOrNull(KEY_ITEM_TYPE_PACKING_ID))
        } else if (requestCode == BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY && resultCode == Activity.RESULT_OK && data != null
                && data.getIntExtra("fragment_name", -1) == EnumFragmentName.PRODUCT_HISTORY_TAB.ordinal) {
            // This runs only when the cart finishes with RESULT_OK and reports the
            // PRODUCT_HISTORY_TAB ordinal as fragment_name. Any other result goes to super.
            memberCoordinator.browseInvoices(fragmentFlowManager)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
                getString(R.string.product_purchase_tab_subscription),
                R.drawable.btn_back
        )
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    private fun renderViewState(viewState: SubscriptionDetailViewState) {
        with(viewState) {
            // INVISIBLE keeps the bar's space in the layout, so the content does not shift while
            // loading.
            binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
            // The whole item list is handed to the controller on every emission, not only when the
            // items change.
            controller.setData(viewState.controllerItems)

            // Reset right after showing; otherwise the next state emission would show the same
            // toast again.
            showToastMsg?.let {
                showToast(it)
                viewModel.resetToastMsg()
            }

            showDialogMsg?.let {
                // The two values of the pair go to the dialog's first two arguments. The dialog is
                // tagged so parentFragmentManager can hold it.
                CommonDialogFragment.newInstance(it.first, it.second, isShowCloseIcon = true, confirmBtnText = getString(R.string.common_confirm))
                        .show(parentFragmentManager, "subscription_detail_dialog")
                viewModel.resetDialogMsg()
            }

            // The positive button adds the subscription to the cart. The negative button opens the
            // retention landing page. Both rely on the default dismissal.
            showToCartDialog?.let { message ->
                AlertDialog.Builder(requireContext())
                        .setCancelable(true)
                        .setMessage(message)
                        .setPositiveButton(R.string.common_order_now) { dialog, which ->
                            viewModel.subscribeToCart()
                        }
                        .setNegativeButton(R.string.account_menu_subscription) { dialog, which ->
                            subscriptionCoordinator.showRetentionLandingFragment(fragmentFlowManager)
                        }
                        .show()
                // Cleared as soon as the dialog is shown, not when it is dismissed.
                viewModel.resetToCartDialog()
            }

            // process btn
            when (processBtnState) {
                // GONE also removes the button's space, unlike INVISIBLE.
                SubscriptionDetailViewState.BtnAction.NONE -> binding.btProceed.visibility = View.GONE
                SubscriptionDetailViewState.BtnAction.ADD_CART -> {
                    with(binding) {
                        btProceed.visibility = View.VISIBLE
                        btProceed.setText(R.string.product_subscription_subscribe_button)
                        btProceed.isEnabled = true
                        btProceed.setBackgroundResource(R.drawable.skittles_button_primary)
                        // The handler reads the view model's current value, not the state captured
                        // here, so a tap while a load is running does nothing.
                        btProceed.setOnClickListener {
                            viewModel.viewStateLiveData().value?.let { viewState ->
                                if (!viewState.isLoading) {
                                    viewModel.clickToCart()
                                }
                            }
                        }
                    }
                }
                SubscriptionDetailViewState.BtnAction.FULL_QUOTA -> {
                    with(binding) {
                        btProceed.visibility = View.VISIBLE
                        btProceed.setText(R.string.product_subscription_out_of_stock_button)
                        btProceed.isEnabled = false
                        btProceed.setBackgroundResource(R.drawable.button_grey)
                    }
                }
                // No background is set here, so the button keeps whichever background an earlier
                // state gave it.
                SubscriptionDetailViewState.BtnAction.IS_SUBSCRIBED_ALLOW -> {
                    with(binding) {
                        btProceed.visibility = View.VISIBLE
                        btProceed.setText(R.string.product_subscription_subscribed_button)
                        btProceed.isEnabled = true
                        btProceed.setOnClickListener {
                            viewModel.viewStateLiveData().value?.let { viewState ->
                                if (!viewState.isLoading) {
                                    viewModel.clickToCart()
                                }
                            }
                        }
                    }
                }
                // A click listener set by an earlier state stays attached, but isEnabled = false
                // stops it from firing.
                SubscriptionDetailViewState.BtnAction.IS_SUBSCRIBED_NOT_ALLOW -> {
                    with(binding) {
                        btProceed.visibility = View.VISIBLE
                        btProceed.setText(R.string.product_subscription_subscribed_button)
                        btProceed.isEnabled = false
                        // Unlike the other disabled states, this one replaces the background with
                        // a plain color instead of a drawable.
                        btProceed.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.gray6))
                    }
                }
                SubscriptionDetailViewState.BtnAction.CHANGE_PLAN -> {
                    with(binding) {
                        btProceed.visibility = View.VISIBLE
                        btProceed.setText(R.string.common_change_sub_plan_product)
                        btProceed.isEnabled = true
                        btProceed.setBackgroundResource(R.drawable.skittles_button_primary)
                        btProceed.setOnClickListener {
                            viewModel.viewStateLiveData().value?.let { viewState ->
                                if (!viewState.isLoading) {
                                    viewModel.changePlan()
                                }
                            }
                        }
                    }
                }
                SubscriptionDetailViewState.BtnAction.NOT_ELIGIBLE -> {
                    with(binding) {
                        btProceed.visibility = View.VISIBLE
                        btProceed.setText(R.string.common_not_eligible)
                        btProceed.isEnabled = false
                        btProceed.setBackgroundResource(R.drawable.button_grey)
                    }
                }
                SubscriptionDetailViewState.BtnAction.NOT_AVAILABLE -> {
                    with(binding) {
                        btProceed.visibility = View.VISIBLE
                        btProceed.setText(R.string.common_na)
                        btProceed.isEnabled = false
                        btProceed.setBackgroundResource(R.drawable.button_grey)
                    }
                }
                else -> {}
            }

            // A target is acted on once, then cleared through resetNavigationTarget after the
            // when.
            navigationTarget?.let { target ->
                when (target) {
                    SubscriptionDetailViewState.NavigationTarget.LOGIN -> {
                        // Request code 2 links the login result back to the retry branch in
                        // onActivityResult.
                        memberCoordinator.startLogin(this@SubscriptionDetailFragment, 2)
                    }
                    SubscriptionDetailViewState.NavigationTarget.SUBSCRIPTION_SHOPPING_CART -> {
                        // If the fragment is detached, activity is null and no cart is opened, but
                        // the target is still reset.
                        activity?.let {
                            shoppingCartCoordinator.startSubscriptionShoppingCart(this@SubscriptionDetailFragment, it)
                        }
                    }
                    SubscriptionDetailViewState.NavigationTarget.CHANGE_PLAN -> {
                        // The contract ids and the change-plan response come from this same state
                        // emission.
                        subscriptionCoordinator.startSubscriptionChangePlanConfirm(
                                fragmentFlowManager,
                                viewState.memberContractId,
                                viewState.memberContractDtlId,
                                viewState.changeSubscriptionDetailResponse
                        )
                    }
                    is SubscriptionDetailViewState.NavigationTarget.DeepLink -> {
                        // The URL goes through the controller's relay, so it takes the same
                        // pop-and-add path as a deep link clicked in the list.
                        controller.deepLinkClickRelay.accept(target.url)
                    }
                }
                viewModel.resetNavigationTarget()
            }

            popUpMessage?.let { message ->
                popUpDialog?.dismiss()
                // The dialog cannot be cancelled, so only its OK button closes it. The previous
                // pop-up was closed just above, so at most one stays open.
                val dialog = AlertDialog.Builder(context)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                        .setCancelable(false)
                        .create()
                dialog.show()
                // Stored so onDestroy can dismiss it if the fragment goes away while it is open.
                popUpDialog = dialog
                viewModel.resetPopUpMessage()
            }
        }
    }

    private fun initView() {
        // Each retry reads the packing id from the arguments again, the same way the login result
        // does.
        disposables += controller.btnRetryClickRelay
                .preventMultipleClicks()
                .subscribe { viewModel.retry(arguments?.getIntOrNull(KEY_ITEM_TYPE_PACKING_ID)) }

        // The relays below each forward one list action to the view model or a coordinator. All
        // are held in disposables until onDestroyView.
        disposables += controller.btnFavouriteClick
                .preventMultipleClicks()
                .subscribe {
                    viewModel.requestFavourite()
                }

        disposables += controller.btnFreeLabelClick
                .preventMultipleClicks()
                .subscribe {
                    viewModel.showOneMonthFreeDialog()
                }

        disposables += controller.threeTabsItemClickRelay
                .preventMultipleClicks()
                .subscribe { item ->
                    viewModel.selectThreeTabsItem(item)
                }

        // Logs the FAQ click with fixed page and section ids and the item's tracking object, then
        // opens the FAQ with the package content.
        disposables += controller.btnFaqClick
                .preventMultipleClicks()
                .subscribe { packageItem ->
                    analyticsManager.logClickEvent(
                            screenNameKey = "subscription_detail",
                            module = "subscription",
                            appPageId = 10502,
                            appPageSectionId = 10512,
                            action = "faq",
                            trackingJson = packageItem.trackingObject
                    )
                    faqCoordinator.startFaq(fragmentFlowManager, packageItem.content)
                }

        // distinct drops items equal to any item already seen, so each item is logged at most once
        // while this subscription lives. That is reset each time the view is recreated.
        disposables += controller.itemViewRelay
                .distinct()
                .subscribe { viewModel.logEvent(PREFIX.VIEW_ENTER, "content", it.trackingObject) }

        disposables += controller.deepLinkClickRelay
                .preventMultipleClicks()
                .subscribe {
                    // This page is popped before the deep link target is added, so pressing back
                    // from the target skips this page.
                    fragmentFlowManager.popBackStackFragment()
                    fragmentFlowManager.addFragmentWithDeepLink(it)
                }

        binding.recyclerView.setController(controller)
        // Attaching the tracker makes Epoxy report visibility changes for the models in this list.
        EpoxyVisibilityTracker().attach(binding.recyclerView)
    }

    companion object {
        const val KEY_ID = "ID"
        const val KEY_ITEM_TYPE_PACKING_ID = "ITEM_TYPE_PACKING_ID"

        /**
         * The defaults of -1 match the fallbacks in onViewCreated. A null packing id is stored as
         * null in the bundle.
         */
        fun newInstance(
                id: Int,
                memberContractId: Int = -1,
                memberContractDtlId: Int = -1,
                itemTypePackingId: Int? = null
        ) = SubscriptionDetailFragment().apply {
            arguments = bundleOf(
                    KEY_ID to id,
                    "MEMBER_CONTRACT_ID" to memberContractId,
                    "MEMBER_CONTRACT_DTL_ID" to memberContractDtlId,
                    KEY_ITEM_TYPE_PACKING_ID to itemTypePackingId
            )
        }
    }
}
