/*
 * Each call adds a fresh CommonDialogTestFragment to the flow manager.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.page.debug.CommonDialogTestFragment

internal class OpenCommonDialogTest(
    private val manager: FragmentFlowManager
) : () -> Unit {
    override fun invoke() {
        manager.addFragment(
            CommonDialogTestFragment()
        )
    }
}
