/*
 * Shows the delivery choices for a product cart checkout and records which one the user picks. The
 * injected view model loads the groups and sends loading, error, retry, remark, group-list and
 * proceed events through subjects that onCreate subscribes to. showDeliveryMethodGroups rebuilds
 * one child view per usable group and wires single-choice click selection. The chosen group,
 * pickup name and phone and the delivery address are stored in the injected productCartParams, so
 * a rebuild restores an earlier choice. Proceed passes the selected view's kind, plus the pickup
 * fields for self pickup, to the view model, whose proceed event opens the payment method page.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.DeliveryMethodGroupResponseModel
import com.torrenor.gratus.api.model.response.MemberAddressResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentProductCartSelectDeliveryMethodBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.model.ProductCartParams
import com.torrenor.gratus.page.payment.view.DeliveryMethodItemSelfPickupView
import com.torrenor.gratus.page.payment.view.DeliveryMethodItemStandardProductView
import com.torrenor.gratus.page.payment.viewmodel.ProductCartSelectDeliveryMethodFragmentViewModelCN
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ProductCartSelectDeliveryMethodFragmentCN : BaseFragment() {

    @Inject
    lateinit var productCartParams: ProductCartParams

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var inflater: LayoutInflater

    @Inject
    lateinit var currencyManager: CurrencyManager

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var viewModel: ProductCartSelectDeliveryMethodFragmentViewModelCN

    /**
     * Holds the view-model subscriptions made in onCreate. They are disposed in onDestroy, so they
     * last for the whole fragment rather than only its view.
     */
    private lateinit var disposables: CompositeDisposable
    private lateinit var binding: FragmentProductCartSelectDeliveryMethodBinding

    /**
     * Takes no arguments; everything the page needs comes from injected objects, chiefly
     * productCartParams, which it both reads and writes.
     */
    class Builder {
        fun build(): ProductCartSelectDeliveryMethodFragmentCN {
            return ProductCartSelectDeliveryMethodFragmentCN()
        }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
                getString(R.string.product_subscription_payment_flow_title), R.drawable.btn_back)
    }

    /**
     * When this page is returned to, the same load that onViewCreated and the retry button start
     * runs again, so the group list is rebuilt from a fresh emission.
     */
    override fun onBackResume() {
        super.onBackResume()
        viewModel.onViewCreated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Product Cart Select Delivery Method")
        super.onCreate(savedInstanceState)
        // These handlers run as soon as the subjects emit, but several touch the lateinit binding,
        // so they need no emission before onCreateView has run. Each `it!!` throws if a subject
        // sends null.
        disposables = CompositeDisposable(
                viewModel.isLoadingSubject.subscribe { setIsBlockingView(it!!) },
                viewModel.showErrorMessageSubject.subscribe { showToast(it) },
                viewModel.showErrorMessageByResourceIdSubject.subscribe { showToast(it!!) },
                viewModel.retryViewVisibilitySubject.subscribe { setRetryViewVisibility(it!!) },
                viewModel.deliveryStockTakeRemarkSubject.subscribe { showRemark(it!!) },
                viewModel.deliveryMethodsSubject.subscribe { showDeliveryMethodGroups(it!!) },
                viewModel.proceedToNextPageSubject.subscribe { openPaymentMethodPage() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProductCartSelectDeliveryMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Ending the subscriptions here stops view-model events from reaching a destroyed
        // fragment.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = Bundle()
        // Logged on every view creation, including a return to this page that recreates the view.
        params.putInt("checkout_step", 1)
        params.putString("checkout_category", "Product")
        analyticsManager.logEvent("checkout_progress", params)
        viewModel.onViewCreated()
        // The footer shows the cart total from productCartParams, formatted once when the view is
        // created; later loads do not update it.
        binding.paymentFooterView.setPrice(currencyManager.format(productCartParams.orderAmtTotal), currencyManager, regionManager)
        // Retry reruns the same view-model load as the first view creation.
        RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe { viewModel.onViewCreated() }
        RxViewUtils.clicks(binding.paymentFooterView.binding.tvProceed)
                .subscribe { onProceedClicked() }
    }

    private fun onProceedClicked() {
        // Falls back to the last group when none is selected
        var selectedView: View? = null
        // Example: with three children where only index 1 is selected, the loop stops at index 1.
        // With none selected it ends on index 2, the last child.
        for (i in 0 until binding.llDeliveryMethodGroups.childCount) {
            selectedView = binding.llDeliveryMethodGroups.getChildAt(i)
            if (selectedView.isSelected) {
                break
            }
        }
        // With no children selectedView stays null, so neither branch runs and the click does
        // nothing.
        if (selectedView is DeliveryMethodItemStandardProductView) {
            viewModel.proceedAsStandard()
        } else if (selectedView is DeliveryMethodItemSelfPickupView) {
            // The pickup name and phone are read from the edit texts at click time, so any edits
            // made after the view was built are passed on.
            viewModel.proceedAsSelfPickup(
                    (selectedView as DeliveryMethodItemSelfPickupView).binding.etName.text.toString(),
                    (selectedView as DeliveryMethodItemSelfPickupView).binding.etTel.text.toString())
        }
    }

    fun setIsBlockingView(isBlocking: Boolean) {
        if (isBlocking) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }

    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    /**
     * A group with a null or empty deliveryMethod list, or with neither flag true, adds no view.
     * The caller detects this by comparing child counts. When both flags are true, the standard
     * branch wins.
     */
    @Synchronized
    private fun addDeliveryMethodGroup(deliveryMethod: DeliveryMethodGroupResponseModel) {
        if (deliveryMethod.deliveryMethod.isNullOrEmpty()) {
            return
        }
        val isStandardGroup = deliveryMethod.groupIsDeliveryAddress
        val isSelfPickupGroup = deliveryMethod.groupIsPickup
        if (isStandardGroup == true) {
            addStandardGroup(deliveryMethod)
        } else if (isSelfPickupGroup == true) {
            addSelfPickupGroup(deliveryMethod)
        }
    }

    private fun addSelfPickupGroup(deliveryMethod: DeliveryMethodGroupResponseModel) {
        // Returns without adding a view when the fragment has no activity, which makes the
        // caller's child-count check drop this group.
        val context = activity ?: return
        val deliveryMethodView = DeliveryMethodItemSelfPickupView(context)
        deliveryMethodView.tag = selfPickUpMethodGroup
        deliveryMethodView.bind(deliveryMethod)
        deliveryMethodView.onDistrictSelected = {
            viewModel.onDistrictSelected(it)
        }
        deliveryMethodView.onLocationSelected = {
            viewModel.onLocationSelected(it)
        }
        // Values entered earlier and kept in productCartParams take priority over the member's
        // profile data.
        deliveryMethodView.binding.etName.setText(productCartParams.pickupName ?: userManager.userData.memberName)
        deliveryMethodView.binding.etTel.setText(productCartParams.pickupTel ?: userManager.userData.memberTelNo)
        // The district and shop titles are restored only when both were chosen earlier; otherwise
        // the view keeps whatever bind set.
        if (productCartParams.selectedDistrict != null && productCartParams.selectedLocation != null) {
            deliveryMethodView.binding.selectDistrict.binding.tvTitle.text = productCartParams.selectedDistrict?.districtName
            deliveryMethodView.binding.selectShop.binding.tvTitle.text = productCartParams.selectedLocation?.locationName
        }
        binding.llDeliveryMethodGroups.addView(deliveryMethodView)
    }

    private fun addStandardGroup(deliveryMethod: DeliveryMethodGroupResponseModel) {
        val context = activity ?: return
        val deliveryMethodGroup = DeliveryMethodItemStandardProductView(context)
        deliveryMethodGroup.tag = standardMethodGroup
        deliveryMethodGroup.binding.tvTitle.text = deliveryMethod.groupName

        // Example: with addresses [X, Y] where only Y is the default, Y is used; with [X, Y] and
        // no default, X is used; with a null or empty list, the no-address layout is shown.
        val defaultAddress = deliveryMethod.memberAddress?.firstOrNull { it.isDeliveryAddressDefault == true }
        if (defaultAddress != null) {
            addStandardGroupWithAddress(deliveryMethodGroup, defaultAddress)
        } else if (deliveryMethod.memberAddress.isNullOrEmpty()) {
            addStandardGroupWithoutAddress(deliveryMethodGroup)
        } else {
            addStandardGroupWithAddress(deliveryMethodGroup, deliveryMethod.memberAddress?.firstOrNull())
        }

        // For a newly added address, the stored selectedAddress is bound again after the view was
        // built. In the no-address branch, this is the only place it gets bound.
        if (productCartParams.isNewAddress) {
            deliveryMethodGroup.bind(productCartParams.selectedAddress, true)
        }
    }

    private fun addStandardGroupWithoutAddress(deliveryMethodGroup: DeliveryMethodItemStandardProductView) {
        deliveryMethodGroup.binding.deliveryAddressView.bindWithoutAddress()
        if (activity != null) {
            // The icon is set only while the fragment has an activity; the button text and click
            // handler are set either way.
            deliveryMethodGroup.binding.tvAddressButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity!!, R.drawable.add), null, null, null)
        }
        deliveryMethodGroup.binding.tvAddressButton.setText(R.string.product_common_payment_delivery_select_address_btn_add)
        RxViewUtils.clicks(deliveryMethodGroup.binding.tvAddressButton).subscribe {
            openAddAddressPage()
        }
        binding.llDeliveryMethodGroups.addView(deliveryMethodGroup)
    }

    private fun addStandardGroupWithAddress(deliveryMethodGroup: DeliveryMethodItemStandardProductView, defaultAddress: MemberAddressResponseModel?) {
        if (activity != null) {
            deliveryMethodGroup.binding.tvAddressButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity!!, R.drawable.other_addr), null, null, null)
        }
        deliveryMethodGroup.binding.tvAddressButton.setText(R.string.product_common_select_delivery_btn_add_change_address)
        RxViewUtils.clicks(deliveryMethodGroup.binding.tvAddressButton).subscribe {
            openSelectAddressPage()
        }
        // An address already stored, for example from the select-address page, is kept across
        // rebuilds; the list's address only fills an empty slot.
        if (productCartParams.selectedAddress == null) {
            productCartParams.selectedAddress = defaultAddress
        }
        deliveryMethodGroup.bind(productCartParams.selectedAddress, true)
        binding.llDeliveryMethodGroups.addView(deliveryMethodGroup)
    }

    /**
     * Clearing every child before the clicked one is marked keeps at most one view selected.
     */
    private fun clearDeliverySelection() {
        (0 until binding.llDeliveryMethodGroups.childCount)
                .forEach {
                    binding.llDeliveryMethodGroups.getChildAt(it).isSelected = false
                }
    }

    /**
     * Once shown, the remark stays visible; no handler hides it again.
     */
    private fun showRemark(remark: String) {
        binding.tvDeliveryStockTakeRemark.visibility = View.VISIBLE
        binding.tvDeliveryStockTakeRemark.text = remark
    }

    private fun showDeliveryMethodGroups(deliveryMethods: List<DeliveryMethodGroupResponseModel>) {
        // Clearing first stops repeated loads from stacking duplicate views. An empty list leaves
        // the container empty and the stored selection untouched.
        binding.llDeliveryMethodGroups.removeAllViews()
        if (deliveryMethods.isEmpty()) {
            return
        }

        // Example: for groups [A with empty methods, B standard, C pickup], A adds no view, so
        // shownGroups is [B, C] and child 0 is B's view.
        val shownGroups = deliveryMethods.filter {
            val countBefore = binding.llDeliveryMethodGroups.childCount
            this.addDeliveryMethodGroup(it)
            binding.llDeliveryMethodGroups.childCount > countBefore
        }

        if (binding.llDeliveryMethodGroups.childCount > 0) {
            // A remembered group is matched by its kind, through the view tag, not by identity. If
            // no view with that tag exists, nothing ends up selected.
            val previousDeliverySelected = productCartParams.selectedDeliveryMethodGroup
            if (previousDeliverySelected != null) {
                val isStandardGroup = previousDeliverySelected.groupIsDeliveryAddress
                val isSelfPickupGroup = previousDeliverySelected.groupIsPickup
                if (isStandardGroup == true) {
                    // findViewWithTag returns the first matching view, so with several standard
                    // groups only the first can be restored.
                    binding.llDeliveryMethodGroups.findViewWithTag<DeliveryMethodItemStandardProductView>(standardMethodGroup)?.isSelected = true
                } else if (isSelfPickupGroup == true) {
                    binding.llDeliveryMethodGroups.findViewWithTag<View>(selfPickUpMethodGroup)?.isSelected = true
                }
            } else {
                // With no earlier choice, the first shown view is selected and its group is
                // recorded as the chosen group.
                binding.llDeliveryMethodGroups.getChildAt(0).isSelected = true
                productCartParams.selectedDeliveryMethodGroup = shownGroups[0]
            }
        }

        (0 until binding.llDeliveryMethodGroups.childCount)
                .forEach { i ->
                    val view = binding.llDeliveryMethodGroups.getChildAt(i)
                    // Child views are paired with the shown groups by position, so the group stored
                    // on click is the shown group at the same index as the clicked view.
                    val deliveryMethodGroup = shownGroups[i]
                    // Each click subscription is made on freshly added views, since the container
                    // was emptied at the start of this method.
                    RxViewUtils.clicks(view).map { view }
                            .subscribe { clicked ->
                                clearDeliverySelection()
                                clicked.isSelected = true
                                productCartParams.selectedDeliveryMethodGroup = deliveryMethodGroup
                            }
                }
    }

    /**
     * The select-address page receives the view model's current group model, which may be null if
     * nothing has loaded.
     */
    private fun openSelectAddressPage() {
        fragmentFlowManager.addFragment(
                PaymentSelectAddressFragmentCN.Builder()
                        .setDeliveryMethodGroup(viewModel.deliveryMethodGroupResponseModel)
                        .build())
    }

    /**
     * The province, city and district lists come from the view model's group model and are null
     * when it has none.
     */
    private fun openAddAddressPage() {
        fragmentFlowManager.addFragment(
                PaymentAddAddressFragmentCN.Builder()
                        .setProvinces(viewModel.deliveryMethodGroupResponseModel?.deliveryProvince)
                        .setCities(viewModel.deliveryMethodGroupResponseModel?.deliveryCity)
                        .setDistricts(viewModel.deliveryMethodGroupResponseModel?.deliveryDistrict)
                        .build())
    }

    /**
     * Reached only through the view model's proceed event, not directly from the proceed button.
     */
    private fun openPaymentMethodPage() {
        fragmentFlowManager.addFragment(
                ProductCartSelectPaymentMethodCN.Builder().build())
    }

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    companion object {
        /**
         * View tags used to find the standard and self-pickup views when restoring a previous
         * selection.
         */
        private const val standardMethodGroup = "standardMethodGroup"
        private const val selfPickUpMethodGroup = "selfPickUpMethodGroup"
    }
}
