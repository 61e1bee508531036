/*
 * An error callback that logs each throwable through Timber at error level.
 */
package com.torrenor.gratus.ui.treatment

import kotlin.Unit
import timber.log.Timber

internal object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
