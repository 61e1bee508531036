/*
 * Holds the state of a treatment-booking screen in one LiveData and updates it from three network
 * flows: loading a member's treatment for a work order, booking with a chosen operator, and
 * cancelling a booking before rescheduling. Each flow sets isLoading, runs its repository call on
 * the io scheduler, turns the response or error into a copy of the current state, and posts that
 * copy on the main thread. The load call has to run first, because it stores the workOrderGuid,
 * locationId, brandId and bookings that the book and cancel calls read back from state. Navigation
 * targets and toast messages stay in state until the view clears them with the reset methods.
 */
package com.torrenor.gratus.ui.treatmentgrab

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.response.OperatorModel
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import javax.inject.Inject

class TreatmentGrabViewModel @Inject constructor(
        private val repository: TreatmentRepository,
        private val gson: Gson,
        application: Application,
        private val apiManager: ApiManager
) : AndroidViewModel(application) {

    private val viewState: MutableLiveData<TreatmentGrabViewState> = MutableLiveData()
    /**
     * The copies built inside the map callbacks read this getter on the io thread, so they reflect
     * the state at the moment the response arrives, not at the moment of the call.
     */
    private val currentState
        get() = viewState.value ?: TreatmentGrabViewState.initial()
    /**
     * Collects every request subscription so they can all be disposed together in onCleared.
     */
    private val disposables = CompositeDisposable()

    init {
        viewState.value = TreatmentGrabViewState.initial()
    }

    fun bookNow(operatorItem: TreatmentGrabControllerItem.OperatorItem) {
        // Uses setValue, so this method must be called from the main thread.
        viewState.value = currentState.copy(isLoading = true)
        // The operator is serialized to JSON and parsed back, producing a new OperatorModel from
        // its fields.
        disposables += repository.saveMemberTreatmentForOperator(
                currentState.workOrderGuid,
                currentState.locationId,
                gson.fromJson(gson.toJson(operatorItem.operator), OperatorModel::class.java))
                .map { saveMemberTreatmentForOperatorResponse ->
                    saveMemberTreatmentForOperatorResponse.responseResult
                    // Any response that arrives without an error navigates to ThankYou and keeps
                    // the whole response in state.
                    currentState.copy(isLoading = false,
                            navigationTarget = TreatmentGrabViewState.NavigationTarget.ThankYou,
                            bookSuccessResponse = saveMemberTreatmentForOperatorResponse)
                }
                .onErrorReturn {
                    currentState.copy(isLoading = false,
                            showToastMsg = it.message)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

    fun cancelBooking(queryString: String) {
        viewState.value = currentState.copy(isLoading = true)
        // Without loaded bookings, an empty JsonObject is sent.
        disposables += repository.saveMemberTreatmentForCancelBookingV3(
                currentState.bookings
                        ?: JsonObject(),
                currentState.brandId)
                .map { saveMemberTreatmentForCancelBookingV3Response ->
                    if (saveMemberTreatmentForCancelBookingV3Response.responseCode == HttpURLConnection.HTTP_OK) {
                        // The caller's queryString is carried in the Reschedule target, so the
                        // next screen receives it unchanged.
                        currentState.copy(isLoading = false,
                                navigationTarget = TreatmentGrabViewState.NavigationTarget.Reschedule(
                                        queryString = queryString))
                    } else {
                        currentState.copy(isLoading = false,
                                showToastMsg = saveMemberTreatmentForCancelBookingV3Response.responseMessage)
                    }
                }
                .onErrorReturn {
                    currentState.copy(isLoading = false,
                            showToastMsg = it.message)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

    fun getMemberTreatmentForOperator(workOrderGuid: String) {
        disposables += apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(15164))
                .subscribe({
                }, {
                })

        // Clears the previous items and stores the guid, which bookNow later reads back from
        // state.
        viewState.value = currentState.copy(isLoading = true, workOrderGuid = workOrderGuid, controllerItems = emptyList())
        disposables += repository.getMemberTreatmentForOperator(workOrderGuid)
                .map { getMemberTreatmentForOperatorResponse ->
                    if (getMemberTreatmentForOperatorResponse.responseResult?.getMemberTreatmentForOperator != null) {
                        val memberTreatmentForOperator = getMemberTreatmentForOperatorResponse.responseResult.getMemberTreatmentForOperator

                        val controllerList: MutableList<TreatmentGrabControllerItem> = mutableListOf()
                        // Items are added in a fixed order: top bar, optional remark,
                        // ReBookButton, one OperatorItem per operator, then RescheduleButton. For
                        // example, with no remarks, an operator list of [A, null] and only
                        // isShowReschedule true, the list becomes TopBar, OperatorItem(A),
                        // RescheduleButton.
                        controllerList += TreatmentGrabControllerItem.TopBar(4)
                        memberTreatmentForOperator.remarks?.let { controllerList += TreatmentGrabControllerItem.Remark(it) }
                        if (memberTreatmentForOperator.isShowButton) {
                            controllerList += TreatmentGrabControllerItem.ReBookButton(R.string.common_reschedule, memberTreatmentForOperator.queryString)
                        }
                        memberTreatmentForOperator.operatorList?.forEach { operatorModel ->
                            operatorModel?.let {
                                // A null display name becomes an empty string, and null entries in
                                // the operator list are skipped.
                                controllerList += TreatmentGrabControllerItem.OperatorItem(it.accountId, it.accountNameDisplay
                                        ?: "", it)
                            }
                        }
                        if (memberTreatmentForOperator.isShowReschedule) {
                            controllerList += TreatmentGrabControllerItem.RescheduleButton(R.string.common_reschedule, memberTreatmentForOperator.queryString)
                        }
                        currentState.copy(isLoading = false,
                                locationId = memberTreatmentForOperator.locationId,
                                controllerItems = controllerList,
                                brandId = memberTreatmentForOperator.brandId,
                                bookings = memberTreatmentForOperator.bookings)
                    } else {
                        // A response with no treatment payload empties the list and shows the
                        // server message.
                        currentState.copy(isLoading = false,
                                controllerItems = emptyList(),
                                showToastMsg = getMemberTreatmentForOperatorResponse.responseMessage)
                    }
                }
                .onErrorReturn {
                    // On a network error the list is emptied, but unlike the other two flows no
                    // toast message is set.
                    currentState.copy(isLoading = false,
                            controllerItems = emptyList())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the pending requests here stops their results from being posted after the
        // ViewModel is gone.
        disposables.clear()
    }

    /**
     * The view calls this after acting on a navigation target, so the same target is not handled
     * again when the state is observed anew.
     */
    fun resetNavigationTarget() {
        viewState.value = currentState.copy(navigationTarget = null)
    }

    /**
     * Like resetNavigationTarget, this consumes the toast message once it has been shown.
     */
    fun resetToastMsg() {
        viewState.value = currentState.copy(showToastMsg = null)
    }

    /**
     * Exposes the state as read-only LiveData, so only this class can change it.
     */
    fun viewStateLiveData(): LiveData<TreatmentGrabViewState> = viewState
}
