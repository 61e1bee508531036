/*
 * Loads a treatment list through ApiManager and reports progress, results and errors to the screen
 * through PublishSubjects, so observers only see events emitted after they subscribe. checkGn04
 * reads the member's popup status and either asks the UI to show a consent dialog, signals a
 * return to the previous fragment, or continues to getFiltersForFilterList. That method fetches
 * filters, picks the default one and then requests treatments for it, while onFilterSelected
 * reloads treatments for a filter the user chose. Every request joins one CompositeDisposable that
 * onCleared empties.
 */
package com.torrenor.gratus.page.treatment.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetFiltersForFilterListRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForMemberMapStatusRequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentsForTreatmentBookingV3RequestModel
import com.torrenor.gratus.api.model.response.FilterResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentsForTreatmentBookingV3ResponseModel
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class TreatmentZoneBookedFragmentViewModel @Inject constructor(private val apiManager: ApiManager, private val apiExceptionHelperV2: ApiExceptionHelperV2, application: Application) : AndroidViewModel(application) {

    // region private properties
    private val disposables: CompositeDisposable = CompositeDisposable()

    // endregion

    // region public properties
    val isLoadingSubject = PublishSubject.create<Boolean>()
    /**
     * Receives View.GONE or View.VISIBLE, so the fragment can pass the value straight to
     * setVisibility.
     */
    val retryViewVisibilitySubject = PublishSubject.create<Int>()
    val showErrorMessageSubject = PublishSubject.create<String>()
    val showErrorMessageByResourceIdSubject = PublishSubject.create<Int>()
    val treatmentListSubject = PublishSubject.create< GetTreatmentsForTreatmentBookingV3ResponseModel>()
    /**
     * Carries the dialog content string and the terms to show with it.
     */
    val showGn04Subject = PublishSubject.create<Pair<String, List<TermAndConditionResponseModel>>>()
    val backFragmentSubject = PublishSubject.create<Unit>()
    /**
     * Holds the latest treatment response, overwritten by both getFiltersForFilterList and
     * onFilterSelected.
     */
    var responseModel: GetTreatmentsForTreatmentBookingV3ResponseModel? = null
    var filters: List<FilterResponseModel>? = null
    /**
     * Becomes true after the first successful status check, so a later check that still reports
     * the popup sends backFragmentSubject instead of showing the dialog again.
     */
    var isCheckedGn04 = false
    // endregion

    fun checkGn04() {
        disposables += apiManager.getMemberForMemberMapStatus(GetMemberForMemberMapStatusRequestModel())
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .subscribe({
                    if (it.member?.isShowPopUp == true) {
                        if (isCheckedGn04) {
                            backFragmentSubject.onNext(Unit)
                        } else {
                            val formTitle: String = it.member?.consentFormTitle ?: ""
                            val formDesc: String = it.member?.consentFormDesc ?: ""
                            // Title and description are joined with a line break, so title "A" and
                            // description "B" give "A<br/>B"; a missing title yields "" and the
                            // content starts with the break.
                            val content = formTitle + "<br/>" + formDesc
                            // With no terms list nothing is emitted, and the UI gets no event for
                            // this branch.
                            it.member?.termAndCondition?.let {
                                showGn04Subject.onNext(Pair(content, it))
                            }
                        }
                    } else {
                        // Members without the popup go straight to loading filters and treatments.
                        getFiltersForFilterList()
                    }
                    // Runs after every success branch, including the ones that emitted nothing.
                    isCheckedGn04 = true
                }, {
                    // A failed status check still loads the list and leaves isCheckedGn04
                    // unchanged.
                    getFiltersForFilterList()
                })
    }

    fun getAppPageSectionsForAppPage() {
        disposables += apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(10531))
                .subscribe({
                    // EMPTY
                }, {

                })
    }

    fun getFiltersForFilterList() {
        disposables += apiManager.getFiltersForFilterList(GetFiltersForFilterListRequestModel(13))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .map { it.filter.orEmpty() }
                .doOnNext {
                    filters = it
                }
                .flatMap {
                    // Takes the first filter marked default; with none, or an empty list, filterId
                    // is null in the request.
                    val selectedFilter = it.find { it.isDefaultFilter == true }
                    // flatMap starts the treatment request only after the filter list has arrived
                    // and been stored.
                    apiManager.getTreatmentsForTreatmentBookingV3(GetTreatmentsForTreatmentBookingV3RequestModel(filterId = selectedFilter?.filterId))
                }
                .doOnNext {
                    responseModel = it
                }
                .doOnNext {
                    treatmentListSubject.onNext(it)
                }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .subscribe({
                    retryViewVisibilitySubject.onNext(View.GONE)
                }, {
                    // Errors from either the filter or the treatment request arrive here, since
                    // both share one chain.
                    showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                })
    }

    fun onFilterSelected(filterId: Int) {
        disposables += apiManager.getTreatmentsForTreatmentBookingV3(GetTreatmentsForTreatmentBookingV3RequestModel(filterId = filterId))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnNext {
                    responseModel = it
                }
                .doOnNext {
                    treatmentListSubject.onNext(it)
                }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .subscribe({
                    retryViewVisibilitySubject.onNext(View.GONE)
                }, {
                    // Only the retry view is shown on failure, with no error message.
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending requests so their callbacks no longer emit to subjects after the
        // ViewModel is gone.
        disposables.clear()
    }
}
