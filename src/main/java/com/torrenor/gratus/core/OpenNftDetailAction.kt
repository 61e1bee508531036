package com.torrenor.gratus.core

import com.torrenor.gratus.ui.nftdetail.NFTDetailFragment

class OpenNftDetailAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        // The request fixes nftCategoryId at 3, the same value the collection action uses.
        val request = NFTDetailFragment.Request(
            nftCategoryId = 3
        )
        val fragment = NFTDetailFragment.newInstance(request)

        manager.addFragment(fragment)
    }
}
