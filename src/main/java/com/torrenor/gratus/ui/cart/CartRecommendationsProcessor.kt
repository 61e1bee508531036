/*
 * Builds cart view states from server recommendations: each emission of the current purchase
 * parameters starts a fetch, and each result is mapped onto the state given to invoke.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CartRecommendationsProcessor internal constructor(
  private val holder: CartProcessorHolder
) : (CartViewState) -> ObservableSource<out CartViewState> {

  override fun invoke(previousState: CartViewState): ObservableSource<out CartViewState> {

    return holder.purchaseRepository.currentPurchaseParameters
      .flatMap { CartRecommendationsFetcher(holder).invoke(it) }
      .filterApiError()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map { RecommendationsCartStateMapper(previousState, holder).invoke(it) }
  }
}
