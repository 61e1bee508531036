/*
 * Maps any successful cart-save response to a pair with no navigation target and the cart dialog
 * message resource, without reading the response's contents.
 */
package com.torrenor.gratus.ui.chatroomrecommendations

import com.torrenor.gratus.R
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsViewState.NavigationTarget

internal object DialogMessagePairMapper : (BaseResponse) -> Pair<NavigationTarget?, Int?> {
    override fun invoke(it: BaseResponse): Pair<NavigationTarget?, Int?> {
        // case success
        return Pair(null, R.string.product_shopping_cart_dialog_message)
    }
}
