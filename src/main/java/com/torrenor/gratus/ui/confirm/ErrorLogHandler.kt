package com.torrenor.gratus.ui.confirm

// Errors are deliberately ignored.
object ErrorLogHandler : (Throwable) -> Unit {
    /**
     * Any throwable passed in is dropped, not logged or rethrown.
     */
    override fun invoke(t: Throwable) {
    }
}
