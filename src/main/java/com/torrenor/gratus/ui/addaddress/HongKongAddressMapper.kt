/*
 * Builds an empty Hong Kong address form from a districts response. Every text field gets its
 * placeholder resource and an empty value, and the district list comes from the response.
 */
package com.torrenor.gratus.ui.addaddress

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetDistrictsForAddressResponse
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.AddressItem.HongKongAddressItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.DistrictItem

internal object HongKongAddressMapper : (GetDistrictsForAddressResponse) -> HongKongAddressItem {

    override fun invoke(response: GetDistrictsForAddressResponse): HongKongAddressItem {
        val districts = response
            .responseResult
            ?.getDistrictsForAddress
            ?.districts
            ?.mapNotNull { item ->
                if (item.districtId != null && item.districtName != null) {
                    // Only districts with both an id and a name are kept, each built with false as
                    // its first argument. Any null along the response chain gives an empty list.
                    DistrictItem(false, item.districtId, item.districtName)
                } else {
                    null
                }
            }
            ?: emptyList()

        // The flag before the list is true only when at least one district was kept. For example,
        // a response whose districts all lack names gives false and an empty list.
        return HongKongAddressItem(
            R.string.product_common_payment_delivery_placeholder_name,
            "",
            R.string.product_common_payment_delivery_placeholder_phone,
            "",
            R.string.product_common_payment_delivery_placeholder_flat,
            "",
            R.string.product_common_payment_delivery_placeholder_floor,
            "",
            R.string.product_common_payment_delivery_placeholder_block,
            "",
            R.string.product_common_payment_delivery_placeholder_street,
            "",
            R.string.product_common_payment_delivery_placeholder_building,
            "",
            districts.isNotEmpty(),
            districts
        )
    }
}
