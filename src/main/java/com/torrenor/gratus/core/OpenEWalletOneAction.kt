package com.torrenor.gratus.core

import com.torrenor.gratus.page.ewallet.EWalletFragment

class OpenEWalletOneAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        // Differs from the All and Two wallet actions only in filterType.
        val request = EWalletFragment.Request(
            filterType = 1
        )
        val fragment = EWalletFragment.newInstance(request)
        manager.addFragment(fragment)
    }
}
