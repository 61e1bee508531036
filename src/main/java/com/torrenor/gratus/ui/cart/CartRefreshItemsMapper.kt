/*
 * Passes a cart state through unchanged while adding the ids of the given campaign items to the
 * view model's refreshedItemIds collection.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.ui.common.CampaignItem
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class CartRefreshItemsMapper(
    private val viewModel: CartViewModel,
    private val items: List<CampaignItem>
) : (CartViewState) -> ObservableSource<out CartViewState> {

    override fun invoke(it: CartViewState): ObservableSource<out CartViewState> {

        // fromCallable defers the addAll until subscription, so ids are recorded only when the
        // chain runs, and again on each resubscription.
        return Observable.fromCallable {
            viewModel.refreshedItemIds.addAll(items.map { it.id })
            return@fromCallable it
        }
    }
}
