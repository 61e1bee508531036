/*
 * Loads data for the smart planner landing screen through ApiManager with RxJava and exposes the
 * results to the UI as LiveData and subjects. Call checkGn04 first: it fetches the member status,
 * then shows the consent pop-up, goes back, or loads brands. Each request sets isLoading while it
 * runs, and every subscription joins one CompositeDisposable. That disposable is cleared in
 * onCleared.
 */
package com.torrenor.gratus.page.smartplanner.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetBrandsForTreatmentRecommendationV3RequestModel
import com.torrenor.gratus.api.model.request.GetMemberForMemberMapStatusRequestModel
import com.torrenor.gratus.api.model.response.BrandResponseModel
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.utils.SingleLiveEvent
import com.orhanobut.logger.Logger

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SmartPlannerLandingViewModel @Inject constructor(
        private val apiManager: ApiManager
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val loadSuccess = MutableLiveData<Boolean>()
    val brands = MutableLiveData<List<BrandResponseModel>>()
    /**
     * Emits the consent text as HTML together with the terms list that goes with it.
     */
    val showGn04Subject = PublishSubject.create<Pair<String, List<TermAndConditionResponseModel>>>()
    val backFragmentSubject = PublishSubject.create<Unit>()

    val errorMessage = SingleLiveEvent<String>()
    /**
     * Set true after any successful status check. A later call that still needs the pop-up then
     * emits a back event instead of showing it again.
     */
    var isCheckedGn04 = false

    private fun loadBrands() {
        // Only checkGn04 calls this, when no pop-up is needed or the status request fails.
        disposables += apiManager.getBrandsForTreatmentRecommendationV3(GetBrandsForTreatmentRecommendationV3RequestModel())
                .doOnSubscribe { isLoading.postValue(true) }
                .doOnTerminate { isLoading.postValue(false) }
                .subscribe({ response ->
                    loadSuccess.postValue(true)
                    brands.postValue(response.brand)
                }, {
                    loadSuccess.postValue(false)
                })
    }

    fun checkGn04() {
        Logger.d("isCheckedGn04: $isCheckedGn04")
        disposables += apiManager.getMemberForMemberMapStatus(GetMemberForMemberMapStatusRequestModel())
                .doOnSubscribe { isLoading.postValue(true) }
                .doOnTerminate { isLoading.postValue(false) }
                .subscribe({ response ->
                    if (response.member?.isShowPopUp == true) {
                        if (isCheckedGn04) {
                            backFragmentSubject.onNext(Unit)
                        } else {
                            val consentFormTitle = response.member?.consentFormTitle ?: ""
                            val consentFormDesc = response.member?.consentFormDesc ?: ""
                            // A missing title or description becomes empty, so a title "A" with no
                            // description gives "A<br/>".
                            val consentForm = "$consentFormTitle<br/>$consentFormDesc"
                            // With no terms nothing is emitted and brands are not loaded.
                            response.member?.termAndCondition
                                    ?.let { showGn04Subject.onNext(consentForm to it) }
                        }
                    } else {
                        loadBrands()
                    }
                    isCheckedGn04 = true
                }, {
                    // A failed status check still loads brands and leaves isCheckedGn04 unchanged.
                    loadBrands()
                })
    }


    fun getAppPageSectionsForAppPage(){
        // The result and any error are both ignored.
        disposables += apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(15119))
                .subscribe({

                }, {

                })
    }

    override fun onCleared() {
        // These use setValue rather than postValue, so they must run on the main thread.
        isLoading.value = null
        loadSuccess.value = null
        brands.value = null
        disposables.clear()
        super.onCleared()
    }
}
