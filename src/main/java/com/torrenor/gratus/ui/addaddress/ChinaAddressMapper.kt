/*
 * Builds an empty China address form from a provinces response. Each text field gets its
 * placeholder string resource and an empty value, the province list comes from the response, and
 * the later list fields start empty with false flags.
 */
package com.torrenor.gratus.ui.addaddress

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetProvincesForAddressResponse
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.AddressItem.ChinaAddressItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.ProvinceItem

internal object ChinaAddressMapper : (GetProvincesForAddressResponse) -> ChinaAddressItem {

    override fun invoke(response: GetProvincesForAddressResponse) = ChinaAddressItem(
        R.string.product_common_payment_delivery_placeholder_name,
        "",
        R.string.product_common_payment_delivery_placeholder_identity,
        "",
        R.string.product_common_payment_delivery_placeholder_phone,
        "",
        R.string.product_common_payment_delivery_placeholder_postal_code,
        "",
        response
            .responseResult
            ?.getProvincesForAddress
            ?.provinces
            ?.mapNotNull { item ->
                if (item.provinceId != null && item.provinceName != null) {
                    // Entries that lack an id or a name are dropped. If any link of the response
                    // chain is null, the province list is empty instead of the call throwing.
                    ProvinceItem(false, item.provinceId, item.provinceName)
                } else {
                    null
                }
            }
            ?: emptyList(),
        false,
        emptyList(),
        false,
        emptyList(),
        false,
        R.string.product_common_payment_delivery_placeholder_full_address,
        ""
    )
}
