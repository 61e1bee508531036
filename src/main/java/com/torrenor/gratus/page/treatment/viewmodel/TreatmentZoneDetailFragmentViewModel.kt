/*
 * Loads a treatment's history for a fragment and passes the result to observers. onViewCreated
 * builds a request from the treatment's itemTypesTr entries and calls the API. It raises the
 * inherited isLoadingSubject while the call runs, pushes each response into
 * treatmentHistorySubject, and then sets the inherited retry-view visibility. Each subscription
 * goes into disposables, which onCleared clears.
 */
package com.torrenor.gratus.page.treatment.viewmodel

import android.view.View
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentHistoryForTreatmentV3RequestModel
import com.torrenor.gratus.api.model.response.GetTreatmentHistoryForTreatmentV3ResponseModel
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class TreatmentZoneDetailFragmentViewModel @Inject constructor(private val apiManager: ApiManager) : BaseFragmentViewModel() {

    /**
     * Collects every subscription this view model starts, so that onCleared can dispose of them
     * together.
     */
    val disposables = CompositeDisposable()
    /**
     * A PublishSubject does not replay, so an observer that subscribes after a response is emitted
     * misses it.
     */
    val treatmentHistorySubject: PublishSubject<GetTreatmentHistoryForTreatmentV3ResponseModel> = PublishSubject.create<GetTreatmentHistoryForTreatmentV3ResponseModel>()

    fun getAppPageSectionsForAppPage() {
        val model = GetAppPageSectionsForAppPageRequestModel(15100)
        // The response and any error are ignored
        apiManager.getAppPageSectionsForAppPage(model)
                .subscribe(
                        { },
                        { }
                )
                .also { disposables += it }
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes any request still pending but keeps the container usable.
        disposables.clear()
    }

    fun onViewCreated(treatment: TreatmentResponseModel?) {
        // Request treatment history
        val updateTreatmentHistoryRequestModel = GetTreatmentHistoryForTreatmentV3RequestModel()

        // If the treatment or its list is null, itemTypesTr is set to null. Otherwise each entry
        // is copied field by field into a new ItemTypesTrModel, and the order is kept.
        updateTreatmentHistoryRequestModel.itemTypesTr = treatment?.itemTypesTr?.asSequence()
                ?.map {
                    ItemTypesTrModel(
                            accountPocketDtlId = it.accountPocketDtlId,
                            accountPocketId = it.accountPocketId,
                            itemTypeIdTr = it.itemTypeIdTr,
                            systemId = it.systemId,
                            seqNo = it.seqNo
                    )
                }
                ?.toMutableList()

        apiManager.getTreatmentHistoryForTreatmentV3(updateTreatmentHistoryRequestModel)
                .doOnSubscribe {
                    isLoadingSubject.onNext(true)
                }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnNext { treatmentHistorySubject.onNext(it) }
                .subscribe(
                        {
                            // Success hides the retry view.
                            retryViewVisibilitySubject.onNext(View.GONE)
                        },
                        {
                            // Any error shows the retry view so the user can ask again.
                            retryViewVisibilitySubject.onNext(View.VISIBLE)
                        }
                )
                .also { disposables += it }
    }
}
