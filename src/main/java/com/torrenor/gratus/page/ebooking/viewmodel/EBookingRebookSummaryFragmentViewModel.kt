/*
 * Sends a rebooking request for a member's treatment, built from the booking state held in the
 * injected EBookingParams, and reports the outcome to the fragment through subjects. The fragment
 * calls proceed, which assembles the request, calls the API, and shows a blocking loader for as
 * long as the call runs. On success it either asks for a conflict terms dialog or signals a move
 * to the thank-you screen. On failure it sends a readable error message through the inherited
 * error subject.
 */
package com.torrenor.gratus.page.ebooking.viewmodel

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.SaveMemberTreatmentForRebookingV3RequestModel
import com.torrenor.gratus.api.model.response.BookingsModel
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.utils.RxNull
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class EBookingRebookSummaryFragmentViewModel @Inject constructor(
    private val eBookingParams: EBookingParams,
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2
) : BaseFragmentViewModel() {

    /**
     * Emits true when the API call is subscribed and false when it terminates, so the loader is
     * cleared after both success and error.
     */
    val isBlockingLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    val showConflictTncDialogSubject: PublishSubject<String> = PublishSubject.create()
    val changeToEBookingThankYouFragmentSubject: PublishSubject<RxNull> = PublishSubject.create()

    fun proceed(isReadTrConflictTnc: Boolean) {
        val brandId = eBookingParams.treatment?.brandId
        // Joins date and time with one space, so date D and start time S give "D S"; a null
        // selectedTime turns each part into the text "null".
        val startDate = "${eBookingParams.selectedTime?.bookingDate} ${eBookingParams.selectedTime?.bookingStartTime}"
        val endDate = "${eBookingParams.selectedTime?.bookingDate} ${eBookingParams.selectedTime?.bookingFinishTime}"
        val locationId = eBookingParams.treatment?.bookings?.locationId
        val memberName = eBookingParams.memberName
        // Only these seven booking fields are copied into a new model, and every omitted
        // constructor parameter keeps its default.
        val rebookResponseModel = BookingsModel(
            bizUnitId = eBookingParams.treatment?.bookings?.bizUnitId,
            bookingDate = eBookingParams.treatment?.bookings?.bookingDate,
            bookingSetGuid = eBookingParams.treatment?.bookings?.bookingSetGuid,
            bookingSetId = eBookingParams.treatment?.bookings?.bookingSetId,
            locId = eBookingParams.treatment?.bookings?.locId,
            locationId = eBookingParams.treatment?.bookings?.locationId,
            systemId = eBookingParams.treatment?.bookings?.systemId
        )
        // Null when the treatment or its item list is null; an empty list maps to an empty list.
        val itemTypeTr = eBookingParams.treatment?.itemTypesTr?.map {
            ItemTypesTrModel(
                accountPocketDtlId = it.accountPocketDtlId,
                accountPocketId = it.accountPocketId,
                itemTypeIdTr = it.itemTypeIdTr,
                seqNo = it.seqNo,
                systemId = it.systemId
            )
        }?.toMutableList()

        apiManager.saveMemberTreatmentForRebookingV3(
            SaveMemberTreatmentForRebookingV3RequestModel(
                brandId = brandId,
                bookingDateEnd = endDate,
                bookingDateStart = startDate,
                locationId = locationId,
                memberNameHkid = memberName,
                bookings = rebookResponseModel,
                isReadTrConflictTnc = isReadTrConflictTnc,
                itemTypesTr = itemTypeTr
            )
        )
            .doOnSubscribe { isBlockingLoadingSubject.onNext(true) }
            .doOnTerminate { isBlockingLoadingSubject.onNext(false) }
            .subscribe({
                // The comparison with true treats a null conflict object or a null flag as no
                // conflict, so the flow goes on to the thank-you screen.
                if (it.optionalTrConflict?.isDisplayTrConflictTnc == true) {
                    // A null tnc is sent as an empty string.
                    showConflictTncDialogSubject.onNext(it.optionalTrConflict?.tnc ?: "")
                } else {
                    changeToEBookingThankYouFragmentSubject.onNext(RxNull.INSTANCE)
                }
            }, {
                // The throwable is turned into display text by the helper before it is emitted.
                showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
            })
    }
}
