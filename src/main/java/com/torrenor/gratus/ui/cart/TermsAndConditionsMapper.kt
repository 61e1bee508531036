/*
 * Adds terms and conditions to a campaign cart result. It finds the item type of the first
 * treatment detail, fetches that type's terms on an io thread and joins them into the result.
 * Without such an item, it emits the pair with null terms.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.extensions.isTreatment
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers

internal class TermsAndConditionsMapper(private val holder: CartProcessorHolder) :
        (Pair<List<Any>, GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign?>) -> ObservableSource<out Triple<List<Any>, GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign?, String?>> {

    override fun invoke(pair: Pair<List<Any>, GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign?>): ObservableSource<out Triple<List<Any>, GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign?, String?>> {
        val shoppingCart = pair.second

        // Terms and conditions are only loaded for the first treatment item in the cart
        val itemTypeId = shoppingCart?.shoppingCartDtls?.find {
            // A null category id is tested as 0.
            isTreatment(it.itemTypeCatId ?: 0)
        }?.itemTypeId

        return if (itemTypeId != null) {
            holder.purchaseRepository.getTermAndConditionsForItemType(itemTypeId)
                    .subscribeOn(Schedulers.io())
                    .map(TermsJoinMapper(pair))
        } else {
            // With no cart or no treatment item, the triple is emitted at once, so the stream
            // still gets a result.
            Observable.just(Triple(pair.first, pair.second, null))
        }
    }
}
