package com.torrenor.gratus.ui.product

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.ProductRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberItemTypeAssocsForWishListRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.config.PriceTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FBLogManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ProductViewModel : GratusViewModel<ProductViewState> {

    private lateinit var productRepository: ProductRepository
    private lateinit var purchaseRepository: PurchaseRepository
    private lateinit var currencyManager: CurrencyManager
    private lateinit var apiExceptionHelper: ApiExceptionHelperV2
    private lateinit var userManager: UserManager
    private lateinit var fbLogManager: FBLogManager
    private lateinit var analyticsManager: AnalyticsManager

    internal lateinit var apiManager: ApiManager

    private lateinit var compositeDisposable: CompositeDisposable
    private lateinit var countDownViewEnterRelayLazy: Lazy<PublishRelay<ProductControllerItem.FlashOfferItem>>
    private lateinit var countDownViewLeaveRelayLazy: Lazy<PublishRelay<ProductControllerItem.FlashOfferItem>>

    private lateinit var actualUrlEvent: MutableLiveData<Event<String>>

    fun addProductToShoppingCart(
        shoppingCartGuid: String?,
        navigationTarget: ProductViewState.NavigationTarget? = null,
        isDisplayProductShoppingCartDialogMessage: Boolean = false
    ) {

        // The snapshot is taken when this method is called. The startWith loading state below is
        // also built from state at call time and is emitted before the request starts.
        compositeDisposable += Observable
            .just(viewState())
            .flatMap { viewState ->
                val itemTypeName = viewState.controllerItems.getItemTypeName()

                val selectedPackingItem = viewState.controllerItems.getSelectedPackingItem()

                // Throws if the selected packing has no item type id. The exception is raised
                // inside flatMap, so it reaches onErrorReturn and becomes an error message instead
                // of escaping the chain.
                val itemTypeId = selectedPackingItem.itemTypeId!!
                val quantity = viewState.controllerItems.getQuantity()

                fbLogManager.logAddedToCartEvent(
                    selectedPackingItem.id.toString(),
                    userManager.isLoggedIn(),
                    currencyManager.getCurrency(selectedPackingItem.currencyIdPrice),
                    selectedPackingItem.discountedPrice ?: selectedPackingItem.regularPrice,
                    "product",
                    "product page"
                )
                analyticsManager.logEvent("product_add_to_cart", Bundle().apply {
                    putInt("item_type_id", itemTypeId)
                })
                analyticsManager.logEvent("add_to_cart", Bundle().apply {
                    putString("item_name", itemTypeName)
                    putString("item_id", itemTypeId.toString())
                    putInt("item_type_id", itemTypeId)
                    putInt("quantity", quantity)
                    putString("item_category", "Product")
                })

                purchaseRepository.saveShoppingCartForItemUpdate(
                    ShoppingCartTypeId.PRODUCT,
                    selectedPackingItem.itemTypeId,
                    false,
                    selectedPackingItem.priceTypeId,
                    quantity,
                    shoppingCartGuid
                )
            }.filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // This reads the current state on the main thread rather than the snapshot, so
                // changes made while the request was running are kept.
                viewState().copy(
                    isLoading = false,
                    errorMessage = if (isDisplayProductShoppingCartDialogMessage)
                        getApplication<Application>().getString(R.string.product_shopping_cart_dialog_message)
                    else
                        null,
                    shouldRefreshCartAndUpdateBadge = true,
                    navigationTarget = navigationTarget
                )
            }
            .startWith(
                viewState().copy(
                    isLoading = true
                )
            )
            .onErrorReturn {
                Timber.e(it)
                // isLoading must be reset here as well, or the loading state set by startWith
                // would stay on after a failure.
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .subscribe {
                // observeOn above keeps this assignment on the main thread.
                viewState.value = it
            }
    }

    fun addProductToWishList() {

        // Guests get only the login message; no request is sent and no analytics are logged.
        if (userManager.isLoggedIn()) {
            compositeDisposable += Observable
                .just(viewState())
                .flatMap { viewState ->
                    val isMyFavourite = viewState.controllerItems.getIsMyFavourite()
                    val itemTypeName = viewState.controllerItems.getItemTypeName()

                    with(viewState.controllerItems.getSelectedPackingItem()) {
                        val itemTypeId = itemTypeId!!
                        val clickTrackingObject = clickTrackingObject
                        // Analytics are logged only when adding to the wish list, never when
                        // removing.
                        if (!isMyFavourite) {
                            analyticsManager.logEvent("product_add_to_wishlist", Bundle().apply {
                                putInt("item_type_id", itemTypeId)
                            })
                            analyticsManager.logEvent("add_to_wishlist", Bundle().apply {
                                putString("item_name", itemTypeName)
                                putString("item_id", itemTypeId.toString())
                                putInt("item_type_id", itemTypeId)
                                putInt("quantity", 1)
                                putString("item_category", "Product")
                            })
                        }
                        // The request sends the opposite of the current flag, so the same call
                        // both adds and removes.
                        productRepository.saveMemberItemTypeAssocsForWishList(
                            SaveMemberItemTypeAssocsForWishListRequestModel(
                                isFavourite = !isMyFavourite,
                                itemTypeId = itemTypeId
                            )
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { _ ->
                    viewState().copy(
                        isLoading = false,
                        controllerItems = viewState().controllerItems.toMutableList().apply {
                            // After success the icon is flipped from its current drawable rather
                            // than from the server reply. Only the first ProductItem is updated,
                            // and nothing changes if there is none.
                            val productItemIndex = indexOfFirst { it is ProductControllerItem.ProductItem }
                            if (productItemIndex != -1) {
                                val productItem = get(productItemIndex) as ProductControllerItem.ProductItem
                                with(productItem) {
                                    val updatedProductItem = copy(
                                        favouriteButtonItem = favouriteButtonItem.copy(
                                            favouriteImageResource = if (favouriteButtonItem.favouriteImageResource == R.drawable.ic_favourite)
                                                R.drawable.ic_favourited
                                            else
                                                R.drawable.ic_favourite
                                        )
                                    )
                                    set(productItemIndex, updatedProductItem)
                                }
                            }

                            val packingsItemIndex = indexOfFirst { it is ProductControllerItem.PackingsItem }
                            if (packingsItemIndex != -1) {
                                val packingsItem = get(packingsItemIndex) as ProductControllerItem.PackingsItem
                                with(packingsItem) {
                                    // Only the selected packing has its favourite flag toggled,
                                    // which keeps it in step with the itemTypeId sent above.
                                    val updatedPackingItems = packingsItem.packingItems.map { packingItem ->
                                        if (packingItem.isSelected) {
                                            packingItem.copy(
                                                isMyFavourite = !packingItem.isMyFavourite
                                            )
                                        } else {
                                            packingItem
                                        }
                                    }
                                    val updatedPackingsItem = copy(
                                        packingItems = updatedPackingItems
                                    )
                                    set(packingsItemIndex, updatedPackingsItem)
                                }
                            }
                        }
                    )
                }
                .onErrorReturn {
                    Timber.e(it)
                    // On failure the state is left as it is, with no error message and the icon
                    // not toggled.
                    viewState()
                }
                .subscribe {
                    viewState.value = it
                }

            // Returning here stops the login message below from overwriting the state.
            return
        }

        viewState.value = viewState().copy(
            errorMessage = getApplication<Application>().getString(R.string.common_please_login)
        )
    }

    fun addRelatedProductToShoppingCart(
        addedRelatedProduct: ProductControllerItem.RelatedProductItem
    ) {

        // zip emits once, only after both the cart save and the log call have produced a value. If
        // either fails, the whole chain goes to onErrorReturn.
        compositeDisposable += Observables
            .zip(
                purchaseRepository.saveShoppingCartForItemUpdate(
                    ShoppingCartTypeId.PRODUCT,
                    addedRelatedProduct.itemTypePackingId,
                    false,
                    PriceTypeId.MEMBER_PRICE.value,
                    1,
                    null
                ),

                Observable.fromCallable {
                    // Because of subscribeOn this runs on the io thread. It does not wait for the
                    // cart save to succeed. If getCurrency returns null, the !! sends the chain to
                    // the error path.
                    fbLogManager.logAddedToCartEvent(
                        addedRelatedProduct.itemTypeId.toString(),
                        userManager.isLoggedIn(),
                        currencyManager.getCurrency(addedRelatedProduct.currencyIdPrice)!!,
                        addedRelatedProduct.regularPrice,
                        "product",
                        "product page"
                    )
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Unlike addProductToShoppingCart, this path never touches isLoading.
                viewState().copy(
                    shouldRefreshCartAndUpdateBadge = true
                )
            }
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(
                    errorMessage = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .subscribe {
                viewState.value = it
            }
    }

    fun getAppPageSectionsForAppPage() {
        // Errors are swapped for an empty response so that subscribe() with no error handler does
        // not pass them to RxJava's global handler. The result is not used.
        compositeDisposable += apiManager.getAppPageSectionsForAppPage(
            GetAppPageSectionsForAppPageRequestModel(getAppPageId2())
        ).onErrorReturnItem(
            GetAppPageSectionsForAppPageResponseModel()
        ).subscribe()
    }

    /**
     * The relay is created on first access and the same instance is returned after that.
     */
    fun getCountDownViewEnterRelay() = countDownViewEnterRelayLazy.value

    fun getCountDownViewLeaveRelay() = countDownViewLeaveRelayLazy.value

    fun getGoToActualUrl(): LiveData<Event<String>> = actualUrlEvent
}
