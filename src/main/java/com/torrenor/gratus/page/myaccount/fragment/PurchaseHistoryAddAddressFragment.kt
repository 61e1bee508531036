/*
 * Collects a replacement delivery address for one invoice through three text fields and a
 * cascading province, city and district picker, then passes the result to the view model. A
 * Builder packs the invoice number and the three location lists into the fragment arguments, and
 * onViewCreated reads them back and wires click streams to the pickers and the proceed button.
 * Choosing a province clears and enables the city level, and choosing a city clears and enables
 * the district level, so each list is filtered by the level above it. View model subjects,
 * subscribed in onCreate, drive a blocking progress dialog, the retry view and the return to the
 * purchase history detail screen.
 */
package com.torrenor.gratus.page.myaccount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.DeliveryCityResponseModel
import com.torrenor.gratus.api.model.response.DeliveryDistrictResponseModel
import com.torrenor.gratus.api.model.response.DeliveryProvinceResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentPurchaseHistoryAddAddressBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.myaccount.viewmodel.PurchaseHistoryAddAddressFragmentViewModel
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PurchaseHistoryAddAddressFragment : BaseFragment() {

    /**
     * Any property left null is omitted from the bundle. The key strings must match the ones read
     * in onViewCreated.
     */
    class Builder {

        var invoiceNo: String? = null
        var provinces: List<DeliveryProvinceResponseModel>? = null
        var cities: List<DeliveryCityResponseModel>? = null
        var districts: List<DeliveryDistrictResponseModel>? = null

        fun build() = PurchaseHistoryAddAddressFragment().apply {
            arguments = Bundle().also { bundle ->
                this@Builder.invoiceNo?.let { bundle.putString("invoice_no", it) }
                // putParcelableArray needs an array, so each list is converted with toTypedArray
                // before it is stored.
                this@Builder.provinces?.let { bundle.putParcelableArray("provinces", it.toTypedArray()) }
                this@Builder.cities?.let { bundle.putParcelableArray("cities", it.toTypedArray()) }
                this@Builder.districts?.let { bundle.putParcelableArray("districts", it.toTypedArray()) }
            }
        }
    }

    private lateinit var binding: FragmentPurchaseHistoryAddAddressBinding

    @Inject
    lateinit var viewModel: PurchaseHistoryAddAddressFragmentViewModel
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    private lateinit var disposables: CompositeDisposable

    private var invoiceNo: String? = null
    private var provinces: Array<DeliveryProvinceResponseModel>? = null
    private var cities: Array<DeliveryCityResponseModel>? = null
    private var districts: Array<DeliveryDistrictResponseModel>? = null
    /**
     * These hold the current cascade. Whenever a level changes, every level below it is reset to
     * null, so a stale city or district cannot outlive a new parent choice.
     */
    private var selectedProvince: DeliveryProvinceResponseModel? = null
    private var selectedCity: DeliveryCityResponseModel? = null
    private var selectedDistrict: DeliveryDistrictResponseModel? = null

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.common_purchase_history), R.drawable.btn_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These subscriptions live from onCreate until onDestroy. setRetryViewVisibility reads
        // binding, so it depends on the retry subject emitting only after onCreateView has run.
        disposables = CompositeDisposable(
                viewModel.isLoadingSubject.subscribe(::setIsLoading),
                viewModel.retryViewVisibilitySubject.subscribe(::setRetryViewVisibility),
                viewModel.completeChangeAddressSubject.subscribe { onChangeAddressComplete() }
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPurchaseHistoryAddAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        invoiceNo = arguments?.getString("invoice_no")
        // The safe casts with as? leave the field null when a key is missing or holds another
        // array type. The picker for that level then receives a null item list.
        provinces = arguments?.getParcelableArray("provinces") as? Array<DeliveryProvinceResponseModel>
        cities = arguments?.getParcelableArray("cities") as? Array<DeliveryCityResponseModel>
        districts = arguments?.getParcelableArray("districts") as? Array<DeliveryDistrictResponseModel>

        // Both lower levels start disabled. The isEnabled filters on their click streams drop taps
        // until a parent level has been chosen.
        binding.cities.isEnabled = false
        binding.districts.isEnabled = false

        RxViewUtils.clicks(binding.provinces).subscribe {
            showProvincePicker(provinces)
        }

        RxViewUtils.clicks(binding.cities).filter { binding.cities.isEnabled }.subscribe {
            showCityPicker(cities)
        }

        RxViewUtils.clicks(binding.districts).filter { binding.districts.isEnabled }.subscribe {
            showDistrictPicker(districts)
        }

        RxViewUtils.clicks(binding.tvProceed).subscribe {
            onProceedClicked()
        }
    }

    private fun showProvincePicker(provinces: Array<DeliveryProvinceResponseModel>?) {
        // map keeps the order of provinces, so the index the dialog reports points at the same
        // province in both lists.
        val strings = provinces?.map { it.provinceName }

        activity?.run {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setTitle(R.string.product_common_payment_delivery_placeholder_province)
            alertDialogBuilder.setItems(strings?.toTypedArray()) { _, index ->
                onProvinceSelected(strings, provinces, index)
            }
            alertDialogBuilder.create().show()
        }
    }

    private fun onProvinceSelected(strings: List<String?>?, provinces: Array<DeliveryProvinceResponseModel>?, index: Int) {
        // The dialog's items come from strings, so index is within range for both strings and
        // provinces.
        binding.provinces.binding.tvTitle.text = strings?.get(index)
        binding.cities.binding.tvTitle.setText(R.string.product_common_payment_delivery_placeholder_city)
        binding.districts.binding.tvTitle.setText(R.string.product_common_payment_delivery_placeholder_district)

        selectedProvince = provinces?.get(index)
        selectedCity = null
        selectedDistrict = null

        binding.cities.isEnabled = true
        // Districts are disabled again because the previously chosen city no longer applies to the
        // new province.
        binding.districts.isEnabled = false
    }

    private fun showCityPicker(cities: Array<DeliveryCityResponseModel>?) {
        // Cities are filtered by the chosen province. For example, if selectedProvince has
        // provinceId 5, only cities with provinceId 5 are listed. The dialog index refers to this
        // filtered cityList, which is why cityList, not the full array, is passed to
        // onCitySelected.
        val cityList = cities?.filter { it.provinceId == selectedProvince?.provinceId }
        val strings = cityList?.map { it.cityName }

        activity?.run {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setTitle(R.string.product_common_payment_delivery_placeholder_city)
            alertDialogBuilder.setItems(strings?.toTypedArray()) { _, index ->
                onCitySelected(strings, cityList, index)
            }
            alertDialogBuilder.create().show()
        }
    }

    private fun onCitySelected(strings: List<String?>?, cities: List<DeliveryCityResponseModel>?, index: Int) {
        binding.cities.binding.tvTitle.text = strings?.get(index)
        binding.districts.binding.tvTitle.setText(R.string.product_common_payment_delivery_placeholder_district)

        // The index is resolved against the filtered list received from showCityPicker, not
        // against the full cities field.
        selectedCity = cities?.get(index)
        selectedDistrict = null

        binding.districts.isEnabled = true
    }

    private fun showDistrictPicker(districts: Array<DeliveryDistrictResponseModel>?) {
        // Districts are filtered by cityId in the same way, using the city chosen in
        // onCitySelected.
        val districtList = districts?.filter { it.cityId == selectedCity?.cityId }
        val strings = districtList?.map { it.districtName }

        activity?.run {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setTitle(R.string.product_common_payment_delivery_placeholder_district)
            alertDialogBuilder.setItems(strings?.toTypedArray()) { _, index ->
                onDistrictSelected(strings, districtList, index)
            }
            alertDialogBuilder.create().show()
        }
    }

    private fun onDistrictSelected(strings: List<String?>?, districts: List<DeliveryDistrictResponseModel>?, index: Int) {
        binding.districts.binding.tvTitle.text = strings?.get(index)

        selectedDistrict = districts?.get(index)
    }

    private fun onProceedClicked() {
        val contactPerson = binding.etContactPerson.text.toString()
        val contactNo = binding.etContactNo.text.toString()
        val address = binding.etFullAddress.text.toString()

        // Blank means empty or whitespace only. The contact number also needs at least 8
        // characters, so "1234567" fails and only the toast is shown. A province is required even
        // though only the city and district ids are sent.
        val isEmpty = contactPerson.isBlank() || contactNo.isBlank() || contactNo.length < 8 || address.isBlank() || selectedProvince == null || selectedCity == null || selectedDistrict == null
        if (isEmpty) {
            showToast(R.string.product_common_select_delivery_error_message_invalid_data)
        } else {
            // invoiceNo is passed as is and can be null when the Builder never set it.
            viewModel.updateAddress(invoiceNo, contactPerson, contactNo, address, selectedCity?.cityId, selectedDistrict?.districtId)
        }
    }

    private fun onChangeAddressComplete() {
        // The completion signal returns the user to the back stack entry named after
        // PurchaseHistoryProductDetailFragment's class.
        fragmentFlowManager.popBackSelectedStackFragment(PurchaseHistoryProductDetailFragment::class.java.name, 0)
    }

    /**
     * The view model's loading subject decides whether the blocking progress dialog is shown or
     * hidden.
     */
    private fun setIsLoading(isLoading: Boolean) {
        if (isLoading) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }

    /**
     * The emitted value is applied directly as the retry view's View visibility constant.
     */
    private fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }
}
