package com.torrenor.gratus.core

import com.torrenor.gratus.page.ewallet.EWalletFragment

class OpenEWalletTwoAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        // Differs from the All and One wallet actions only in initialPageIndex.
        val request = EWalletFragment.Request(
            initialPageIndex = 2
        )
        val fragment = EWalletFragment.newInstance(request)
        manager.addFragment(fragment)
    }
}
