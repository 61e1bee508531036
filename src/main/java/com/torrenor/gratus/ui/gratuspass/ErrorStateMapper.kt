/*
 * Logs any throwable through Timber, then maps it to GratusPassViewState.error(), whatever the
 * error.
 */
package com.torrenor.gratus.ui.gratuspass

import timber.log.Timber

internal val ErrorStateMapper: (Throwable) -> GratusPassViewState = {
    Timber.e(it)
    GratusPassViewState.error()
}
