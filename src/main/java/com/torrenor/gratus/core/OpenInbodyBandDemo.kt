/*
 * Each call adds a fresh InbodyBandDemoFragment to the flow manager; no state is kept between
 * calls.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.page.debug.InbodyBandDemoFragment

internal class OpenInbodyBandDemo(
    private val manager: FragmentFlowManager
) : () -> Unit {
    override fun invoke() {
        manager.addFragment(
            InbodyBandDemoFragment()
        )
    }
}
