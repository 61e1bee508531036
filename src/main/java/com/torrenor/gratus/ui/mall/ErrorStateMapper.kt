/*
 * Logs any failure through Timber at error level, then maps it to MallViewState.error().
 */
package com.torrenor.gratus.ui.mall

import timber.log.Timber

private object ErrorStateMapper : (Throwable) -> MallViewState {
    override fun invoke(throwable: Throwable): MallViewState {
        Timber.e(throwable)
        return MallViewState.error()
    }
}
