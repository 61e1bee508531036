/*
 * Keeps the member's wish list, split into products and contents, in LiveData, and lets the screen
 * reload it, remove entries, or add a product to the shopping cart. requestWishList fetches both
 * lists and posts them together with loadSuccess. The remove methods first edit the posted list in
 * place and re-post it, then tell the server, falling back to requestWishList when that request
 * fails. addToCart goes through the purchase repository and reports through one-shot events. All
 * subscriptions share one CompositeDisposable that onCleared clears.
 */
package com.torrenor.gratus.page.myaccount.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetItemTypesForMemberWishListRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberContentAssocsForWishListRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberItemTypeAssocsForWishListRequestModel
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WishListViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val purchaseRepository: PurchaseRepository
) : ViewModel() {

    /**
     * Every subscription in this class is added here, so clearing it in onCleared cancels any
     * request still in flight.
     */
    private val disposables = CompositeDisposable()

    private val loading = MutableLiveData<Boolean>()
    /**
     * Hands out the mutable holder itself. requestWishList and addToCart set it to true on
     * subscribe and false on terminate, while the remove methods never change it.
     */
    fun isLoading() = loading

    val loadSuccess = MutableLiveData<Boolean>()
    val wishListProducts = MutableLiveData<MutableList<ItemTypeResponseModel>>()
    val wishListContents = MutableLiveData<MutableList<ContentResponseModel>>()
    val addToProductCartSuccess = SingleLiveEvent<Boolean>()
    val addToSubscriptionCartSuccess = SingleLiveEvent<ItemTypeResponseModel>()

    val errorMessage = SingleLiveEvent<String>()

    /**
     * A null itemType or content array becomes an empty list, so observers never receive null.
     * loadSuccess is true for each emitted response and false on error, and an error leaves both
     * lists unchanged.
     */
    fun requestWishList() {
        apiManager.getItemTypesForMemberWishList(GetItemTypesForMemberWishListRequestModel())
            .doOnSubscribe { loading.postValue(true) }
            .doOnTerminate { loading.postValue(false) }
            // Only item types of categories 4 and 6 are listed as products
            .doOnNext { wishListProducts.postValue(it.itemType?.filter { it.itemTypeCatId == 4 || it.itemTypeCatId == 6 }?.toMutableList() ?: mutableListOf()) }
            .doOnNext { wishListContents.postValue(it.content?.toMutableList() ?: mutableListOf()) }
            .subscribe(
                { loadSuccess.postValue(true) },
                { loadSuccess.postValue(false) }
            )
            .addTo(disposables)
    }

    fun removeItemType(itemTypeResponseModel: ItemTypeResponseModel) {
        // Matches on itemTypeId, so with [A(id 3), B(id 5)] removing id 5 leaves [A]. If no list
        // has been loaded yet, nothing is removed and null is re-posted.
        wishListProducts.value?.listIterator()?.let { wishListIterator ->
            wishListIterator.forEach {
                if (itemTypeResponseModel.itemTypeId == it.itemTypeId) {
                    wishListIterator.remove()
                    // Stops after the first match, so later entries with the same id stay in the
                    // list.
                    return@let
                }
            }
        }
        // The list was changed in place, so the same instance has to be posted again before
        // observers are notified.
        wishListProducts.postValue(wishListProducts.value)
        // The local list is already updated before this call; on failure the error is shown and
        // the list is reloaded from the server.
        apiManager.saveMemberItemTypeAssocsForWishList(
            SaveMemberItemTypeAssocsForWishListRequestModel(
                isMyFavourite = false,
                itemTypeId = itemTypeResponseModel.itemTypeId
            )
        )
            .subscribe(
                { },
                {
                    errorMessage.postValue(apiExceptionHelperV2.getErrorMessage(it))
                    requestWishList()
                }
            )
            .addTo(disposables)
    }

    fun removeContent(content: ContentResponseModel) {
        // Mirrors removeItemType: only the first matching content is dropped, the same list is
        // re-posted and a failed request shows the error and reloads the list.
        wishListContents.value?.listIterator()?.let { wishListIterator ->
            wishListIterator.forEach {
                if (content.contentId == it.contentId) {
                    wishListIterator.remove()
                    return@let
                }
            }
        }
        wishListContents.postValue(wishListContents.value)
        apiManager.saveMemberContentAssocsForWishList(
            SaveMemberContentAssocsForWishListRequestModel(
                contentId = content.contentId,
                isSave = false
            )
        )
            .subscribe(
                { },
                {
                    errorMessage.postValue(apiExceptionHelperV2.getErrorMessage(it))
                    requestWishList()
                }
            )
            .addTo(disposables)
    }

    fun addToCart(itemTypeResponseModel: ItemTypeResponseModel) {
        // PRODUCT is used only when buttonLeft's cart type equals PRODUCT's value. A missing
        // buttonLeft compares null with that value, which falls through to COMBINED.
        val shoppingCartTypeId = (itemTypeResponseModel.buttonLeft?.shoppingCartTypeId == ShoppingCartTypeId.PRODUCT.value)
            .let {
                if (it) {
                    ShoppingCartTypeId.PRODUCT
                } else {
                    ShoppingCartTypeId.COMBINED
                }
            }
        // A missing itemTypeId is sent as -1, and one unit is requested with no campaign or
        // existing cart line.
        purchaseRepository.saveShoppingCartForItemUpdate(
            shoppingCartTypeId,
            itemTypeId = itemTypeResponseModel.itemTypeId ?: -1,
            isSetQty = false,
            priceTypeId = itemTypeResponseModel.buttonLeft?.priceTypeId,
            qty = 1,
            campaignGroupGuid = null,
            shoppingCartDtlGuid = null,
            cartObject = null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.postValue(true) }
            .doOnTerminate { loading.postValue(false) }
            .subscribe(
                { addToProductCartSuccess.postValue(true) },
                {
                    // No reload is done here because the wish list itself was never changed.
                    errorMessage.postValue(apiExceptionHelperV2.getErrorMessage(it))
                }
            )
            .let { disposables += it }
    }

    override fun onCleared() {
        // Clearing the disposables cancels requests without running doOnTerminate, so the flag is
        // reset here to avoid leaving it stuck at true.
        loading.postValue(false)
        disposables.clear()
        super.onCleared()
    }
}
