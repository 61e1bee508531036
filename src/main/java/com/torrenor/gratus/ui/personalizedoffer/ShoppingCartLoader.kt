/*
 * Fetches the shopping cart by GUID, passes the filtered stream through the view model's
 * updateSourceFormTypeId, and blocks for the first emitted value.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse

class ShoppingCartLoader(private val model: PersonalizedOfferViewModel) {

    /**
     * blockingFirst waits on the calling thread and throws if the stream completes without a
     * value.
     */
    operator fun invoke() : GetShoppingCartByGuidResponse? =
            model.updateSourceFormTypeId(
                    model.personalizedOfferRepository.getShoppingCartByGuid(true)
                            .filterApiError())
                    .blockingFirst()
}
