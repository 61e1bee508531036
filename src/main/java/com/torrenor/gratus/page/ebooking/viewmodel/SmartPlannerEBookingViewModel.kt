/*
 * Loads the shops and the consultant available for the treatments chosen in EBookingParams and
 * publishes them through LiveData. requestShops builds the request from the selected treatments,
 * then pushes the loading state, the matching shop's first consultant and shop list, and a success
 * flag to separate LiveData fields. Each public property returns the same MutableLiveData as its
 * private backing field.
 */
package com.torrenor.gratus.page.ebooking.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentsForTreatmentShopV3RequestModel
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import com.torrenor.gratus.api.model.response.MemberConsultantsResponseModel
import com.torrenor.gratus.api.model.response.ShopListResponseModel
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SmartPlannerEBookingViewModel @Inject constructor(
    private val apiManager: ApiManager
) : ViewModel() {
    private val disposables = CompositeDisposable()

    private val loadingLiveData = MutableLiveData<Boolean>()

    private val loadSuccessLiveData = MutableLiveData<Boolean>()

    private val consultantLiveData = MutableLiveData<MemberConsultantsResponseModel>()

    private val shopsLiveData = MutableLiveData<List<ShopListResponseModel>>()

    /**
     * Fire-and-forget request; its result and any error are discarded.
     */
    fun getAppPageSectionsForAppPage() {
        disposables += apiManager
            .getAppPageSectionsForAppPage(
                GetAppPageSectionsForAppPageRequestModel(
                    appPageId = 15827
                )
            )
            .subscribe({}, {})
    }

    /**
     * LiveData.setValue must run on the main thread, so these resets rely on onCleared being
     * called there.
     */
    override fun onCleared() {
        loadingLiveData.value = null
        loadSuccessLiveData.value = null
        consultantLiveData.value = null
        shopsLiveData.value = null
        disposables.clear()
        super.onCleared()
    }

    fun requestShops(
        eBookingParams: EBookingParams
    ) {
        // Takes only the first itemTypesTr entry of each treatment and drops treatments that have
        // none; for example, two treatments where one has an empty list give a one-element list.
        val itemTypesTr = eBookingParams.selectedTreatments.map {
            val itemType = it.itemTypesTr?.firstOrNull()?.run {
                ItemTypesTrModel(
                    accountPocketDtlId = this.accountPocketDtlId,
                    accountPocketId = this.accountPocketId,
                    itemTypeIdTr = this.itemTypeIdTr,
                    seqNo = this.seqNo,
                    systemId = this.systemId
                )
            }
            return@map itemType
        }.filterNotNull().toMutableList()

        // The brand ids come from the first selected treatment only. isLoading and loadingLiveData
        // are the same object, so the true set on subscribe is cleared by doOnTerminate on both
        // completion and error.
        apiManager.getTreatmentsForTreatmentShopV3(
            GetTreatmentsForTreatmentShopV3RequestModel(
                brandId = eBookingParams.selectedTreatments.firstOrNull()?.brandId,
                brandIdTr = eBookingParams.selectedTreatments.firstOrNull()?.brandIdTr,
                itemTypesTr = itemTypesTr
            )
        ).doOnSubscribe { isLoading.postValue(true) }
            .doOnTerminate { loadingLiveData.postValue(false) }
            .doOnNext {
                // Picks the shop group whose brandId matches the first treatment; when nothing
                // matches, both consultant and shops receive null.
                val treatmentsShop = it.treatmentShop?.find {
                    it.brandId == eBookingParams.selectedTreatments.firstOrNull()?.brandId
                }
                val consultants = treatmentsShop?.memberConsultants?.firstOrNull()
                consultant.postValue(consultants)
                shops.postValue(treatmentsShop?.shopList)

            }
            .subscribe({
                // Posts true for each emitted response, after doOnNext has already published its
                // data.
                loadSuccess.postValue(true)
            }, {
                // On error only the flag changes; consultant and shops keep their earlier values.
                loadSuccess.postValue(false)
            })
            .addTo(disposables)
    }

    val loadSuccess: MutableLiveData<Boolean>
        get() = loadSuccessLiveData

    val consultant: MutableLiveData<MemberConsultantsResponseModel>
        get() = consultantLiveData

    val shops: MutableLiveData<List<ShopListResponseModel>>
        get() = shopsLiveData

    val isLoading: MutableLiveData<Boolean>
        get() = loadingLiveData
}
