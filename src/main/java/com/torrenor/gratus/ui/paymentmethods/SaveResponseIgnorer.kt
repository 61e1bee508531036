/*
 * Accepts a save-cart response, does nothing with it and returns Unit.
 */
package com.torrenor.gratus.ui.paymentmethods

import com.torrenor.gratus.model.SaveShoppingCartForUpdatePaymentInfoResponse

object SaveResponseIgnorer : (SaveShoppingCartForUpdatePaymentInfoResponse) -> Unit {

    override fun invoke(it: SaveShoppingCartForUpdatePaymentInfoResponse) {

    }
}
