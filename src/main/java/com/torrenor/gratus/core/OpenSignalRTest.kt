/*
 * Each call adds a fresh SignalRTestFragment to the flow manager; nothing is kept between calls.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.page.debug.SignalRTestFragment

internal class OpenSignalRTest(
    private val manager: FragmentFlowManager
) : () -> Unit {
    override fun invoke() {
        manager.addFragment(
            SignalRTestFragment()
        )
    }
}
