/*
 * Produces the address form for a chosen country as an observable. For Hong Kong and China it
 * fetches districts or provinces through the view model's purchase repository, passes the result
 * through filterApiError and maps the response into a form item. Any other country emits a
 * ready-made empty form at once. The Unit parameter lets the loader be used as a function inside a
 * stream.
 */
package com.torrenor.gratus.ui.addaddress

import com.torrenor.gratus.R
import com.torrenor.gratus.config.CountryId
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.AddressItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.AddressItem.OtherCountriesAddressItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.CountryItem

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class CountryAddressLoader(
    private val countryItem: CountryItem,
    private val model: AddAddressViewModel
) : (Unit) -> ObservableSource<out AddressItem> {

    override fun invoke(param: Unit): ObservableSource<out AddressItem> = when (countryItem.id) {

        // The country item's own id is sent to the repository. filterApiError sits between the
        // fetch and the mapping, so the mapper receives only what passes that step.
        CountryId.HONG_KONG.value -> model
            .purchaseRepository
            .getDistricts(countryItem.id)
            .filterApiError()
            .map(HongKongAddressMapper)

        CountryId.CHINA.value -> model
            .purchaseRepository
            .getProvinces(countryItem.id)
            .filterApiError()
            .map(ChinaAddressMapper)

        else -> Observable.just(
            OtherCountriesAddressItem(
                R.string.product_common_payment_delivery_placeholder_name,
                "",
                R.string.product_common_payment_delivery_placeholder_phone,
                "",
                R.string.product_common_payment_delivery_placeholder_full_address,
                "",
                R.string.product_common_payment_delivery_placeholder_city,
                "",
                R.string.product_common_payment_delivery_placeholder_province_district,
                "",
                R.string.product_common_payment_delivery_placeholder_postal_code,
                ""
            )
        )
    }
}
