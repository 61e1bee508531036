/*
 * A form for adding a new delivery address by choosing a province, then a city, then a district,
 * and typing a contact person, phone number and street. The Builder writes the province, city and
 * district lists into the fragment arguments as parcelable arrays, and onViewCreated reads them
 * back. Each region dialog lists only the entries that belong to the current parent selection.
 * Choosing a parent clears the choices below it and enables the next picker. On proceed, a valid
 * form is turned into an address model and stored on both cart parameter objects. The fragment is
 * then popped and a success event is broadcast.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.DeliveryCityResponseModel
import com.torrenor.gratus.api.model.response.DeliveryDistrictResponseModel
import com.torrenor.gratus.api.model.response.DeliveryProvinceResponseModel
import com.torrenor.gratus.api.model.response.MemberAddressResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentPaymentAddAddressCnBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.payment.event.AddAddressSuccessEvent
import com.torrenor.gratus.page.payment.model.CampaignCartParams
import com.torrenor.gratus.page.payment.model.ProductCartParams
import com.torrenor.gratus.page.product.config.ShoppingType
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Holds the address form. Its only state is the three source arrays and the three current
 * selections.
 */
class PaymentAddAddressFragmentCN : BaseFragment() {

    /**
     * This object and productCartParams both receive the new address in onProceedClicked, whatever
     * the shopping type.
     */
    @Inject
    lateinit var campaignCartParams: CampaignCartParams

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var productCartParams: ProductCartParams

    @Inject
    lateinit var rxBus: RxBus

    private lateinit var binding: FragmentPaymentAddAddressCnBinding
    private lateinit var disposables: CompositeDisposable

    /**
     * These are the full, unfiltered lists from the arguments. The city and district dialogs
     * filter them by the parent's id each time they open.
     */
    private var provinces: Array<DeliveryProvinceResponseModel>? = null
    private var cities: Array<DeliveryCityResponseModel>? = null
    private var districts: Array<DeliveryDistrictResponseModel>? = null

    /**
     * The selections are cleared from the top down. A province change nulls the city and district,
     * and a city change nulls the district, so a stale child of an old parent cannot remain
     * selected.
     */
    private var selectedProvince: DeliveryProvinceResponseModel? = null
    private var selectedCity: DeliveryCityResponseModel? = null
    private var selectedDistrict: DeliveryDistrictResponseModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen name depends on the host's shopping type, and the cast requires the host to
        // be a CartActivity. Campaign and SkinsnapCampaign share one name, and any other type sets
        // no screen.
        when ((activity as CartActivity).shoppingType) {
            ShoppingType.Product -> setScreen("Product Cart Add Address")
            ShoppingType.Subscription -> setScreen("Subscription Cart Add Address")
            ShoppingType.Campaign, ShoppingType.SkinsnapCampaign -> setScreen("Campaign Cart Add Address")
            else -> {
            }
        }
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        // A fresh container is created here and disposed in onDestroy.
        disposables.addAll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPaymentAddAddressCnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // These arrays come from Builder.build under the same keys. A list that was null when the
        // fragment was built stays null here, and its dialog then has no items.
        provinces = arguments?.getParcelableArray(ARG_PROVINCES) as? Array<DeliveryProvinceResponseModel>
        cities = arguments?.getParcelableArray(ARG_CITIES) as? Array<DeliveryCityResponseModel>
        districts = arguments?.getParcelableArray(ARG_DISTRICTS) as? Array<DeliveryDistrictResponseModel>

        // Both pickers start disabled, which forces the province to be chosen first. The dialog
        // callbacks enable them one step at a time.
        binding.cities.isEnabled = false
        binding.districts.isEnabled = false

        RxViewUtils.clicks(binding.provinces)
            .subscribe { onProvincesClicked(provinces) }

        // A click on the city picker is dropped while it is disabled, so the city dialog never
        // opens before a province is chosen.
        RxViewUtils.clicks(binding.cities)
            .filter { binding.cities.isEnabled }
            .subscribe { onCitiesClicked(cities) }

        RxViewUtils.clicks(binding.districts)
            .filter { binding.districts.isEnabled }
            .subscribe { onDistrictsClicked(districts) }

        RxViewUtils.clicks(binding.tvProceed)
            .subscribe { onProceedClicked() }
    }

    override fun allowBackPress() = true

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.product_subscription_payment_flow_title),
            R.drawable.btn_back,
        )
    }

    override fun isBottomBarShown() = false

    private fun onProvincesClicked(provinces: Array<DeliveryProvinceResponseModel>?) {
        // The names stay index-aligned with provinces, so the dialog's which index picks both the
        // label and the model.
        val provinceNames = provinces?.map { it.provinceName }

        activity?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.product_common_payment_delivery_placeholder_province)
                .setItems(provinceNames?.toTypedArray(), { _, which ->
                    binding.provinces.binding.tvTitle.text = provinceNames?.get(which)

                    // The city and district labels go back to their placeholders, because their
                    // old values belong to the previous province.
                    binding.cities.binding.tvTitle.setText(
                        R.string.product_common_payment_delivery_placeholder_city,
                    )
                    binding.districts.binding.tvTitle.setText(
                        R.string.product_common_payment_delivery_placeholder_district,
                    )

                    selectedProvince = provinces?.get(which)
                    selectedCity = null
                    selectedDistrict = null

                    // Cities open up for the new province. Districts stay locked until a city is
                    // picked.
                    binding.cities.isEnabled = true
                    binding.districts.isEnabled = false
                })
                .create()
                .show()
        }
    }

    private fun onCitiesClicked(cities: Array<DeliveryCityResponseModel>?) {
        // Only cities whose provinceId matches the selected province are offered. For example,
        // with province 2 selected, cities from province 1 are hidden. The which index in the
        // callback then refers to filteredCities, not to cities.
        val filteredCities = cities?.filter {
            it.provinceId == selectedProvince?.provinceId
        }
        val cityNames = filteredCities?.map { it.cityName }

        activity?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.product_common_payment_delivery_placeholder_city)
                .setItems(cityNames?.toTypedArray(), { _, which ->
                    binding.cities.binding.tvTitle.text = cityNames?.get(which)

                    binding.districts.binding.tvTitle.setText(
                        R.string.product_common_payment_delivery_placeholder_district,
                    )

                    // The city is taken from the filtered list, the same list the names were built
                    // from, so the index matches.
                    selectedCity = filteredCities?.get(which)
                    selectedDistrict = null

                    binding.districts.isEnabled = true
                })
                .create()
                .show()
        }
    }

    private fun onDistrictsClicked(districts: Array<DeliveryDistrictResponseModel>?) {
        // Only districts whose cityId matches the selected city are offered. The which index in
        // the callback refers to filteredDistricts.
        val filteredDistricts = districts?.filter {
            it.cityId == selectedCity?.cityId
        }
        val districtNames = filteredDistricts?.map { it.districtName }

        activity?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.product_common_payment_delivery_placeholder_district)
                .setItems(districtNames?.toTypedArray(), { _, which ->
                    binding.districts.binding.tvTitle.text = districtNames?.get(which)

                    selectedDistrict = filteredDistricts?.get(which)
                })
                .create()
                .show()
        }
    }

    private fun onProceedClicked() {
        val name = binding.etContactPerson.text.toString()
        val phone = binding.etContactNo.text.toString()
        val address = binding.etFullAddress.text.toString()

        // Every check must pass. Whitespace-only text counts as blank. The phone needs at least 8
        // characters, so "1234567" fails and "12345678" passes. Length counts characters, not
        // digits.
        if (
            name.isNotBlank() &&
            phone.isNotBlank() && phone.length >= 8 &&
            address.isNotBlank() &&
            selectedProvince != null &&
            selectedCity != null &&
            selectedDistrict != null
        ) {
            // Each params object gets its own model instance with identical fields. The address is
            // marked as the default and given type id 1.
            productCartParams.isNewAddress = true
            productCartParams.selectedAddress = MemberAddressResponseModel().apply {
                contactPerson = name
                contactNo = phone
                street = address
                districtId = selectedDistrict?.districtId
                districtName = selectedDistrict?.districtName
                provinceId = selectedProvince?.provinceId
                cityId = selectedCity?.cityId
                cityName = selectedCity?.cityName
                isDeliveryAddressDefault = true
                memberAddressTypeId = 1
            }
            campaignCartParams.isNewAddress = true
            campaignCartParams.selectedAddress = MemberAddressResponseModel().apply {
                contactPerson = name
                contactNo = phone
                street = address
                districtId = selectedDistrict?.districtId
                districtName = selectedDistrict?.districtName
                provinceId = selectedProvince?.provinceId
                cityId = selectedCity?.cityId
                cityName = selectedCity?.cityName
                isDeliveryAddressDefault = true
                memberAddressTypeId = 1
            }

            // Both params objects are written before the pop and the event, so any subscriber to
            // AddAddressSuccessEvent can already read the new address.
            fragmentFlowManager.popBackStackFragment()

            rxBus.send(AddAddressSuccessEvent())
        } else {
            // Every failed check shows the same message, with no hint about which field is wrong.
            showToast(R.string.product_common_select_delivery_error_message_invalid_data)
        }
    }

    /**
     * Gathers optional region lists and packs them into a new fragment's arguments.
     */
    class Builder {

        private var provinces: List<DeliveryProvinceResponseModel>? = null
        private var cities: List<DeliveryCityResponseModel>? = null
        private var districts: List<DeliveryDistrictResponseModel>? = null

        fun setProvinces(provinces: List<DeliveryProvinceResponseModel>?): Builder {
            this.provinces = provinces
            return this
        }

        fun setCities(cities: List<DeliveryCityResponseModel>?): Builder {
            this.cities = cities
            return this
        }

        fun setDistricts(districts: List<DeliveryDistrictResponseModel>?): Builder {
            this.districts = districts
            return this
        }

        /**
         * A null list is stored as a null array, which onViewCreated reads back as null.
         */
        fun build(): PaymentAddAddressFragmentCN {
            return PaymentAddAddressFragmentCN().apply {
                arguments = Bundle().apply {
                    this.putParcelableArray(ARG_PROVINCES, this@Builder.provinces?.toTypedArray())
                    this.putParcelableArray(ARG_CITIES, this@Builder.cities?.toTypedArray())
                    this.putParcelableArray(ARG_DISTRICTS, this@Builder.districts?.toTypedArray())
                }
            }
        }
    }

    companion object {

        /**
         * These keys are shared by build and onViewCreated. Both sides must use the same key for
         * each list.
         */
        private const val ARG_PROVINCES = "provinces"
        private const val ARG_CITIES = "cities"
        private const val ARG_DISTRICTS = "districts"
    }
}
