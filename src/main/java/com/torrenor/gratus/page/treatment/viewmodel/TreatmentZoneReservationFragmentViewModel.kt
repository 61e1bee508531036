/*
 * Loads the treatment list and an optional affiliate offer popup for a fragment, and passes the
 * results to the view through subjects. onViewCreated starts two independent requests. One sends
 * at most one offer to popupSubject and records in GlobalStatusManager that it was shown. The
 * other stores the filters, requests treatments for the default filter and records the response.
 * onFilterSelected then refetches treatments for a chosen filter, reusing the initialLoad flag
 * that onViewCreated stored. Every subscription goes into one CompositeDisposable, which onCleared
 * clears.
 */
package com.torrenor.gratus.page.treatment.viewmodel

import android.view.View
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetFiltersForFilterListRequestModel
import com.torrenor.gratus.api.model.request.GetMemberOffersForTreatmentAffiliateOfferRequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentsForTreatmentReservationV3RequestModel
import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.api.model.response.FilterResponseModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.GetFiltersForFilterListResponseModel
import com.torrenor.gratus.api.model.response.GetMemberOffersForTreatmentAffiliateOfferResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentsForTreatmentReservationV3ResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel
import com.torrenor.gratus.core.GlobalStatusManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class TreatmentZoneReservationFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val globalStatusManager: GlobalStatusManager
) : BaseFragmentViewModel() {

    /**
     * A PublishSubject emits only to current subscribers, so a list emitted before the view
     * subscribes is lost; responseModel keeps the latest one.
     */
    val treatmentListSubject: PublishSubject<GetTreatmentsForTreatmentReservationV3ResponseModel> = PublishSubject.create()
    val popupSubject: PublishSubject<GetMemberOffersForTreatmentAffiliateOfferResponseModel> = PublishSubject.create()
    /**
     * Only the onViewCreated chain sets this, so it keeps the default-filter list while
     * responseModel follows each later filter selection.
     */
    var originalResponseModel: GetTreatmentsForTreatmentReservationV3ResponseModel? = null
    var responseModel: GetTreatmentsForTreatmentReservationV3ResponseModel? = null
    var filters: List<FilterResponseModel>? = null

    /**
     * Sent as isDisplayTrAll = !initialLoad, so onViewCreated(true) requests with isDisplayTrAll =
     * false.
     */
    private var initialLoad = true

    private val disposables = CompositeDisposable()

    /**
     * Fire-and-forget: both the response and any error are discarded.
     */
    fun getAppPageSectionsForAppPage() {
        disposables += apiManager
            .getAppPageSectionsForAppPage(
                GetAppPageSectionsForAppPageRequestModel(APP_PAGE_ID)
            )
            .subscribe(AppPageSectionsIgnorer::accept, AppPageSectionsErrorIgnorer::accept)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes in-flight requests so their callbacks no longer update fields or subjects;
        // clear, unlike dispose, leaves the composite usable for later additions.
        disposables.clear()
    }

    fun onViewCreated(initialLoad: Boolean) {
        // Stored in the field because onFilterSelected reads it later; the flatMap below also
        // reads the field when it runs, not the argument.
        this.initialLoad = initialLoad
        // An offer reaches popupSubject only if its url is non-blank, the popup was not shown
        // before and isShowPopUp is true. The shown flag is set only after all three checks pass,
        // and errors are swallowed.
        disposables += apiManager
            .getMemberOffersForTreatmentAffiliateOffer(
                GetMemberOffersForTreatmentAffiliateOfferRequestModel()
            )
            .filter(OfferUrlFilter::accept)
            // Skip if the affiliate popup has already been shown.
            .filter { !globalStatusManager.isShownTreatmentAffiliatePopup }
            .filter(PopupShowFilter::accept)
            .doOnNext {
                // Remember that the affiliate popup has been shown.
                globalStatusManager.isShownTreatmentAffiliatePopup = true
            }
            .subscribe(
                popupSubject::onNext,
                PopupErrorIgnorer::accept
            )

        // Runs in parallel with the offer request; loading is signalled when the filter request is
        // subscribed, before any response.
        disposables += apiManager
            .getFiltersForFilterList(
                GetFiltersForFilterListRequestModel(TREATMENT_RESERVATION_FILTER_LIST_ID)
            )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .map(FilterListMapper::accept)
            .doOnNext { filters = it }
            .flatMap { list ->
                val filterId = list?.firstOrNull { it.isDefaultFilter == true }?.filterId
                apiManager
                    .getTreatmentsForTreatmentReservationV3(
                        GetTreatmentsForTreatmentReservationV3RequestModel(filterId = filterId, isDisplayTrAll = !initialLoad)
                    )
            }
            .doOnNext { originalResponseModel = it }
            .doOnNext { responseModel = it }
            .doOnNext(treatmentListSubject::onNext)
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe(
                { retryViewVisibilitySubject.onNext(View.GONE) },
                { retryViewVisibilitySubject.onNext(View.VISIBLE) }
            )
    }

    /**
     * Updates only responseModel, leaving filters and originalResponseModel as loaded by
     * onViewCreated.
     */
    fun onFilterSelected(filterId: Int) {
        disposables += apiManager
            .getTreatmentsForTreatmentReservationV3(
                GetTreatmentsForTreatmentReservationV3RequestModel(
                    filterId = filterId,
                    isDisplayTrAll = !initialLoad
                )
            )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnNext { responseModel = it }
            .doOnNext(treatmentListSubject::onNext)
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe(
                { retryViewVisibilitySubject.onNext(View.GONE) },
                { retryViewVisibilitySubject.onNext(View.VISIBLE) }
            )
    }

    /**
     * A null actionId is sent as is; the result and errors are ignored.
     */
    fun saveMemberAction(actionId: Int?) {
        disposables += apiManager
            .saveMemberActionForMemberAction(
                SaveMemberActionForMemberActionRequestModel(actionId)
            )
            .subscribe(SaveActionIgnorer::accept, SaveActionErrorIgnorer::accept)
    }

    private object OfferUrlFilter {
        fun accept(it: GetMemberOffersForTreatmentAffiliateOfferResponseModel): Boolean {
            // Rejects null, empty and whitespace-only urls.
            return !it.url.isNullOrBlank()
        }
    }

    private object PopupShowFilter {
        fun accept(it: GetMemberOffersForTreatmentAffiliateOfferResponseModel): Boolean {
            // A null isShowPopUp counts as false.
            return it.isShowPopUp == true
        }
    }

    private object PopupErrorIgnorer {
        fun accept(ignored: Throwable) { /* ignore */
        }
    }

    private object FilterListMapper {
        fun accept(it: GetFiltersForFilterListResponseModel): List<FilterResponseModel>? {
            // A null filter list becomes an empty list, which leads to a null default filter id.
            return it.filter.orEmpty()
        }
    }

    private object SaveActionIgnorer {
        fun accept(ignored: SaveMemberActionForMemberActionResponseModel) { /* ignore */
        }
    }

    private object SaveActionErrorIgnorer {
        fun accept(ignored: Throwable) { /* ignore */
        }
    }

    private object AppPageSectionsIgnorer {
        fun accept(ignored: GetAppPageSectionsForAppPageResponseModel) { /* ignore */
        }
    }

    private object AppPageSectionsErrorIgnorer {
        fun accept(ignored: Throwable) { /* ignore */
        }
    }

    companion object {
        /**
         * Id sent in the app page sections request.
         */
        const val APP_PAGE_ID = 15171
        /**
         * Id sent in the filter list request.
         */
        const val TREATMENT_RESERVATION_FILTER_LIST_ID = 12
    }
}
