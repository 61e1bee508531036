/*
 * Fragment-result callback that reloads the cart when the recommendation screen's response asks
 * for a refresh.
 */
package com.torrenor.gratus.ui.cart

import android.os.Bundle
import com.torrenor.gratus.ui.cartrecommendation.toCartRecommendationFragmentResponse

internal class CartRecommendationRefreshListener(private val fragment: CartFragment): (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, extras: Bundle) {
        val response = extras.toCartRecommendationFragmentResponse()
        // A null response and a false flag both skip the refresh; the request key is not checked.
        if (response?.needToReFresh == true) {
            fragment.viewModel.refresh()
        }
    }

}
