/*
 * Returns the state captured at construction, unchanged, for any promotion-code reply. Unlike
 * PromotionCodeResetStateMapper, it leaves isLoading as it was.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse

internal class PromotionCodeKeepStateMapper(private val state: CartViewState) :
    (SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse) -> CartViewState {
    override fun invoke(it: SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse) =
        state
}
