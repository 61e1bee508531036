package com.torrenor.gratus.core

import com.torrenor.gratus.ui.nftcollection.NFTCollectionFragment

class OpenNftCollectionAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        // Only the type is fixed, at 3; collectionId is passed as null.
        val request = NFTCollectionFragment.Request(
            typeId = 3,
            collectionId = null
        )
        val fragment = NFTCollectionFragment.newInstance(request)

        manager.addFragment(fragment)
    }
}
