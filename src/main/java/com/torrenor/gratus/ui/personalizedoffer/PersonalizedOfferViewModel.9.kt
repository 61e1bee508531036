package com.torrenor.gratus.ui.personalizedoffer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.model.GetContentsForPersonalizedOfferLandingResponse
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse
import com.torrenor.gratus.model.SaveShoppingCartForSwapOutItemUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonalizedOfferViewModel(application: Application) : AndroidViewModel(application) {

    data class DataSource(
        val shoppingCartTypeId: ShoppingCartTypeId,
        val responseOfOfferLanding: GetContentsForPersonalizedOfferLandingResponse,
        val responseOfShoppingCart: GetShoppingCartByGuidResponse?,
    )

    private val dataSource = MutableLiveData<DataSource>()
    private val _loadingContent = MutableLiveData<Boolean>()

    /**
     * Adds the id if absent and removes it otherwise, so the list never holds the same id twice.
     */
    fun toggleSwapOutCatExpand(catId: Int) {
        viewModelScope.launch {
            val ds = dataSource.value ?: return@launch
            // A fresh list is built so the posted value differs from the old one. With no data
            // source yet, nothing changes.
            val ids = ds.expandedSwapOutCatIds.toMutableList()
            if (ids.contains(catId)) {
                ids.remove(catId)
            } else {
                ids.add(catId)
            }
            dataSource.value = ds.copy(expandedSwapOutCatIds = ids)
        }
    }

    /**
     * Sends only the parts of the given brand and category whose selection would change, saves
     * them, then reloads the cart. The loading flag stays true for the whole round trip.
     */
    fun toggleSwapOutCatPart(idTriple: Triple<Int, Int, Int>) {
        viewModelScope.launch {
            _loadingContent.value = true

            val (brandId, catId, catPartId) = idTriple

            // Only the first swap-out section is read. With no controller items the request is an
            // empty list.
            val swapOutSaveRequest = controllerItems.value
                ?.filterIsInstance<PersonalizedOfferControllerItem.SwapOutSection>()
                ?.firstOrNull()?.items.orEmpty()
                .mapNotNull { i ->
                    i.catItems
                        .mapNotNull { j ->
                            j.catPartItems
                                .mapNotNull { k ->
                                    if (
                                        k.isSelected &&
                                        k.brandId == brandId && k.catId == catId && k.partId != catPartId
                                    ) {
                                        // A part that is already selected but is not the clicked
                                        // one goes into the request.
                                        SaveShoppingCartForSwapOutItemUpdateRequest.CatPart(
                                            catPartId = k.partId,
                                            swapOutQty = k.swapQty,
                                            swapOutValue = k.swapValue
                                        )
                                    } else if (
                                        !k.isSelected &&
                                        k.brandId == brandId && k.catId == catId && k.partId == catPartId
                                    ) {
                                        // The clicked part goes in only while unselected. Clicking
                                        // a part that is already selected, with no other selected
                                        // part in its category, gives an empty request.
                                        SaveShoppingCartForSwapOutItemUpdateRequest.CatPart(
                                            catPartId = k.partId,
                                            swapOutQty = k.swapQty,
                                            swapOutValue = k.swapValue
                                        )
                                    } else null
                                }
                                .takeIf { l ->
                                    l.isNotEmpty()
                                }
                                ?.let { l ->
                                    SaveShoppingCartForSwapOutItemUpdateRequest.TreatmentCat(
                                        catId = j.catId,
                                        swapOutQty = j.swapQty,
                                        swapOutValue = j.swapValue,
                                        swapOutItems = l
                                    )
                                }
                        }
                        .takeIf { j ->
                            j.isNotEmpty()
                        }
                        ?.let { j ->
                            SaveShoppingCartForSwapOutItemUpdateRequest.Brand(
                                brandId = i.brandId,
                                swapOutItems = j
                            )
                        }
                }

            // A failed save is ignored; the cart is reloaded either way
            runCatching {
                withContext(Dispatchers.IO) {
                    saveSwapOutItemUpdate(this@PersonalizedOfferViewModel, swapOutSaveRequest)
                }
            }

            // The cart is fetched after the save finishes, so it reflects the save when the save
            // succeeds.
            val responseOfShoppingCart = withContext(Dispatchers.IO) {
                fetchShoppingCartByGuid(this@PersonalizedOfferViewModel)
            }

            dataSource.value = dataSource.value?.copy(
                responseOfShoppingCart = responseOfShoppingCart
            )

            _loadingContent.value = false
        }
    }

    fun updatePromoCode(promoCode: String) {
        viewModelScope.launch {
            dataSource.value = dataSource.value?.copy(promoCode = promoCode)
        }
    }

    /**
     * Stores the opposite of the value passed: passing the current state, true, stores false.
     */
    fun updatePromoCodeExpand(isPromoCodeExpanded: Boolean) {
        viewModelScope.launch {
            dataSource.value = dataSource.value?.copy(isPromoCodeExpanded = !isPromoCodeExpanded)
        }
    }

    fun updateReferralCode(referralCode: String) {
        viewModelScope.launch {
            dataSource.value = dataSource.value?.copy(referralCode = referralCode)
        }
    }

    fun updateStaffIdReferral(staffIdReferral: String) {
        viewModelScope.launch {
            dataSource.value = dataSource.value?.copy(staffIdReferral = staffIdReferral)
        }
    }

    fun updateVoucherExpand(isVoucherExpanded: Boolean) {
        viewModelScope.launch {
            dataSource.value = dataSource.value?.copy(isVoucherExpanded = !isVoucherExpanded)
        }
    }
}
