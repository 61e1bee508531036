/*
 * Runs the same blocking cart fetch as ShoppingCartLoader, but the return type is inferred from
 * updateSourceFormTypeId's stream instead of declared.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError

class ShoppingCartStaffLoader(private val model: PersonalizedOfferViewModel) {

    operator fun invoke() =
            model.updateSourceFormTypeId(
                    model.personalizedOfferRepository.getShoppingCartByGuid(true)
                            .filterApiError())
                    .blockingFirst()
}
