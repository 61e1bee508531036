/*
 * Runs after a campaign update response and chooses between reloading the cart and following a
 * deep link. The response itself is never read. The choice depends only on whether the given guid
 * equals the one the guid manager currently holds.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class CartReloadOrDeepLinkFunction(
    private val guid: String?,
    private val viewModel: CartViewModel,
    private val deepLinkUrl: String
) : (SaveShoppingCartFoCampaignItemUpdateResponse) -> ObservableSource<out CartViewState> {

    override fun invoke(ignore: SaveShoppingCartFoCampaignItemUpdateResponse): ObservableSource<out CartViewState> {
        // Uses ==, so a null guid takes this branch only when the manager also returns null.
        return if (guid == viewModel.shoppingCartGuidManager.get()) {
            // For a matching cart, the current state passes through the cart processor and then
            // through the special offer and recommendations processor.
            Observable
                .just(viewModel.viewState())
                .compose(viewModel.cartProcessorHolder.getCartProcessor)
                .compose(viewModel.cartProcessorHolder.getSpecialOfferAndRecommendationsProcessor)
        } else {
            // For any other cart, a single state is emitted that targets the deep link and stops
            // loading, and nothing is reloaded.
            Observable
                .just(
                    viewModel.viewState().copy(
                        navigationTarget = CartViewState.NavigationTarget.DeepLink(deepLinkUrl),
                        isLoading = false
                    )
                )
        }
    }
}
