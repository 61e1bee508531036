/*
 * Logs each throwable with Timber and maps it to the error state, which holds only a retry item.
 */
package com.torrenor.gratus.ui.invoice

import timber.log.Timber

internal object ErrorStateMapper : (Throwable) -> InvoiceViewState {

    override fun invoke(throwable: Throwable): InvoiceViewState {
        Timber.e(throwable)
        return InvoiceViewState.error()
    }
}
