/*
 * Logs an analytics click event when a voucher code is applied in the cart, combining the selected
 * voucher's code with the tracking data held in the current view state.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.extensions.buildTrackingObject
import com.torrenor.gratus.extensions.getCartAppPageId
import com.torrenor.gratus.extensions.getCartCodeAppPageSectionId
import com.torrenor.gratus.extensions.getCartModule
import com.torrenor.gratus.extensions.getCartScreenKey
import com.torrenor.gratus.extensions.toMergedTrackingObject

private fun CartViewModel.applyVoucherTracking(
    it: CartViewState,
    purchaseParameter: PurchaseRepository.PurchaseParameters,
) {
    val item = it.controllerItems.selectedVoucherItem
    // With no selected voucher or no item code, this falls back to empty, so the sent code is only
    // the two # marks.
    val voucherNumber = item?.itemCode.orEmpty()

    analyticsManager.logClickEvent(
        screenNameKey = purchaseParameter.shoppingCartTypeId.getCartScreenKey(),
        module = purchaseParameter.shoppingCartTypeId.getCartModule(),
        appPageId = purchaseParameter.shoppingCartTypeId.getCartAppPageId(),
        appPageSectionId = purchaseParameter.shoppingCartTypeId.getCartCodeAppPageSectionId(),
        action = "apply_voucher_code",
        trackingJson = arrayListOf(
            buildTrackingObject(gson, "code" to arrayListOf("#$voucherNumber#")),
            it.trackingObject?.deepCopy()?.apply {
                // The key is removed from a deepCopy of the state's tracking object, leaving the
                // object held in the view state untouched.
                this.remove("ids_value")
            },
        ).toMergedTrackingObject()
    )
}
