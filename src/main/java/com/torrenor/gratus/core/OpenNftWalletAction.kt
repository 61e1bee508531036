/*
 * Creates a new NFT wallet fragment on each call and adds it to the flow manager.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.ui.nftwallet.NFTWalletFragment

class OpenNftWalletAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        val fragment = NFTWalletFragment()
        manager.addFragment(fragment)
    }
}
