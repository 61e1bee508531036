package com.torrenor.gratus.core

import com.torrenor.gratus.ui.nftcollection.NFTCollectionFragment

class OpenNftCollectionAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        // Only the collection is fixed, at 3; nftCategoryId is passed as null.
        val request = NFTCollectionFragment.Request(
            nftCollectionId = 3,
            nftCategoryId = null
        )
        val fragment = NFTCollectionFragment.newInstance(request)

        manager.addFragment(fragment)
    }
}
