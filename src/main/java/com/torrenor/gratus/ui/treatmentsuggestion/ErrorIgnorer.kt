/*
 * An error callback that swallows every throwable without logging it.
 */
package com.torrenor.gratus.ui.treatmentsuggestion

object ErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are ignored
    }
}
