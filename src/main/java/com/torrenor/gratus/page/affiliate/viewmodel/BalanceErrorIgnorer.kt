/*
 * Error callback that discards a failure of the balance-and-history zip, so historiesSubject gets
 * nothing.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

internal object BalanceErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
