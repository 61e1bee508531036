package com.torrenor.gratus.ui.deliverymethods

/**
 * Any Throwable passed in is dropped; nothing is logged or rethrown.
 */
internal object ErrorIgnoringConsumer: (Throwable) -> Unit {

    // Errors are intentionally ignored.
    override fun invoke(e: Throwable) {
    }

}
