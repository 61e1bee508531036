/*
 * Logs a failure while switching tabs and returns InvoicesViewState.error(), which is built
 * without using the current state.
 */
package com.torrenor.gratus.ui.invoices

import timber.log.Timber

internal class SelectTabErrorMapper : (Throwable) -> InvoicesViewState {

    override fun invoke(throwable: Throwable): InvoicesViewState {
        Timber.e(throwable)

        return InvoicesViewState.error()
    }

    companion object {
        val instance = SelectTabErrorMapper()
    }
}
