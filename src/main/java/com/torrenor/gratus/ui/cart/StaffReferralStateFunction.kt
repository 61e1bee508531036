package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.SaveShoppingCartForUpdateStaffIdReferralResponse

internal class StaffReferralStateFunction(
    private val previousState: CartViewState
) : (SaveShoppingCartForUpdateStaffIdReferralResponse) -> CartViewState {

    /**
     * Ignores the staff referral response; restores the prior state with isLoading set false.
     */
    override fun invoke(response: SaveShoppingCartForUpdateStaffIdReferralResponse): CartViewState {
        return previousState.copy(isLoading = false)
    }
}
