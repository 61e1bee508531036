/*
 * Each call adds an FpsWithdrawFragment, built from a default Request, to the flow manager.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.ui.fpswithdraw.FpsWithdrawFragment

internal class OpenFpsWithdraw(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        manager.addFragment(FpsWithdrawFragment.newInstance(FpsWithdrawFragment.Request()))
    }
}
