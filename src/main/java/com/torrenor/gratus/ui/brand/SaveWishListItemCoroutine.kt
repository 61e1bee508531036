/*
 * Toggles an item's wishlist membership through the product repository, blocking for the first
 * response.
 */
package com.torrenor.gratus.ui.brand

import com.torrenor.gratus.api.model.request.SaveMemberItemTypeAssocsForWishListRequestModel
import com.torrenor.gratus.model.SaveMemberItemTypeAssocsForWishListResponse

internal class SaveWishListItemCoroutine(val viewModel: BrandViewModel, val isFavourite: Boolean, val id: Int) {
    fun execute(): SaveMemberItemTypeAssocsForWishListResponse {
        // isFavourite is negated, so a current favourite sends false; no filterApiError step runs
        // here.
        return viewModel.productRepository.saveMemberItemTypeAssocsForWishList(SaveMemberItemTypeAssocsForWishListRequestModel(!isFavourite, id)).blockingFirst()
    }
}
