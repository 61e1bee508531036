/*
 * Reducer that ignores the response and flips the member-point flag: if
 * controllerItems.isMemberPointToggled is true, the new memberPointToggled is false.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.IgnoredResponse

internal class MemberPointToggleReducer(private val previousState: CartViewState) :
    (IgnoredResponse) -> CartViewState {
    override fun invoke(it: IgnoredResponse): CartViewState =
        previousState.copy(memberPointToggled = !previousState.controllerItems.isMemberPointToggled)
}
