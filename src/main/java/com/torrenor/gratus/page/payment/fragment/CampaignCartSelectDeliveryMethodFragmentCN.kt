/*
 * Shows the delivery-address step of a campaign cart checkout and passes the user's choice on to
 * the payment-method step. The injected view model drives the screen through subjects subscribed
 * in onCreate: loading, errors, retry visibility, a stock remark and the delivery method groups.
 * bindDeliveryMethods turns those groups into one view per address-delivery group. The choice is
 * kept both as the selected flag on those views and in the shared CampaignCartParams, together
 * with the chosen address. Proceed asks the view model to continue, and its
 * proceedToNextPageSubject then opens the payment-method fragment with the cart locations read
 * from the arguments.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.CartDtlLocationModel
import com.torrenor.gratus.api.model.response.DeliveryMethodGroupResponseModel
import com.torrenor.gratus.api.model.response.MemberAddressResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentProductCartSelectDeliveryMethodBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.model.CampaignCartParams
import com.torrenor.gratus.page.payment.view.DeliveryMethodItemSelfPickupView
import com.torrenor.gratus.page.payment.view.DeliveryMethodItemStandardProductView
import com.torrenor.gratus.page.payment.viewmodel.CampaignCartSelectDeliveryMethodFragmentViewModelCN
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CampaignCartSelectDeliveryMethodFragmentCN : BaseFragment() {

    /**
     * Read from the "locations" argument in onViewCreated and handed unchanged to the
     * payment-method step; null when the Builder was given none.
     */
    private var cartLocations : ArrayList<CartDtlLocationModel>? = null

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.product_subscription_payment_flow_title),
            R.drawable.btn_back
        )
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    private lateinit var binding: FragmentProductCartSelectDeliveryMethodBinding
    private lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var viewModel: CampaignCartSelectDeliveryMethodFragmentViewModelCN

    @Inject
    lateinit var inflater: LayoutInflater

    @Inject
    lateinit var campaignCartParams: CampaignCartParams

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var currencyManager: CurrencyManager

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var userManager: UserManager

    /******************
     * Lifecycle
     ****************** */

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Product Cart Select Delivery Method")
        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()
        // These subscriptions are made before any view exists and last until onDestroy; most
        // handlers touch the lateinit binding, so an emission before onCreateView has inflated it
        // would throw.
        disposables.addAll(
            viewModel.isLoadingSubject.subscribe(::setIsBlockingView),
            viewModel.showErrorMessageSubject.subscribe(::showToast),
            viewModel.showErrorMessageByResourceIdSubject.subscribe(::showToast),
            viewModel.retryViewVisibilitySubject.subscribe(::setRetryViewVisibility),
            viewModel.deliveryStockTakeRemarkSubject.subscribe(::showStockTakeRemark),
            viewModel.deliveryMethodsSubject.subscribe(::bindDeliveryMethods),
            viewModel.proceedToNextPageSubject.subscribe { openPaymentMethod() }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductCartSelectDeliveryMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Only the view-model subscriptions are held in this container; the click subscriptions
        // made in onViewCreated and the bind helpers are not added to it.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged as checkout step 1 of the "Product" category every time the view is created,
        // including after returning to this screen.
        analyticsManager.logEvent(
            "checkout_progress",
            Bundle().apply {
                putInt("checkout_step", 1)
                putString("checkout_category", "Product")
            }
        )

        // The key matches the one written by Builder.build.
        cartLocations = arguments?.getParcelableArrayList("locations")

        // Starts the load; the retry button below calls the same method to reload.
        viewModel.onViewCreated()
        // The footer price comes from the order total in the shared params, not from the loaded
        // groups.
        binding.paymentFooterView.setPrice(currencyManager.format(campaignCartParams.orderAmtTotal), currencyManager, regionManager)

        RxViewUtils.clicks(binding.retryView.btnRetry)
            .subscribe { viewModel.onViewCreated() }

        RxViewUtils.clicks(binding.paymentFooterView.binding?.tvProceed)
            .subscribe { onProceedClicked() }
    }

    /******************
     * Binding
     ****************** */

    private fun bindDeliveryMethods(deliveryMethods: List<DeliveryMethodGroupResponseModel>) {
        // Clearing first makes each emission, such as one after a retry, rebuild the list instead
        // of appending to it.
        binding.llDeliveryMethodGroups.removeAllViews()
        // An empty list leaves the container empty and the stored selection untouched.
        if (deliveryMethods.isEmpty()) {
            return
        }

        deliveryMethods.forEach { addDeliveryMethodGroup(it) }
        // Uses the same filter as addDeliveryMethodGroup, so this list lines up with the views
        // that were added.
        val shownGroups = deliveryMethods.filter { !it.deliveryMethod.isNullOrEmpty() && it.groupIsDeliveryAddress == true }

        // The selection is restored or defaulted only when at least one group view was added.
        if (binding.llDeliveryMethodGroups.childCount > 0) {
            // An earlier selection in the shared params takes priority; the view is found by tag,
            // so with several standard groups only the first view carrying that tag is marked.
            campaignCartParams.selectedDeliveryMethodGroup?.run {
                when {
                    groupIsDeliveryAddress == true -> {
                        binding.llDeliveryMethodGroups.findViewWithTag<DeliveryMethodItemStandardProductView>(
                            CampaignCartSelectDeliveryMethodFragmentCN.TAG_DELIVERY_GROUP_STANDARD
                        ).isSelected = true
                    }

                    // The safe call means nothing is marked when no view carries the self-pickup
                    // tag.
                    groupIsPickup == true -> {
                        binding.llDeliveryMethodGroups.findViewWithTag<View>(
                            CampaignCartSelectDeliveryMethodFragmentCN.TAG_DELIVERY_GROUP_SELF_PICKUP
                        )?.isSelected = true
                    }
                    else -> {
                    }
                }
            } ?: run {
                // With no earlier choice, the first view is marked and the first shown group is
                // stored. For example, groups [A with no methods, B, C] produce views for B and C,
                // and B is chosen.
                binding.llDeliveryMethodGroups.getChildAt(0).isSelected = true
                campaignCartParams.selectedDeliveryMethodGroup = shownGroups[0]
            }
        }

        // Child i is paired with shownGroups[i], the groups that added exactly one view each, in
        // list order.
        for (i in 0 until binding.llDeliveryMethodGroups.childCount) {
            val view = binding.llDeliveryMethodGroups.getChildAt(i)
            val deliveryMethod = shownGroups[i]
            // Each click clears every flag, marks this view and stores its group, so exactly one
            // view ends up selected.
            RxViewUtils.clicks(view)
                .subscribe {
                    clearDeliverySelection()
                    view.isSelected = true
                    campaignCartParams.selectedDeliveryMethodGroup = deliveryMethod
                }
        }
    }

    /**
     * Only resets the view flags; the group stored in the params is left for the caller to
     * replace.
     */
    private fun clearDeliverySelection() {
        for (i in 0 until binding.llDeliveryMethodGroups.childCount) {
            binding.llDeliveryMethodGroups.getChildAt(i).isSelected = false
        }
    }

    @Synchronized
    private fun addDeliveryMethodGroup(deliveryMethod: DeliveryMethodGroupResponseModel) {
        // Groups with a null or empty deliveryMethod get no view and are also left out of
        // shownGroups.
        if (deliveryMethod.deliveryMethod.isNullOrEmpty()) {
            return
        }

        // Only groups delivered to an address get a view here
        if (deliveryMethod.groupIsDeliveryAddress == true) {
            addStandardDeliveryView(deliveryMethod)
        }
    }

    private fun addStandardDeliveryView(deliveryMethod: DeliveryMethodGroupResponseModel) {
        // No view is built or added while the fragment has no activity.
        activity?.let { act ->
            val view = DeliveryMethodItemStandardProductView(act)
                .apply {
                    tag = CampaignCartSelectDeliveryMethodFragmentCN.TAG_DELIVERY_GROUP_STANDARD
                    binding.tvTitle.text = deliveryMethod.groupName
                    // Only the group title and the address part are shown; the per-method
                    // container stays hidden.
                    binding.llDeliveryMethodsContainer.visibility = View.GONE
                }

            // The address is chosen in this order: the one flagged as default, otherwise the add
            // button when the list is null or empty, otherwise the first address. For example, [X,
            // Y(default)] picks Y and [X, Y] picks X.
            deliveryMethod.memberAddress?.find { it.isDeliveryAddressDefault == true }?.let {
                bindSelectedAddress(view, it)
            } ?: run {
                if (deliveryMethod.memberAddress.isNullOrEmpty()) {
                    bindAddAddressButton(view)
                } else {
                    bindSelectedAddress(view, deliveryMethod.memberAddress?.firstOrNull())
                }
            }

            // Any address already in the params is bound again and turns the proceed button
            // primary; this also runs after the add-address path has added the view.
            campaignCartParams.selectedAddress?.let { memberAddressResponseModel ->
                view.bind(memberAddressResponseModel, true)
                binding.paymentFooterView.binding?.tvProceed?.setBackgroundResource(R.drawable.skittles_button_primary)
            }
        }
    }

    private fun showStockTakeRemark(remark: String) {
        binding.tvDeliveryStockTakeRemark.visibility = View.VISIBLE
        binding.tvDeliveryStockTakeRemark.text = remark
    }

    private fun bindAddAddressButton(view: DeliveryMethodItemStandardProductView) {
        // Clears the address display before the button is turned into an add button.
        view.binding.deliveryAddressView.bindWithoutAddress()

        activity?.let { act ->
            view.binding.tvAddressButton.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    act,
                    R.drawable.add
                ),
                null,
                null,
                null
            )
        }
        view.binding.tvAddressButton.setText(R.string.product_common_payment_delivery_select_address_btn_add)
        RxViewUtils.clicks(view.binding.tvAddressButton)
            .subscribe { openAddAddress() }
        binding.llDeliveryMethodGroups.addView(view)
    }

    private fun openAddAddress() {
        // The province, city and district lists come from the group the view model loaded; any of
        // them may be null when nothing has been loaded.
        fragmentFlowManager.addFragment(
            PaymentAddAddressFragmentCN.Builder()
                .setProvinces(viewModel.deliveryMethodGroupResponseModel?.deliveryProvince)
                .setCities(viewModel.deliveryMethodGroupResponseModel?.deliveryCity)
                .setDistricts(viewModel.deliveryMethodGroupResponseModel?.deliveryDistrict)
                .build()
        )
    }

    /**
     * The select-address screen gets the whole group the view model loaded, including its address
     * list.
     */
    private fun openSelectAddress() {
        fragmentFlowManager.addFragment(
            PaymentSelectAddressFragmentCN.Builder()
                .setDeliveryMethodGroup(viewModel.deliveryMethodGroupResponseModel)
                .build()
        )
    }

    private fun bindSelectedAddress(view: DeliveryMethodItemStandardProductView, memberAddress: MemberAddressResponseModel?) {
        activity?.let { act ->
            view.binding.tvAddressButton.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(act, R.drawable.other_addr),
                null,
                null,
                null
            )
        }
        view.binding.tvAddressButton.setText(R.string.product_common_select_delivery_btn_add_change_address)
        RxViewUtils.clicks(view.binding.tvAddressButton)
            .subscribe { openSelectAddress() }
        // An address already in the params is kept, so memberAddress only fills an empty slot;
        // view.bind then always shows the stored address.
        if (campaignCartParams.selectedAddress == null) {
            campaignCartParams.selectedAddress = memberAddress
        }
        view.bind(campaignCartParams.selectedAddress, true)
        binding.llDeliveryMethodGroups.addView(view)
    }

    private fun openPaymentMethod() {
        // Reached through proceedToNextPageSubject after the view model accepts the proceed, not
        // directly from the click.
        fragmentFlowManager.addFragment(
            CampaignCartSelectPaymentMethodFragmentCN.Builder()
                .setTotalAmt(campaignCartParams.orderAmtTotal)
                .setCampaignCartLocations(cartLocations)
                .build()
        )
    }

    private fun onProceedClicked() {
        // Falls back to the last group view when none is selected
        var selectedView: View? = null
        // The loop stops at the first selected child, or leaves the last child when none is
        // selected; with no children, selectedView stays null and the when below does nothing.
        for (i in 0 until binding.llDeliveryMethodGroups.childCount) {
            val child = binding.llDeliveryMethodGroups.getChildAt(i)
            selectedView = child
            if (child.isSelected) {
                break
            }
        }

        when (selectedView) {
            is DeliveryMethodItemStandardProductView -> {
                viewModel.proceedAsStandard()
            }

            is DeliveryMethodItemSelfPickupView -> {
                // Passes the name and phone typed into the pickup view as plain strings, which may
                // be empty.
                viewModel.proceedAsSelfPickup(
                    selectedView.binding.etName.text.toString(),
                    selectedView.binding.etTel.text.toString()
                )
            }
        }
    }

    /******************
     * Helper Functions
     ****************** */

    fun setIsBlockingView(isBlocking: Boolean) {
        // Each loading state from the view model shows or hides the blocking progress dialog.
        if (isBlocking) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }

    fun setRetryViewVisibility(visibility: Int) {
        // The view model supplies a View visibility constant, which is applied to the retry view
        // as is.
        binding.retryView.root.visibility = visibility
    }

    /**
     * Collects cart locations and turns them into the fragment's arguments; build leaves out the
     * "locations" entry when none were set.
     */
    class Builder {
        fun setCampaignCartLocations(cartLocations: ArrayList<CartDtlLocationModel>?): Builder {
            this.cartLocations = cartLocations
            return this
        }

        private var cartLocations: ArrayList<CartDtlLocationModel>? = null

        /**
         * Reads and writes the same field as setCampaignCartLocations.
         */
        var selectedLocations: ArrayList<CartDtlLocationModel>?
            get() = cartLocations
            set(value) {
                cartLocations = value
            }

        fun build() = CampaignCartSelectDeliveryMethodFragmentCN().apply {
            arguments = Bundle().apply {
                cartLocations?.let {
                    putParcelableArrayList("locations", it)
                }
            }
        }
    }

    companion object {
        /**
         * Tags set on group views so that bindDeliveryMethods can find them again when restoring a
         * selection.
         */
        private const val TAG_DELIVERY_GROUP_STANDARD = "standardMethodGroup"
        private const val TAG_DELIVERY_GROUP_SELF_PICKUP = "selfPickUpMethodGroup"
    }
}
