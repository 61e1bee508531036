/*
 * Prints the stack trace of a failed header-content request.
 */
package com.torrenor.gratus.page.jtbd.viewmodel

internal object ContentHeaderErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
