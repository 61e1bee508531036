/*
 * Loads a cross-sell offer for a fragment. onViewCreated fetches the item types, stores the first
 * one in the shared CrossSellParams and emits it on infoSubject, then fetches time slots for that
 * item. The slot response is published through the subjects as a date range and a list of disabled
 * days, and the slot list is kept in timeslots. Loading and retry-view state go through subjects
 * from BaseFragmentViewModel.
 */
package com.torrenor.gratus.page.reward.viewmodel

import android.view.View
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetItemTypesForCrossSellOfferRequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentTimeSlotsForCrossSellOfferRequestModel
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.api.model.response.TimeslotsResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import com.torrenor.gratus.page.reward.model.CrossSellParams
import com.torrenor.gratus.utils.toDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import javax.inject.Inject

@FragmentScope
class CrossSellFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val crossSellParams: CrossSellParams
) : BaseFragmentViewModel() {

    /**
     * Stays null until the slot request returns, and is replaced on each response.
     */
    var timeslots: List<TimeslotsResponseModel>? = null

    val infoSubject: PublishSubject<ItemTypeResponseModel> = PublishSubject.create()

    val calendarRangeSubject: PublishSubject<Pair<Calendar, Calendar>> = PublishSubject.create()

    val disabledDaysSubject: PublishSubject<List<CalendarDay>> = PublishSubject.create()

    fun onViewCreated(voucherCode: String?) {

        // A null or empty code is sent as null, so both give the same request.
        val requestVoucherCode = when (!voucherCode.isNullOrEmpty()) {
            true -> voucherCode
            false -> null
        }

        apiManager.getItemTypesForCrossSellOffer(GetItemTypesForCrossSellOfferRequestModel(requestVoucherCode))
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnNext {
                // A non-blank message means the server declined. Loading is stopped here because
                // the filter below drops this response, and the chain ends without fetching slots.
                if (!it.message.isNullOrBlank()) {
                    showErrorMessageSubject.onNext(it.message ?: "")
                    isLoadingSubject.onNext(false)
                    retryViewVisibilitySubject.onNext(View.GONE)
                }
            }
            .filter { it.message.isNullOrBlank() }
            .flatMapIterable { it.itemType }
            .firstElement()
            .doOnSuccess { crossSellParams.itemType = it }
            .doOnSuccess { infoSubject.onNext(it) }
            .flatMapObservable { item ->
                apiManager.getTreatmentTimeSlotsForCrossSellOffer(
                    GetTreatmentTimeSlotsForCrossSellOfferRequestModel(
                        item.itemTypeId, when (!voucherCode.isNullOrEmpty()) {
                            true -> voucherCode
                            false -> null
                        }
                    )
                )
            }
            .doOnNext {
                timeslots = it.timeslots
            }
            .doOnNext {
                val calendarRightNow = Calendar.getInstance()
                val calendarOneYearFuture = Calendar.getInstance()

                // The response's start and finish dates bound the selectable calendar range.
                calendarRightNow.time = it.targetDtStart.toDate()
                calendarOneYearFuture.time = it.targetDtFinish.toDate()

                calendarRangeSubject.onNext(Pair(calendarRightNow, calendarOneYearFuture))
            }
            .doOnNext {
                // Disabled days are emitted only when the list is non-empty. Otherwise nothing is
                // sent, and subscribers keep what they last received.
                it.disableDt
                    .takeIf { l -> !l.isNullOrEmpty() }
                    ?.map { d -> d.disableDt.toDate() }
                    ?.map { date -> CalendarDay.from(date) }
                    ?.let { calendarDayList ->
                        disabledDaysSubject.onNext(calendarDayList)
                    }
            }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe({
                retryViewVisibilitySubject.onNext(View.GONE)
            }, {
                // An error from either request shows the retry view.
                retryViewVisibilitySubject.onNext(View.VISIBLE)
            })
    }
}
