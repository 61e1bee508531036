/*
 * Saves one voucher item to the shopping cart through the purchase repository and blocks on the
 * calling thread until the first response arrives.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveShoppingCartForVoucherUpdateResponse

class VoucherSaver(private val model: PersonalizedOfferViewModel,
                   private val source: PersonalizedOfferViewModel.DataSource,
                   private val voucher: PersonalizedOfferControllerItem.Voucher) {

    /**
     * No value here gets a null default: the cart type id, then the voucher's item id, item type
     * id and item code are passed in that order.
     */
    operator fun invoke(): SaveShoppingCartForVoucherUpdateResponse? =
            model.purchaseRepository.saveShoppingCartForVoucherUpdate(source.shoppingCartTypeId, voucher.itemId, voucher.itemTypeId, voucher.itemCode)
                    .filterApiError()
                    .blockingFirst()
}
