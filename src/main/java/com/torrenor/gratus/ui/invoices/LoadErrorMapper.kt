/*
 * Logs a failed invoice load with Timber and replaces the whole state with a fresh
 * InvoicesViewState.error().
 */
package com.torrenor.gratus.ui.invoices

import timber.log.Timber

internal class LoadErrorMapper : (Throwable) -> InvoicesViewState {

    override fun invoke(throwable: Throwable): InvoicesViewState {
        Timber.e(throwable)

        return InvoicesViewState.error()
    }

    companion object {
        val instance = LoadErrorMapper()
    }
}
