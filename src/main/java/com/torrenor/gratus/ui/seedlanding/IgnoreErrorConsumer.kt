/*
 * Error handler that accepts any Throwable and discards it without logging.
 */
package com.torrenor.gratus.ui.seedlanding

internal object IgnoreErrorConsumer : (Throwable) -> Unit {
    override fun invoke(response: Throwable) {
        // no-op
    }
}
