/*
 * Invoking this function object adds a fresh NFTMainFragment through the injected
 * FragmentFlowManager on every call.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.ui.nftmain.NFTMainFragment

class ShowNftMainAction(
    private val fragmentFlowManager: FragmentFlowManager
): () -> Unit {

    override fun invoke() {
        fragmentFlowManager.addFragment(NFTMainFragment())
    }
}
