/*
 * Error callback that discards a header failure, so headerSubject gets nothing.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

internal object HeaderErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
