/*
 * Adds a terms description to the item list and cart produced earlier, returning all three
 * together for the next stage.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.model.GetTermAndConditionsForItemTypeResponse

class TermsJoinMapper(private val pair: Pair<List<Any>, GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign?>)
    : (GetTermAndConditionsForItemTypeResponse) -> Triple<List<Any>, GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign?, String?> {

    override fun invoke(term: GetTermAndConditionsForItemTypeResponse)
            : Triple<List<Any>, GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign?, String?> {
        val controllerItems = pair.first
        val shoppingCart = pair.second
        // The result is null if any level is missing. Otherwise each term is mapped by
        // ItemTypeTermDescriptionMapper and the terms are joined with newlines; an empty list
        // gives an empty string.
        val description = term.responseResult?.getTermAndConditionsForItemType?.termAndConditions
            ?.joinToString(separator = "\n", transform = ItemTypeTermDescriptionMapper)

        return Triple(controllerItems, shoppingCart, description)
    }
}
