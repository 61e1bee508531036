/*
 * Submits the e-booking summary as one of two API requests, chosen by whether the booking is a
 * guest booking: a combined registration-and-booking request or a member treatment booking
 * request. Both paths build their request from the shared injected EBookingParams, log a
 * "confirm_booking_summary" click, then subscribe to the API observable. Results go out through
 * four PublishSubjects: loading on/off, an error message, conflict terms text, or a signal to move
 * to the thank-you screen. Each subscription is added to one CompositeDisposable, which is cleared
 * when the view model is cleared.
 */
package com.torrenor.gratus.page.ebooking.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.SaveMemberForRegistrationAndTreatmentBookingV3RequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTreatmentForBookingV3RequestModel
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.utils.RxNull
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * EBookingParams is read to build requests and is also written on success: the guest path updates
 * the selected shop's map coordinates, and the member path stores the booking response.
 */
@FragmentScope
class EBookingSummaryFragmentViewModel @Inject constructor(
    private val bookingParams: EBookingParams,
    private val apiManager: ApiManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val userManager: UserManager,
    private val afterLoginViewModel: AfterLoginViewModel,
    private val accessLogManager: AccessLogManager,
    application: Application
) : AndroidViewModel(application) {

    val disposable = CompositeDisposable()

    /**
     * PublishSubject delivers only to observers subscribed at emission time, so the view must
     * subscribe before calling proceed or the events are lost.
     */
    val isBlockingLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    val showErrorMessageSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Emits the conflict terms text, or an empty string when the response carries no tnc.
     */
    val showConflictTncDialogSubject: PublishSubject<String> = PublishSubject.create()
    val changeToEBookingThankYouFragmentSubject: PublishSubject<RxNull> =
        PublishSubject.create()

    /**
     * Clearing disposes any in-flight request subscription, so its callbacks no longer push to the
     * subjects.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * The flag is passed into whichever request is built, unchanged.
     */
    fun proceed(isReadTrConflictTnc: Boolean) {
        if (bookingParams.isGuestBooking()) {
            submitGuestBooking(isReadTrConflictTnc)
        } else {
            submitMemberBooking(isReadTrConflictTnc)
        }
    }

    private fun submitGuestBooking(isReadTrConflictTnc: Boolean) {
        val memberNameGuest = bookingParams.memberName
        // memberNameGuest and memberName hold the same params value, as do password and
        // confirmPassword below.
        val memberName = bookingParams.memberName
        val dobDay = bookingParams.birthDay
        val dobMonth = bookingParams.birthMonth
        val dobYear = bookingParams.birthYear
        val gender = bookingParams.gender
        val password = bookingParams.password
        val confirmPassword = bookingParams.password
        val fbToken = bookingParams.facebookToken
        val encrypted = bookingParams.isEncrypted
        val brandId = bookingParams.selectedBrand?.brandId
        val locationId = bookingParams.selectedShop?.locationId
        // Flattens every treatment's itemTypesTr in order, and a null list adds nothing;
        // treatments with two entries and null give two items. Unlike the member path, no seqNo is
        // set here.
        val cardTransactions = bookingParams.selectedTreatments
            .flatMap { treatment ->
                treatment.itemTypesTr ?: arrayListOf()
            }
            .map { trResponse ->
                ItemTypesTrModel(
                    accountPocketDtlId = trResponse.accountPocketDtlId,
                    accountPocketId = trResponse.accountPocketId,
                    itemTypeIdTr = trResponse.itemTypeIdTr,
                    systemId = trResponse.systemId
                )
            }
            .toMutableList()

        // first() throws NoSuchElementException when no treatment is selected, so this path needs
        // at least one.
        val workOrderGuid = bookingParams.selectedTreatments.first().workOrderGuid

        // Date and time are joined with a single space. If selectedTime is null, interpolation
        // writes the text "null" for each part.
        val startTime = "${bookingParams.selectedTime?.bookingDate} ${bookingParams.selectedTime?.bookingStartTime}"
        val endTime = "${bookingParams.selectedTime?.bookingDate} ${bookingParams.selectedTime?.bookingFinishTime}"
        val name = bookingParams.name

        // Arguments are positional, so their order must match the constructor's parameter order.
        // Each null is a field this path does not fill.
        val requestModel = SaveMemberForRegistrationAndTreatmentBookingV3RequestModel(
            null,
            null,
            dobDay,
            dobMonth,
            dobYear,
            null,
            endTime,
            startTime,
            null,
            brandId,
            fbToken,
            gender,
            null,
            encrypted,
            null,
            isReadTrConflictTnc,
            cardTransactions,
            null,
            locationId,
            memberNameGuest,
            name,
            memberName,
            password,
            confirmPassword,
            null,
            null,
            workOrderGuid
        )

        // The click log is written before the request is sent, whatever its outcome.
        accessLogManager.saveAccessLogForUserClick(
            requestModel,
            "confirm_booking_summary", null, null, "Treatment Zone", null
        )

        // Loading is set true on subscribe and false on completion or error. doOnTerminate does
        // not run if the subscription is disposed first.
        val saveMemberForRegistrationAndTreatmentBookingObservable =
            apiManager.saveMemberForRegistrationAndTreatmentBookingV3(requestModel)
                .doOnSubscribe { isBlockingLoadingSubject.onNext(true) }
                .doOnTerminate { isBlockingLoadingSubject.onNext(false) }
                .doOnNext { response ->
                    response.treatment?.location?.apply {
                        bookingParams.selectedShop?.geometryLatitudeAmapMap = geometryLatitudeAmapMap
                        bookingParams.selectedShop?.geometryLongitudeAmapMap = geometryLongitudeAmapMap
                        bookingParams.selectedShop?.geometryLatitudeAppleMap = geometryLatitudeAppleMap
                        bookingParams.selectedShop?.geometryLongitudeAppleMap = geometryLongitudeAppleMap
                        bookingParams.selectedShop?.geometryLatitudeGoogleMap = geometryLatitudeGoogleMap
                        bookingParams.selectedShop?.geometryLongitudeGoogleMap = geometryLongitudeGoogleMap
                    }
                }
                .doOnNext { response ->
                    userManager.setUserToken(TokenModel.from(response.token)!!)
                }
                .doOnNext { afterLoginViewModel.callExtraAPI() }
                .subscribe(
                    {
                        // Runs after all the doOnNext side effects above. A conflict that needs
                        // display shows the terms dialog instead of moving on.
                        if (it.optionalTrConflict?.isDisplayTrConflictTnc == true) {
                            showConflictTncDialogSubject.onNext(it.optionalTrConflict?.tnc ?: "")
                        } else {
                            changeToEBookingThankYouFragmentSubject.onNext(
                                RxNull.INSTANCE
                            )
                        }
                    },
                    {
                        // Any failure, including exceptions thrown in the doOnNext steps, becomes
                        // a user-facing message.
                        val message = apiExceptionHelper.getErrorMessage(it)
                        showErrorMessageSubject.onNext(message)
                    }
                )

        disposable += saveMemberForRegistrationAndTreatmentBookingObservable
    }

    /**
     * Member path: sends the timeslot id and the params-level workOrderGuid, with no registration
     * fields.
     */
    private fun submitMemberBooking(isReadTrConflictTnc: Boolean) {
        val brandId = bookingParams.selectedBrand?.brandId
        val locationId = bookingParams.selectedShop?.locationId
        val startTime = "${bookingParams.selectedTime?.bookingDate} ${bookingParams.selectedTime?.bookingStartTime}"
        val finishTime = "${bookingParams.selectedTime?.bookingDate} ${bookingParams.selectedTime?.bookingFinishTime}"
        val timeslotId = bookingParams.selectedTime?.bookingTimeslotId
        val workOrderGuid = bookingParams.workOrderGuid
        // Taken from the first selected treatment, or null when none is selected.
        val itemTypeId = bookingParams.selectedTreatments.firstOrNull()?.itemTypeId
        val cardTransactions = arrayListOf<ItemTypesTrModel>()

        val requestModel = SaveMemberTreatmentForBookingV3RequestModel(
            finishTime,
            startTime,
            timeslotId,
            brandId,
            isReadTrConflictTnc,
            itemTypeId,
            cardTransactions,
            locationId,
            bookingParams.name,
            workOrderGuid
        )

        // One flag per treatment. Flags [false, true] contain true, so the HKID name is set.
        val isRequiredHkidNameFlag = bookingParams.selectedTreatments.map { it.isRequiredHkidNameFlag }

        if (isRequiredHkidNameFlag.contains(true)) {
            requestModel.memberNameHkid = bookingParams.name
        }

        // Sequence numbers run across all selected treatments, starting at 1
        var count = 1
        // Entries are appended to the request's own itemTypesTr. If that list is null nothing is
        // added, but count still advances. Lists of two and one entries get seqNo 1, 2, 3.
        bookingParams.selectedTreatments
            .forEach { treatment ->
                treatment.itemTypesTr?.forEach { trResponse ->
                    requestModel.itemTypesTr?.add(
                        ItemTypesTrModel(
                            accountPocketDtlId = trResponse.accountPocketDtlId,
                            accountPocketId = trResponse.accountPocketId,
                            itemTypeIdTr = trResponse.itemTypeIdTr,
                            seqNo = count,
                            systemId = trResponse.systemId
                        )
                    )
                    count++
                }
            }

        // Logged after the items are appended, so the logged request includes them.
        accessLogManager.saveAccessLogForUserClick(
            requestModel, "confirm_booking_summary", null, null, "Treatment Zone", null
        )

        val saveMemberTreatmentForBookingV3Observable =
            apiManager.saveMemberTreatmentForBookingV3(requestModel)
                .doOnSubscribe { isBlockingLoadingSubject.onNext(true) }
                .doOnTerminate { isBlockingLoadingSubject.onNext(false) }

        // This local val shadows the class field, which is why the field is reached as
        // this.disposable below.
        val disposable =
            saveMemberTreatmentForBookingV3Observable.subscribe(
                {
                    // The response is stored on the shared params only on success, before either
                    // follow-up event is emitted.
                    bookingParams.saveMemberTreatmentForBookingV3 = it
                    if (it.optionalTrConflict?.isDisplayTrConflictTnc == true) {
                        showConflictTncDialogSubject.onNext(it.optionalTrConflict?.tnc ?: "")
                    } else {
                        changeToEBookingThankYouFragmentSubject.onNext(RxNull.INSTANCE)
                    }
                },
                {
                    val message = apiExceptionHelper.getErrorMessage(it)
                    showErrorMessageSubject.onNext(message)
                }
            )

        // Added to the composite so onCleared disposes it.
        this.disposable += disposable
    }
}
