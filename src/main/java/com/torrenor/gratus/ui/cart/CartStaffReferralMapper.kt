/*
 * Maps a staff-referral save response to the previous state with loading cleared, or fails the
 * stream with a PopUpMessageException when the response asks for a pop-up.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.core.exception.PopUpMessageException
import com.torrenor.gratus.model.SaveShoppingCartForUpdateStaffIdReferralResponse

internal class CartStaffReferralMapper(private val previousState: CartViewState) :
    (SaveShoppingCartForUpdateStaffIdReferralResponse) -> CartViewState {
    override fun invoke(response: SaveShoppingCartForUpdateStaffIdReferralResponse): CartViewState {
        return response.responseResult?.also {

            it.saveShoppingCartForUpdateStaffIdReferral?.also {

                // The flag must be true and a message present; a null flag or a null message falls
                // through without an error.
                if (it.isDisplayPopUp == true && it.popUpMessage != null) {

                    throw PopUpMessageException(it.popUpMessage)
                }
            }
        }.let { previousState.copy(isLoading = false) }
    }
}
