/*
 * Logs any throwable through Timber and maps it to the error view state.
 */
package com.torrenor.gratus.ui.mall

import timber.log.Timber

object ErrorStateMapper2 : Function1<Throwable, MallViewState> {
  override fun invoke(it: Throwable): MallViewState {
    Timber.e(it)
    return MallViewState.error()
  }
}
