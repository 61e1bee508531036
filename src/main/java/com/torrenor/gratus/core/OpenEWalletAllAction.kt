package com.torrenor.gratus.core

import com.torrenor.gratus.page.ewallet.EWalletFragment

class OpenEWalletAllAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        // initialPageIndex 0 here; the One and Two actions pass 1 and 2.
        val request = EWalletFragment.Request(
            initialPageIndex = 0
        )
        val fragment = EWalletFragment.newInstance(request)
        manager.addFragment(fragment)
    }
}
