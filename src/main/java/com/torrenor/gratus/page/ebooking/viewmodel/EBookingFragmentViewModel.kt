/*
 * Drives a booking screen where the user picks a brand, then treatments, then a shop.
 * onViewCreated loads treatments, treatment shops and brands in one zipped request, caches them
 * and publishes brands; the selection callbacks then filter those caches and write choices into
 * the shared EBookingParams. Choosing a brand clears earlier choices, while choosing treatments
 * recomputes same-day conflict ids and, once at least one treatment is picked, sets a consultant
 * and publishes the brand's shops. All subscriptions sit in one composite that onCleared disposes.
 */
package com.torrenor.gratus.page.ebooking.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetTreatmentsForTreatmentBrandV3RequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentsForTreatmentReservationV3RequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentsForTreatmentShopV3RequestModel
import com.torrenor.gratus.api.model.response.BrandResponseModel
import com.torrenor.gratus.api.model.response.ShopListResponseModel
import com.torrenor.gratus.api.model.response.TreatmentBrandResponseModel
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.api.model.response.TreatmentShopResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.utils.CollectionUtils
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class EBookingFragmentViewModel @Inject constructor(
    private val eBookingParams: EBookingParams,
    private val apiManager: ApiManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Stays null until the zipped response arrives, so selections made earlier publish no
     * treatments.
     */
    private var treatments: List<TreatmentResponseModel>? = null
    private var treatmentShops: List<TreatmentShopResponseModel>? = null
    private var brands: List<TreatmentBrandResponseModel>? = null
    /**
     * Item type ids gathered from the selected treatments' same-day conflicts; duplicates are
     * kept, for example conflict lists [1, 2] and [2] give [1, 2, 2].
     */
    var conflictIds: MutableList<Int?>? = null

    val disposables = CompositeDisposable()

    /**
     * Publish subjects do not replay, so an observer that subscribes after an emission never
     * receives it.
     */
    val isBlockingLoadingSubject = PublishSubject.create<Boolean>()
    val showErrorMessageSubject = PublishSubject.create<String>()
    val showErrorMessageByResourceIdSubject = PublishSubject.create<Int>()
    val retryViewVisibilitySubject = PublishSubject.create<Int>()
    val brandsSubject = PublishSubject.create<List<TreatmentBrandResponseModel>>()
    val treatmentsSubject = PublishSubject.create<List<TreatmentResponseModel>>()
    val shopsSubject = PublishSubject.create<List<ShopListResponseModel>>()

    /**
     * Leaves selectedBrand untouched, because onBrandSelected assigns it straight after this call.
     */
    private fun resetSelection() {
        eBookingParams.selectedTreatments.clear()
        eBookingParams.selectedConsultant = null
        eBookingParams.selectedShop = null
        eBookingParams.selectedTime = null
        eBookingParams.name = null
        conflictIds = null
    }

    private fun selectConsultantAndNotifyShops() {
        // Needs at least one selected treatment, a selected brand and loaded shop data; otherwise
        // the consultant and shop list stay unchanged.
        if (CollectionUtils.isEmptyOrNull(eBookingParams.selectedTreatments)) return
        val selectedBrand = eBookingParams.selectedBrand ?: return
        val treatmentShops = treatmentShops ?: return

        // Only the first entry for the brand is used, and its first consultant is taken; with no
        // consultants the previous selectedConsultant remains.
        treatmentShops.firstOrNull { it.brandId == selectedBrand.brandId }?.let {
            it.memberConsultants?.firstOrNull()?.let { firstConsultant ->
                eBookingParams.selectedConsultant = firstConsultant
            }
            it.shopList?.let { shops ->
                shopsSubject.onNext(shops)
            }
        }
    }

    fun onBrandSelected(brand: TreatmentBrandResponseModel) {
        resetSelection()

        // Builds a new BrandResponseModel carrying only the id, name and tracking object of the
        // tapped brand.
        eBookingParams.selectedBrand = BrandResponseModel().apply {
            this.brandId = brand.brandId
            this.brandName = brand.brandName
            this.trackingObject = brand.trackingObject
        }

        // display treatments if the brand allows bookings, else show error message
        if (brand.allowBook == true) {
            treatments?.filter { it.brandId == brand.brandId }?.let { treatmentsSubject.onNext(it) }
        } else {
            // The message is published only when present, but the empty list is always published
            // so the treatment list clears.
            brand.allowBookFalseMsg?.let(showErrorMessageSubject::onNext)
            treatmentsSubject.onNext(emptyList())
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops a pending load from writing into the caches after the view model is
        // cleared.
        disposables.clear()
    }

    fun onShopSelected(shop: ShopListResponseModel) {
        eBookingParams.selectedShop = shop
    }

    fun onTreatmentSelected(treatment: TreatmentResponseModel, isSelected: Boolean) {
        // The contains checks keep each treatment in the list at most once.
        if (isSelected && !eBookingParams.selectedTreatments.contains(treatment)) {
            eBookingParams.selectedTreatments.add(treatment)
        } else if (!isSelected && eBookingParams.selectedTreatments.contains(treatment)) {
            eBookingParams.selectedTreatments.remove(treatment)
        }

        // if there's no treatment selected now, display the selected brand's treatments
        if (eBookingParams.selectedTreatments.isEmpty()) {
            // Clears shops and conflicts, but selectedConsultant and selectedShop are left as they
            // were.
            shopsSubject.onNext(listOf())
            conflictIds?.clear()
            treatments?.let { treatments ->
                treatmentsSubject.onNext(treatments.filter { it.brandId == eBookingParams.selectedBrand?.brandId })
            }
        } else { // else collect the same-day-conflict item type ids of the selected treatments
            conflictIds = eBookingParams.selectedTreatments
                .mapNotNull { it.itemTypesSameDayConflict }
                .flatten()
                .map { it.itemTypeId }
                .toMutableList()

            treatments?.let {
                treatmentsSubject.onNext(it.filter { it.brandId == eBookingParams.selectedBrand?.brandId })
            }

            // Called after the conflict ids are rebuilt, so consultant and shops follow the
            // current treatment selection.
            selectConsultantAndNotifyShops()
        }
    }

    fun onViewCreated() {
        // Zip emits once, only after all three calls return; an error from any of them fails the
        // whole chain and the retry view is shown.
        Observables.zip(
            apiManager.getTreatmentsForTreatmentReservationV3(GetTreatmentsForTreatmentReservationV3RequestModel(null, null, false)),
            apiManager.getTreatmentsForTreatmentShopV3(GetTreatmentsForTreatmentShopV3RequestModel()),
            apiManager.getTreatmentsForTreatmentBrandV3(GetTreatmentsForTreatmentBrandV3RequestModel())
        )
            .doOnSubscribe { isBlockingLoadingSubject.onNext(true) }
            .doOnNext { treatments = it.first.treatment }
            .doOnNext { treatmentShops = it.second.treatmentShop }
            .doOnNext {
                // A null brand list becomes empty, so brandsSubject still emits and observers can
                // show an empty state.
                brands = it.third.treatmentBrand ?: ArrayList()
                brands?.let { brandList -> brandsSubject.onNext(brandList) }
            }
            .doOnTerminate { isBlockingLoadingSubject.onNext(false) }
            .subscribe({
                retryViewVisibilitySubject.onNext(View.GONE)
            }, {
                retryViewVisibilitySubject.onNext(View.VISIBLE)
            })
            .let(disposables::plusAssign)
    }

}
