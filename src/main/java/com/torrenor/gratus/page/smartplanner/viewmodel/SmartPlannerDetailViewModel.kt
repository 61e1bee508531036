/*
 * Loads a brand's treatments, its cross-sell offers and the brand list, and publishes the results
 * through LiveData fields and PublishRelays. setBrand clears the cached treatment list, posts the
 * brand and starts the reservation and cross-sell loads. setTag then filters that cache for the
 * current brand and a recommend type and sorts it. The brand, reservation and save requests switch
 * isLoading on and off. Failures become loadSuccess false or an errorMessage, and onCleared resets
 * the LiveData and cancels pending work.
 */
package com.torrenor.gratus.page.smartplanner.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetBrandsForTreatmentRecommendationV3RequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentsForTreatmentReservationV3RequestModel
import com.torrenor.gratus.api.model.response.BrandResponseModel
import com.torrenor.gratus.api.model.response.RecommendTypeResponseModel
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetTreatmentsForCrossSellOfferResponse
import com.torrenor.gratus.model.SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJsonResponse
import com.torrenor.gratus.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SmartPlannerDetailViewModel @Inject constructor(private val apiManager: ApiManager,
                                                      private val treatmentRepository: TreatmentRepository,
                                                      private val exceptionHelper: ApiExceptionHelperV2,
                                                      application: Application) : AndroidViewModel(application) {

    /**
     * Every request's subscription is added here, so onCleared can cancel any that are still
     * running.
     */
    private val disposables = CompositeDisposable()

    /**
     * Private cache of the last reservation reply, read only by setTag; setBrand resets it to
     * null.
     */
    private val treatmentList: MutableLiveData<List<TreatmentResponseModel>> = MutableLiveData()
    /**
     * A PublishRelay keeps no value, so a subscriber that attaches after an emission misses that
     * cross-sell list.
     */
    val allCrossSellTreatments: PublishRelay<MutableList<GetTreatmentsForCrossSellOfferResponse.CrossSell>> = PublishRelay.create()

    val isLoading = MutableLiveData<Boolean>()
    val loadSuccess = MutableLiveData<Boolean>()
    val brand = MutableLiveData<BrandResponseModel>()
    val treatments = MutableLiveData<List<TreatmentResponseModel>>()
    val preselectedTreatments = MutableLiveData<List<TreatmentResponseModel>>()
    /**
     * Holds the first non-null durationTrTotalMax in a reply; a reply with none leaves the old
     * value.
     */
    val maxDuration: MutableLiveData<Int?> = MutableLiveData()

    /**
     * Only the save request posts here; failures of other requests never show a message.
     */
    val errorMessage = SingleLiveEvent<String>()

    /**
     * Sent unchanged by the save request, so the caller must fill it before calling save.
     */
    var selectedItems: MutableList<JsonElement> = mutableListOf()

    /**
     * Emits only when the save reply carries the nested result; a null at any level emits nothing.
     */
    val prGotSaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson: PublishRelay<SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJsonResponse.SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson> = PublishRelay.create()
    val brandsRelay: PublishRelay<List<BrandResponseModel>> = PublishRelay.create()

    /**
     * Fires the request with a fixed page id and drops both result and error; nothing is stored.
     */
    fun getAppPageSectionsForAppPage() {
        disposables += apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(15120))
                .subscribe({}, {})
    }

    /**
     * loadSuccess becomes true on any reply, whether or not brandId matched a brand.
     */
    fun requestBrands(brandId: Int?) {
        disposables += apiManager.getBrandsForTreatmentRecommendationV3(GetBrandsForTreatmentRecommendationV3RequestModel())
                .doOnSubscribe { isLoading.postValue(true) }
                .doOnTerminate { isLoading.postValue(false) }
                .subscribe({
                    // For brandId 7 and brands with ids 3 and 7, brand 7 is posted; a null or
                    // unmatched id leaves brand unchanged.
                    brandId?.let { passingBrandId ->
                        it.brand?.find { it.brandId == passingBrandId }?.let { findBrand ->
                            brand.postValue(findBrand)
                        }
                    }
                    loadSuccess.postValue(true)
                    brandsRelay.accept(it.brand!!)
                }, {
                    // A failure only sets loadSuccess false; brandsRelay emits nothing.
                    loadSuccess.postValue(false)
                })
    }

    /**
     * The request runs on the io scheduler and its results are observed on the main thread. Errors
     * are turned into text by exceptionHelper.
     */
    fun saveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson() {
        disposables += treatmentRepository.saveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson(selectedItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isLoading.postValue(true)
                }
                .doOnTerminate {
                    isLoading.postValue(false)
                }
                .doOnNext {
                    it.responseResult?.saveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson?.apply {
                        prGotSaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson.accept(this)
                    }
                }
                .subscribe({}, { throwable ->
                    errorMessage.postValue(exceptionHelper.getErrorMessage(throwable))
                })
    }

    /**
     * The explicit brandId wins over the default brand's id, and errors are dropped without
     * notice.
     */
    private fun loadCrossSellTreatments(defaultBrand: BrandResponseModel?, brandId: Int?){
        disposables += treatmentRepository.getTreatmentsForCrossSellOffer("${brandId ?: defaultBrand?.brandId}")
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    it.responseResult?.getTreatmentsForCrossSellOffer?.apply {
                        crossSells?.let { allCrossSellTreatments.accept(it.toMutableList()) }
                    }
                }
                .subscribe({}, {})

    }

    /**
     * The explicit brandId wins over defaultBrand's id; the two doOnNext steps run in order, so
     * maxDuration is posted before the cache is set.
     */
    private fun loadTreatmentsForReservation(defaultBrand: BrandResponseModel?, brandId: Int?) {
        disposables += apiManager.getTreatmentsForTreatmentReservationV3(GetTreatmentsForTreatmentReservationV3RequestModel(brandId
                ?: defaultBrand?.brandId, null, false, null, null, null, null))
                .doOnSubscribe {
                    isLoading.postValue(true)
                }
                .doOnTerminate {
                    isLoading.postValue(false)
                }
                .doOnNext {
                    it.treatment?.let {
                        // If treatments A and B have null and 90, with C at 120, then 90 is
                        // posted.
                        it.find { it.durationTrTotalMax != null }?.let {
                            maxDuration.postValue(it.durationTrTotalMax)
                        }
                    }
                }
                .doOnNext {
                    // Replies arrive on the main thread. Set at once, so a setTag run by the brand or
                    // loadSuccess posts already queued reads this list instead of missing it.
                    treatmentList.value = it.treatment
                }
                .subscribe({
                    loadSuccess.postValue(true)
                }, {
                    // After a failure the cache stays null from setBrand, so setTag posts nulls.
                    loadSuccess.postValue(false)
                })
    }

    fun onViewCreated(brand: BrandResponseModel?, brandId: Int?) {
        setBrand(brand, brandId)
    }

    fun setBrand(defaultBrand: BrandResponseModel?, brandId: Int? = null) {
        // Until a new reply arrives, setTag sees null and clears both outputs.
        treatmentList.postValue(null)
        brand.postValue(defaultBrand)
        loadTreatmentsForReservation(defaultBrand, brandId)
        loadCrossSellTreatments(defaultBrand, brandId)
    }

    /**
     * Expects the reservation reply and brand post to have landed, since it reads the cache and
     * brand.value directly.
     */
    fun setTag(recommendType: RecommendTypeResponseModel?) {
        val treatmentList = this.treatmentList.value

        if (treatmentList == null) {
            preselectedTreatments.postValue(null)
            treatments.postValue(null)

        } else {
            // A null recommendType maps to -1, which matches only a treatment that carries a type
            // with id -1.
            val id = recommendType?.recommendTypeId ?: -1
            val list = this.treatmentList.value
                    ?.filter { it.brandId == brand.value?.brandId }
                    ?.filter { it.recommendTypes?.map { it.recommendTypeId }?.contains(id) == true }
                    ?.sortedWith(compareByDescending<TreatmentResponseModel> { it.recommendTypes?.find { it.recommendTypeId == id }?.isPreselected }
                            .thenBy { it.recommendTypes?.find { it.recommendTypeId == id }?.recommendTypeGroupSeqNo }
                            .thenBy { it.recommendTypes?.find { it.recommendTypeId == id }?.inGroupSeqNo })
                    ?.toMutableList()

            // Keeps the sorted order but only treatments that can be booked and are preselected
            // for this type.
            preselectedTreatments.postValue(list
                    ?.filter { it.isAllowBook == true }
                    ?.filter { it.recommendTypes?.find { it.recommendTypeId == id }?.isPreselected == true }
                    ?.toMutableList()
            )
            treatments.postValue(list)
        }
    }

    /**
     * Values are set directly rather than posted, so they reset at once; the relays and
     * selectedItems are left as they are.
     */
    override fun onCleared() {
        treatmentList.value = null
        isLoading.value = null
        loadSuccess.value = null
        brand.value = null
        treatments.value = null
        preselectedTreatments.value = null

        maxDuration.value = null
        disposables.clear()
        super.onCleared()
    }
}
