/*
 * Swallows every Throwable passed in; nothing is logged or rethrown.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

internal object ErrorLogHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // errors are ignored
    }
}
