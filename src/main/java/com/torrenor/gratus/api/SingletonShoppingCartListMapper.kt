/*
 * Wraps one merge-cart response in a single-element list, the same List shape
 * MergeAllShoppingCartCombiner builds from five. The companion holds one shared stateless
 * instance.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.model.SaveShoppingCartForMergeShoppingCartResponse

private class SingletonShoppingCartListMapper : (SaveShoppingCartForMergeShoppingCartResponse) -> List<SaveShoppingCartForMergeShoppingCartResponse> {
    override fun invoke(response: SaveShoppingCartForMergeShoppingCartResponse): List<SaveShoppingCartForMergeShoppingCartResponse> {
        return listOf(response)
    }

    companion object {
        val instance = SingletonShoppingCartListMapper()
    }
}
