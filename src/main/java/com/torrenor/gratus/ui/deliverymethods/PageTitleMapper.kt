/*
 * Maps purchase parameters to a page title chosen by the shopping cart type; the result may be
 * null.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.api.PurchaseRepository.PurchaseParameters
import com.torrenor.gratus.extensions.getPageTitle

internal object PageTitleMapper : (PurchaseParameters) -> Int? {

    override fun invoke(it: PurchaseParameters) =
        it.shoppingCartTypeId.getPageTitle()

}
