package com.torrenor.gratus.ui.inbody

import timber.log.Timber

// Logs the failure and falls back to the error state.
private object ErrorStateMapper : (Throwable) -> InBodyViewState {
  /**
   * The throwable is logged and swallowed, so callers always get a plain error state.
   */
  override fun invoke(it: Throwable): InBodyViewState {
    Timber.e(it)
    return InBodyViewState.error()
  }
}
