/*
 * An error handler that accepts any throwable and does nothing with it.
 */
package com.torrenor.gratus.ui.cart

internal object NoOpErrorConsumer : (Throwable) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(e: Throwable) {
    }
}
