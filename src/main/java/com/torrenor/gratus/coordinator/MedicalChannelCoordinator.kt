/*
 * Forwards the medical channel start to Navigator with the caller's FragmentFlowManager.
 */
package com.torrenor.gratus.coordinator

import com.torrenor.gratus.core.FragmentFlowManager

class MedicalChannelCoordinator(private val navigator: Navigator) {
    fun start(fragmentFlowManager: FragmentFlowManager) {
        navigator.showMedicalChannel(fragmentFlowManager)
    }
}
