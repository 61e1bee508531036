/*
 * Loads the cart contents for the PRODUCT and PRODUCT_CN cart types, pushes each response to
 * shoppingCartSubject and drives the inherited loading and retry-view subjects from the request's
 * lifecycle. Nothing is loaded until onViewCreated or onBackResume runs. deleteCartItem and
 * updateCartItem both send an item-update request and, on success, reload the whole cart through
 * onViewCreated. Their failures become text on showErrorMessageSubject instead of showing the
 * retry view.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.view.View
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetShoppingCartsForShoppingCartListRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForItemUpdateRequestModel
import com.torrenor.gratus.api.model.response.GetShoppingCartsForShoppingCartListResponseModel
import com.torrenor.gratus.api.model.response.ShoppingCartTypeIdsModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import com.torrenor.gratus.page.payment.model.ProductCartParams
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class ProductCartFragmentViewModelCN @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val productCartParams: ProductCartParams
) : BaseFragmentViewModel() {

    /**
     * A PublishSubject keeps no last value, so a view that subscribes after a fetch has emitted
     * does not get that response until the next fetch.
     */
    val shoppingCartSubject = PublishSubject.create<GetShoppingCartsForShoppingCartListResponseModel>()

    fun onViewCreated() {
        fetchShoppingCarts()
    }

    fun onBackResume() {
        fetchShoppingCarts()
    }

    private fun fetchShoppingCarts() {
        apiManager.getShoppingCartsForShoppingCartList(
            GetShoppingCartsForShoppingCartListRequestModel().apply {
                // Both cart types are requested in one call, so one response carries every product
                // cart the screen lists.
                shoppingCartTypeIds = mutableListOf(
                    ShoppingCartTypeIdsModel(null, ShoppingCartTypeId.PRODUCT.value),
                    ShoppingCartTypeIdsModel(null, ShoppingCartTypeId.PRODUCT_CN.value)
                )
            }
        ).doOnSubscribe{ isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnNext(shoppingCartSubject::onNext)
            .subscribe(
                { retryViewVisibilitySubject.onNext(View.GONE) },
                { retryViewVisibilitySubject.onNext(View.VISIBLE) }
            )
    }

    /**
     * The quantity sent is the negation of qty, with null treated as 1: qty 3 sends -3, and null
     * sends -1. The loading flag is cleared here only on error; on success the reload's
     * doOnTerminate clears it.
     */
    fun deleteCartItem(itemTypeId: Int?, qty: Int?, shoppingCartTypeId: Int?) {
        apiManager.saveShoppingCartForItemUpdate(
            // a negative quantity removes the item from the cart
            SaveShoppingCartForItemUpdateRequestModel(
                null,
                null,
                null,
                itemTypeId,
                2,
                -(qty ?: 1),
                shoppingCartTypeId
            )
        ).doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnError { isLoadingSubject.onNext(false) }
            .subscribe(
                {
                    // Reloading sets loading to true again and clears it when the fetch ends, so
                    // the indicator stays up from the update until the fresh cart arrives.
                    onViewCreated()
                },
                {
                    showErrorMessageSubject.onNext(
                        apiExceptionHelper.getErrorMessage(
                            it
                        )
                    )
                }
            )
    }

    /**
     * Unlike deleteCartItem, qty is sent as given, so a null qty stays null. The third argument is
     * true here, where deleteCartItem passes null.
     */
    fun updateCartItem(itemTypeId: Int?, qty: Int?, shoppingCartTypeId: Int?) {
        apiManager.saveShoppingCartForItemUpdate(
            SaveShoppingCartForItemUpdateRequestModel(
                null,
                null,
                true,
                itemTypeId,
                2,
                qty,
                shoppingCartTypeId
            )
        ).doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnError { isLoadingSubject.onNext(false) }
            .subscribe(
                {
                    onViewCreated()
                },
                {
                    showErrorMessageSubject.onNext(
                        apiExceptionHelper.getErrorMessage(
                            it
                        )
                    )
                }
            )
    }

}
