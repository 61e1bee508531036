/*
 * Shows the member addresses in a delivery method group as a list of selectable rows and writes
 * the chosen address into both the product and campaign cart parameters. The Builder stores the
 * group in the fragment arguments. onViewCreated reads it back, closes the screen if it is absent,
 * and otherwise adds one AddressItemView per address to llAddresses in list order. Because of that
 * order, a row's child index is also its index in memberAddress when Proceed is pressed. The
 * new-address link opens another fragment, and an AddAddressSuccessEvent on the bus pops this
 * screen.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.DeliveryMethodGroupResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentPaymentSelectAddressBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.AddressItemView
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.event.AddAddressSuccessEvent
import com.torrenor.gratus.page.payment.model.CampaignCartParams
import com.torrenor.gratus.page.payment.model.ProductCartParams
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PaymentSelectAddressFragmentCN : BaseFragment() {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var productCartParams: ProductCartParams

    @Inject
    lateinit var campaignCartParams: CampaignCartParams

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var inflater: LayoutInflater

    @Inject
    lateinit var currencyManager: CurrencyManager

    /**
     * Filled from the arguments in onViewCreated and also supplies the province, city and district
     * lists to the add-address screen.
     */
    private var deliveryMethodGroup: DeliveryMethodGroupResponseModel? = null
    private lateinit var binding: FragmentPaymentSelectAddressBinding

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.product_subscription_payment_flow_title),
            R.drawable.btn_back
        )
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Holds the bus subscription made in onCreate so that onDestroy can dispose of it.
     */
    private lateinit var disposables: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Product Cart Select Address")
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        // Any AddAddressSuccessEvent received while this fragment exists closes it, and the event
        // is observed on the main thread so the back-stack change runs there.
        disposables.addAll(rxBus.event(AddAddressSuccessEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            fragmentFlowManager.popBackStackFragment()
        })
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentSelectAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deliveryMethodGroup = arguments?.getParcelable(ARGS_DELIVERY_METHOD_GROUP)

        // Without a group there is nothing to list, so the screen pops itself and skips wiring the
        // views.
        if (deliveryMethodGroup == null) {
            fragmentFlowManager.popBackStackFragment()
            return
        }

        RxViewUtils.clicks(binding.tvNewAddress)
            .subscribe {
                openAddAddress()
            }

        RxViewUtils.clicks(binding.tvProceed)
            .subscribe {
                onProceedClicked()
            }

        deliveryMethodGroup?.memberAddress?.forEach {
            val addressView = AddressItemView(activity!!)
            addressView.bindCN(it)

            // A row starts selected when its id matches the address already chosen in the product
            // cart, and the non-null check stops a missing selection from matching an address
            // whose id is also null.
            if (productCartParams.selectedAddress?.memberAddressId != null && productCartParams.selectedAddress?.memberAddressId == it.memberAddressId) {
                addressView.isSelected = true
            }
            // The campaign cart's id goes through toInt before the comparison; if the two carts
            // match different rows, both rows start selected.
            if (campaignCartParams.selectedAddress?.memberAddressId != null && campaignCartParams.selectedAddress?.memberAddressId!!.toInt() == it.memberAddressId) {
                addressView.isSelected = true
            }

            RxViewUtils.clicks(addressView)
                .subscribe {
                    selectAddressItem(addressView)
                }
            binding.llAddresses.addView(addressView)
        }

        // Only the last row loses its separator, and with no addresses the list is empty and this
        // step is skipped.
        if (binding.llAddresses.childCount > 0) {
            (binding.llAddresses.getChildAt(binding.llAddresses.childCount - 1) as AddressItemView).setSeparatorVisibility(
                View.GONE
            )
        }
    }

    private fun openAddAddress() {
        fragmentFlowManager.addFragment(
            PaymentAddAddressFragmentCN.Builder()
                .setProvinces(deliveryMethodGroup?.deliveryProvince)
                .setCities(deliveryMethodGroup?.deliveryCity)
                .setDistricts(deliveryMethodGroup?.deliveryDistrict)
                .build()
        )
    }

    /**
     * Clears the selected state of every row and then selects the tapped one, so at most one row
     * is selected after any tap.
     */
    private fun selectAddressItem(view: AddressItemView) {
        // de-select others
        val childCount = binding.llAddresses.childCount
        (0 until childCount).forEach { binding.llAddresses.getChildAt(it).isSelected = false }
        view.isSelected = true
    }

    /**
     * Takes the first selected row, copies the address at the same index to both carts and marks
     * it as an existing address, then pops back. For example, a selected third row stores
     * memberAddress[2]. With no row selected, nothing changes and the screen stays open.
     */
    private fun onProceedClicked() {

        val childCount = binding.llAddresses.childCount
        (0 until childCount).forEachIndexed { index, _ ->
            val childAt = binding.llAddresses.getChildAt(index)
            if (childAt.isSelected) {
                productCartParams.isNewAddress = false
                productCartParams.selectedAddress = deliveryMethodGroup?.memberAddress?.get(index)
                campaignCartParams.isNewAddress = false
                campaignCartParams.selectedAddress = deliveryMethodGroup?.memberAddress?.get(index)
                fragmentFlowManager.popBackStackFragment()
                return
            }
        }
    }

    /**
     * A null group is stored as null under ARGS_DELIVERY_METHOD_GROUP, and the built screen then
     * closes itself in onViewCreated.
     */
    class Builder {

        private var deliveryMethodGroup: DeliveryMethodGroupResponseModel? = null

        fun setDeliveryMethodGroup(deliveryMethodGroup: DeliveryMethodGroupResponseModel?): Builder {
            this.deliveryMethodGroup = deliveryMethodGroup
            return this
        }

        fun build(): PaymentSelectAddressFragmentCN {
            val fragment = PaymentSelectAddressFragmentCN().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_DELIVERY_METHOD_GROUP, deliveryMethodGroup)
                }
            }
            return fragment
        }
    }

    companion object {
        const val ARGS_DELIVERY_METHOD_GROUP = "delivery_method_group"
    }
}
