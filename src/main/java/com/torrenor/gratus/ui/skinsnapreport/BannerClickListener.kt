/*
 * Handles a tap on a floating banner at a given position: it looks up the banner in the view
 * state, records the click through the fragment's tracker, then either opens the banner's deep
 * link or adds items to a combined campaign cart.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.config.ShoppingCartTypeId

internal class BannerClickListener(private val state: SkinSnapReportViewState, private val fragment: SkinSnapReportFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // A null banner list or an out-of-range position ends the call without tracking anything.
        state.floatingBanners?.getOrNull(position)?.run {
            fragment.fragmentTracker.trackClick(this, fragment.isResumed)

            // Other banner types are only tracked; an empty urlBuy leads to the combined cart.
            when (this) {
                is SkinSnapReportViewState.Banner.DeepLink ->
                    fragment.fragmentFlowManager.addFragmentWithDeepLink(url)
                is SkinSnapReportViewState.Banner.AddToCampaignCart ->
                    fragment.viewModel.addToCampaignCart(
                        isNewCart,
                        ShoppingCartTypeId.COMBINED,
                        itemTypeId,
                        priceTypeId,
                        if (urlBuy.isEmpty()) SkinSnapReportViewState.NavigationTarget.CombinedCart
                        else SkinSnapReportViewState.NavigationTarget.DeepLink(urlBuy),
                        true
                    )
                else -> {}
            }
        }
    }
}
