/*
 * Logs a throwable with Timber and replaces it with the error view state.
 */
package com.torrenor.gratus.ui.medicalchannel

import timber.log.Timber

internal object ErrorStateMapper : (Throwable) -> MedicalChannelViewState {
    override fun invoke(error: Throwable): MedicalChannelViewState {
        Timber.e(error)
        return MedicalChannelViewState.error()
    }
}
