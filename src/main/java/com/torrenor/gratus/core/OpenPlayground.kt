/*
 * Each call adds a fresh PlaygroundFragment to the flow manager; nothing is kept between calls.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.page.debug.PlaygroundFragment

internal class OpenPlayground(
    private val manager: FragmentFlowManager
) : () -> Unit {
    override fun invoke() {
        manager.addFragment(
            PlaygroundFragment()
        )
    }
}
