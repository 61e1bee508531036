/*
 * Builds a ViewModelProvider.Factory for each screen that constructs MedicalChannelV2ViewModel
 * from that screen's request and tracker plus the injected repository and share coordinator. The
 * injected outer class is not itself a provider factory. Callers call create first and pass its
 * result to a ViewModelProvider.
 */
package com.torrenor.gratus.ui.medicalchannelv2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.MedicalChannelRepository
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class MedicalChannelV2ViewModelFactory @Inject constructor(
    private val medicalChannelRepository: MedicalChannelRepository,
    private val shareCoordinator: ShareCoordinator
) {
    /**
     * Request and tracker belong to one screen, so each screen gets its own factory.
     */
    fun create(
        request: MedicalChannelV2Fragment.Request?,
        fragmentTracker: FragmentTracker
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // isAssignableFrom also accepts a supertype such as ViewModel itself, because the
                // instance built here is one. Any other class throws.
                if (modelClass.isAssignableFrom(MedicalChannelV2ViewModel::class.java)) {
                    return MedicalChannelV2ViewModel(
                        request,
                        medicalChannelRepository,
                        shareCoordinator,
                        fragmentTracker
                    ) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }
}
