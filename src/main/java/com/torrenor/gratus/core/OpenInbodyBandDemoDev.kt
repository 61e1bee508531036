/*
 * Each call adds a fresh InbodyBandDemoDevFragment to the flow manager; no state is kept between
 * calls.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.page.debug.InbodyBandDemoDevFragment

internal class OpenInbodyBandDemoDev(
    private val manager: FragmentFlowManager
) : () -> Unit {
    override fun invoke() {
        manager.addFragment(
            InbodyBandDemoDevFragment()
        )
    }
}
