/*
 * Reads the current live-streaming item type id and saves it to the shopping cart as one product
 * at member price, blocking until the first result passes filterApiError.
 */
package com.torrenor.gratus.page.main.viewmodel

import com.torrenor.gratus.config.PriceTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.extensions.filterApiError

suspend fun cartItemUpdater(viewModel: MainActivityViewModel) =
        viewModel.liveStreamingRepository.getCurrentItemTypeId().flatMap { itemTypeId ->
            viewModel.purchaseRepository.saveShoppingCartForItemUpdate(
                    ShoppingCartTypeId.PRODUCT,
                    itemTypeId!!,
                    false,
                    PriceTypeId.MEMBER_PRICE.value,
                    1,
                    null,
                    null,
                    null
            )
        }.filterApiError().blockingFirst()
