/*
 * A state consumer that discards every view state; invoke only forwards it to the empty
 * acceptState.
 */
package com.torrenor.gratus.ui.cart

internal object NoOpStateConsumer : (CartViewState) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun acceptState(state: CartViewState) {
    }

    override fun invoke(state: CartViewState) {
        acceptState(state)
    }
}
