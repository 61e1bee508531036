package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.core.exception.PopUpMessageException
import com.torrenor.gratus.model.SaveShoppingCartForUpdateMemberReferralCodeResponse

internal class ReferralCodeResponseMapper(private val state: CartViewState) :
    (SaveShoppingCartForUpdateMemberReferralCodeResponse) -> CartViewState {
    override fun invoke(it: SaveShoppingCartForUpdateMemberReferralCodeResponse): CartViewState {
        val result = it.responseResult?.saveShoppingCartForUpdateMemberReferralCode
        // Throws only when isDisplayPopUp is true and a message exists; a null result still clears
        // isLoading.
        if (result?.isDisplayPopUp == true && result.popUpMessage != null) {
            throw PopUpMessageException(result.popUpMessage)
        }
        return state.copy(isLoading = false)
    }
}
