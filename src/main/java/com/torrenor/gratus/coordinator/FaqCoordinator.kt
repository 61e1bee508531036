/*
 * Opens the FAQ screen by forwarding the description string to the Navigator.
 */
package com.torrenor.gratus.coordinator

import com.torrenor.gratus.core.FragmentFlowManager

class FaqCoordinator(private val navigator: Navigator) {

    fun startFaq(fragmentFlowManager: FragmentFlowManager, desc: String) {
        navigator.showFaq(fragmentFlowManager, desc)
    }
}
