/*
 * Logs any throwable through Timber and converts it into the generic error view state.
 */
package com.torrenor.gratus.ui.medicalchannel

import timber.log.Timber

internal object ArticlesErrorViewStateMapper : (Throwable) -> MedicalChannelViewState {

    override operator fun invoke(throwable: Throwable): MedicalChannelViewState {
        Timber.e(throwable)
        return MedicalChannelViewState.error()
    }
}
