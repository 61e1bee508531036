/*
 * Adds a new Inbody band demo fragment from the debug page to the flow manager.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.page.debug.InbodyBandDemoFragment

class OpenInbodyBandDemoAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        manager.addFragment(InbodyBandDemoFragment())
    }
}
