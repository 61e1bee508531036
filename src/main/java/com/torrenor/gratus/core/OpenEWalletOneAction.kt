package com.torrenor.gratus.core

import com.torrenor.gratus.page.ewallet.EWalletFragment

class OpenEWalletOneAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        // Differs from the All and Two wallet actions only in initialPageIndex.
        val request = EWalletFragment.Request(
            initialPageIndex = 1
        )
        val fragment = EWalletFragment.newInstance(request)
        manager.addFragment(fragment)
    }
}
