/*
 * Prints the stack trace of a failed content-list request.
 */
package com.torrenor.gratus.page.jtbd.viewmodel

internal object ContentListErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
