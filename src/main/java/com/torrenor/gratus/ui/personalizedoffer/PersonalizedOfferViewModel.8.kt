package com.torrenor.gratus.ui.personalizedoffer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse
import com.torrenor.gratus.model.SaveShoppingCartForSwapOutItemUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonalizedOfferViewModel(application: Application) : AndroidViewModel(application) {
    private val dataSource: MutableLiveData<DataSource> = MutableLiveData()
    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    fun selectSwapInBrand(oid: Int) {
        viewModelScope.launch {
            runCatching {
                // Does nothing until the data source has been loaded.
                val ds: DataSource = this@PersonalizedOfferViewModel.dataSource.value ?: return@launch
                dataSource.value = ds.copy(shoppingCartTypeId = oid)
            }
        }
    }

    fun selectVoucherId(voucherId: Int) {
        viewModelScope.launch {
            // With no data source yet, the value stays null.
            dataSource.value = dataSource.value?.copy(selectedVoucherId = voucherId)
        }
    }

    /**
     * Loading stays on across both requests. A failed toggle is swallowed and the cart is reloaded
     * anyway, so the shown cart always comes from the server.
     */
    fun toggleGratusDollar() {
        viewModelScope.launch {
            loading.value = true

            runCatching {
                withContext(Dispatchers.IO) {
                    toggleGratusDollarInCart()
                }
            }

            val dataSource: GetShoppingCartByGuidResponse =
                withContext(Dispatchers.IO) {
                    getShoppingCartByGuid()
                }
            // Only the cart is replaced, so the chosen brand and voucher are kept.
            this@PersonalizedOfferViewModel.dataSource.value =
                this@PersonalizedOfferViewModel.dataSource.value?.copy(shoppingCartByGuid = dataSource)
            loading.value = false
        }
    }

    /**
     * Sends the whole swap-out selection as it should be after the toggle, not only the change.
     */
    fun toggleSwapOutCat(idPair: Pair<Int, Int>) {
        viewModelScope.launch {
            loading.value = true
            // Only the first swap-out section is read. With none, the request carries an empty
            // list.
            val swapOutSection =
                controllerItems.value
                    ?.filterIsInstance<PersonalizedOfferControllerItem.SwapOutSection>()
                    ?.firstOrNull()

            val items: List<SaveShoppingCartForSwapOutItemUpdateRequest.Brand> =
                swapOutSection
                    ?.items
                    ?.mapNotNull {
                        val catItems: List<SaveShoppingCartForSwapOutItemUpdateRequest.TreatmentCat> =
                            it.catItems.mapNotNull { treatmentCat ->
                                val catParts = mutableListOf<SaveShoppingCartForSwapOutItemUpdateRequest.CatPart>()
                                if (treatmentCat.brandId == idPair.first && treatmentCat.catId == idPair.second) {
                                    // Selects all parts of the toggled category, or clears it when all are already selected
                                    if (treatmentCat.catPartItems.any { part -> !part.isSelected }) {
                                        catParts.addAll(
                                            treatmentCat
                                                .catPartItems
                                                .map { part ->
                                                    SaveShoppingCartForSwapOutItemUpdateRequest.CatPart(
                                                        part.partId,
                                                        part.swapQty,
                                                        part.swapValue
                                                    )
                                                }
                                        )
                                    }
                                } else {
                                    // Categories other than the toggled one keep exactly their
                                    // currently selected parts.
                                    catParts.addAll(
                                        treatmentCat
                                            .catPartItems
                                            .filter { part -> part.isSelected }
                                            .map { part ->
                                                SaveShoppingCartForSwapOutItemUpdateRequest.CatPart(
                                                    part.partId,
                                                    part.swapQty,
                                                    part.swapValue
                                                )
                                            }
                                    )
                                }

                                // A category left with no parts is left out. For example, a
                                // toggled category whose parts are all selected drops out of the
                                // request, while one with part A selected and part B not sends
                                // both A and B.
                                if (catParts.isNotEmpty()) {
                                    SaveShoppingCartForSwapOutItemUpdateRequest.TreatmentCat(
                                        treatmentCat.catId,
                                        catParts,
                                        treatmentCat.swapQty,
                                        treatmentCat.swapValue
                                    )
                                } else {
                                    null
                                }
                            }

                        // A brand whose categories were all left out is dropped too.
                        if (catItems.isNotEmpty()) {
                            SaveShoppingCartForSwapOutItemUpdateRequest.Brand(it.brandId, catItems)
                        } else {
                            null
                        }
                    }
                    ?.ifEmpty { null } ?: emptyList()
            // A failed save is ignored, and the cart is still fetched again below.
            runCatching {
                withContext(Dispatchers.IO) {
                    saveShoppingCartForSwapOutItemUpdate(items)
                }
            }

            val customerVoucherView =
                withContext(Dispatchers.IO) {
                    return@withContext getShoppingCartByGuid()
                }
            this@PersonalizedOfferViewModel.dataSource.value =
                this@PersonalizedOfferViewModel.dataSource.value?.copy(shoppingCartByGuid = customerVoucherView)
            loading.value = false
        }
    }
}
