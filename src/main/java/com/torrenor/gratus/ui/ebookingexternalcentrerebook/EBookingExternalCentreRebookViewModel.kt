/*
 * Drives a screen where the user picks one external treatment centre for a booking set and then
 * confirms it or rejects the booking. Creating the view model starts refresh, which loads the
 * booking off the main thread, sends the label, enabled state and visibility of both buttons as
 * events, and stores the response in dataSource. controllerItems is derived from dataSource
 * through switchMap, so each new response or selection rebuilds the header, treatment and centre
 * rows. selectExternalCentre records the chosen option and enables the right button. confirm saves
 * that option and cancel rejects the booking, each reporting failures through errorMessage and
 * ending with a complete or dismiss event.
 */
package com.torrenor.gratus.ui.ebookingexternalcentrerebook

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetTreatmentsForConfirmBookingResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.toARGB
import com.torrenor.gratus.utils.visibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EBookingExternalCentreRebookViewModel(
    private val treatmentRepository: TreatmentRepository,
    private val request: EBookingExternalCentreRebookFragment.Request?,
    private val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds the latest response together with the chosen option id. It stays null until the first
     * successful refresh and is replaced on each change rather than mutated, so switchMap runs
     * again.
     */
    private val dataSource = MutableLiveData<DataSource?>(null)
    /**
     * Set to true before each repository call in refresh, confirm and cancel, and back to false
     * afterwards, whether the call succeeded or failed.
     */
    private val loading = MutableLiveData<Boolean>()
    /**
     * Builds the whole row list on the IO dispatcher each time dataSource emits. A null dataSource
     * yields an empty list, so no rows show before the first load.
     */
    internal val controllerItems = dataSource.switchMap { dataSource ->
        liveData {
            val controllerItems = withContext(Dispatchers.IO) {
                if (dataSource == null) return@withContext listOf<EBookingExternalCentreRebookControllerItem>()

                return@withContext mutableListOf<EBookingExternalCentreRebookControllerItem>().apply {
                    // The header and treatment rows are added even when the V3 payload is null;
                    // every missing field then falls back to an empty string.
                    with(dataSource.response?.responseResult?.getTreatmentsForConfirmBookingV3) {
                        add(EBookingExternalCentreRebookControllerItem.Header(this?.content?.title ?: "", this?.content?.desc ?: ""))
                        add(
                            EBookingExternalCentreRebookControllerItem.Treatment(
                                itemTypeImage = this?.itemTypeImage?.filePath ?: "",
                                brandName = this?.brandName ?: "",
                                itemTypeName = this?.itemTypeName ?: "",
                                bookingStatusNameTitle = this?.content?.subtitleReservationStatus ?: "",
                                bookingStatusName = this?.bookingStatusName ?: "",
                                bookingDateDisplayTitle = this?.content?.subtitleReservedTime ?: "",
                                bookingDateDisplay = this?.bookingDateDisplay ?: ""
                            )
                        )

                        // Null centres are dropped and a missing list becomes empty. A centre
                        // counts as selected when its option id, defaulting to -1, equals
                        // selectedOptionId. For example, with selectedOptionId 5 only the centre
                        // with optionId 5 is selected, and with selectedOptionId null none is,
                        // because null never equals -1.
                        add(
                            EBookingExternalCentreRebookControllerItem.SelectedExternalTreatmentCentres(
                                this?.selectedExternalTreatmentCentres?.filterNotNull()?.map {
                                    // getTrackingProperties is called once per centre, so each row
                                    // carries its own new TrackingUuid.
                                    EBookingExternalCentreRebookControllerItem.SelectedExternalTreatmentCentre(
                                        it.optionId ?: -1,
                                        it.centreAddress ?: "",
                                        it.centreName ?: "",
                                        it.isReplied == true,
                                        if (it.isReplied == true) View.VISIBLE else View.INVISIBLE,
                                        it.remark ?: "",
                                        it.remarkColor.toARGB(),
                                        it.remark.visibility(),
                                        dataSource.selectedOptionId == (it.optionId ?: -1),
                                        "select_center",
                                        it.trackingObject,
                                        17757,
                                        getTrackingProperties()
                                    )
                                } ?: listOf()
                            )
                        )
                    }
                }
            }

            emit(controllerItems)
        }
    }

    /**
     * Carries both the failure text from showError and the success message returned by cancel.
     */
    internal val errorMessage = MutableLiveData<Event<String>>()
    private val navigationTarget = MutableLiveData<Event<NavigationTarget>>()
    internal val actionOfDismiss = MutableLiveData<Event<Unit>>()
    internal val actionOfComplete = MutableLiveData<Event<EBookingExternalCentreRebookFragment.Response>>()

    /**
     * Refresh sends the right button as disabled, and only selectExternalCentre enables it, so a
     * centre has to be picked before confirming.
     */
    internal val leftButtonName = MutableLiveData<Event<String>>()
    internal val leftButtonEnable = MutableLiveData<Event<Boolean>>()
    internal val leftButtonVisibility = MutableLiveData<Event<Int>>()
    internal val rightButtonName = MutableLiveData<Event<String>>()
    internal val rightButtonEnable = MutableLiveData<Event<Boolean>>()
    internal val rightButtonVisibility = MutableLiveData<Event<Int>>()

    /**
     * Loads the screen's data as soon as the view model is created.
     */
    init {
        viewModelScope.launch {
            refresh()
        }
    }

    fun getDataSource(): LiveData<DataSource?> = dataSource

    fun getControllerItems(): LiveData<List<EBookingExternalCentreRebookControllerItem>> = controllerItems

    fun getNavigationTarget(): LiveData<Event<NavigationTarget>> = navigationTarget

    fun getErrorMessage(): LiveData<Event<String>> = errorMessage

    fun isLoading(): LiveData<Boolean> = loading

    fun getActionOfDismiss(): LiveData<Event<Unit>> = actionOfDismiss

    fun getActionOfComplete(): LiveData<Event<EBookingExternalCentreRebookFragment.Response>> = actionOfComplete

    fun getLeftButtonName(): LiveData<Event<String>> = leftButtonName

    fun getLeftButtonEnable(): LiveData<Event<Boolean>> = leftButtonEnable

    fun getLeftButtonVisibility(): LiveData<Event<Int>> = leftButtonVisibility

    fun getRightButtonName(): LiveData<Event<String>> = rightButtonName

    fun getRightButtonEnable(): LiveData<Event<Boolean>> = rightButtonEnable

    fun getRightButtonVisibility(): LiveData<Event<Int>> = rightButtonVisibility

    /**
     * Blocks on the first emission of the repository call inside the IO dispatcher. Any exception
     * from that chain is caught and passed to showError, and dataSource then stays as it was, so
     * the previous rows remain. A missing request sends an empty booking guid.
     */
    fun refresh() {
        viewModelScope.launch {
            loading.value = true
            runCatching {
                val response = withContext(Dispatchers.IO) {
                    treatmentRepository.getTreatmentsForConfirmBooking(request?.bookingSetGuid ?: "")
                        .filterApiError()
                        .blockingFirst()
                }
                // Button state changes only when the content block is present, and a button that
                // is absent keeps its earlier state.
                response.responseResult?.getTreatmentsForConfirmBookingV3?.content?.apply {
                    buttonLeft?.let {
                        sendEvent(leftButtonName, it.buttonName ?: "")
                        sendEvent(leftButtonEnable, it.isEnabled == true)
                        sendEvent(leftButtonVisibility, if (it.isShow == true) View.VISIBLE else View.GONE)
                    }
                    buttonRight?.let {
                        sendEvent(rightButtonName, it.buttonName ?: "")
                        sendEvent(rightButtonEnable, false)
                        sendEvent(rightButtonVisibility, if (it.isShow == true) View.VISIBLE else View.GONE)
                    }
                }

                // A fresh DataSource resets selectedOptionId to null, which matches the right
                // button having just been sent as disabled.
                dataSource.value = DataSource(response)
            }.onFailure {
                showError(it)
            }
            loading.value = false
        }
    }

    /**
     * Does nothing before the first successful load. If no centre is selected, the option id is
     * sent as -1. The complete event is sent only when a request exists.
     */
    fun confirm() {
        viewModelScope.launch {
            val dataSource = dataSource.value ?: return@launch
            loading.value = true
            runCatching {
                withContext(Dispatchers.IO) {
                    treatmentRepository.saveTreatmentsForConfirmBooking(
                        request?.bookingSetGuid ?: "",
                        dataSource.selectedOptionId ?: -1
                    ).filterApiError().blockingFirst()
                }
                request?.let { sendEvent(actionOfComplete, EBookingExternalCentreRebookFragment.Response(request = it)) }
            }.onFailure { showError(it) }
            loading.value = false
        }
    }

    /**
     * The success message from the reject call goes out through errorMessage. The dismiss event
     * follows whether or not a message was returned, but only if the call did not throw.
     */
    fun cancel() {
        viewModelScope.launch {
            loading.value = true
            runCatching {
                val response = withContext(Dispatchers.IO) {
                    treatmentRepository.saveTreatmentsForRejectBooking(
                        request?.bookingSetGuid ?: ""
                    ).filterApiError().blockingFirst()
                }
                response?.responseResult?.saveTreatmentsForRejectBookingV3?.successMessage?.let {
                    sendEvent(errorMessage, it)
                }
                sendEvent(actionOfDismiss)
            }.onFailure { showError(it) }
            loading.value = false
        }
    }


    /**
     * copy keeps the response and changes only the selection, so controllerItems is rebuilt and
     * the selected flag moves to this centre.
     */
    fun selectExternalCentre(centre: EBookingExternalCentreRebookControllerItem.SelectedExternalTreatmentCentre) {
        viewModelScope.launch {
            val currentData = dataSource.value ?: return@launch
            dataSource.value = currentData.copy(
                selectedOptionId = centre.optionId
            )
            sendEvent(rightButtonEnable, true)
        }
    }

    /**
     * Uses the NetworkException's errorMessage when the failure wraps one, and otherwise the
     * exception's own message. If the chosen message is null, nothing is sent.
     */
    private suspend fun showError(exception: Throwable) {
        val cause = exception.cause
        val message = (if (cause is NetworkException) cause.errorMessage else exception.message) ?: return
        sendEvent(errorMessage, message)
    }

    /**
     * The module falls back to the tracker's module when none is passed, and every call creates a
     * new TrackingUuid.
     */
    private fun getTrackingProperties(module: String? = null): TrackingProperties = TrackingProperties(
        screenNameKey = fragmentTracker.screenNameKey,
        module = module ?: fragmentTracker.module,
        appPageId = fragmentTracker.appPageId,
        trackingUuid = TrackingUuid()
    )

    /**
     * A data class, so selectExternalCentre can change the selection through copy without touching
     * the response.
     */
    data class DataSource(
        val response: GetTreatmentsForConfirmBookingResponse?,
        val selectedOptionId: Int? = null
    )

    /**
     * A sealed class, so handling of NavigationTarget can be exhaustive; its only case, DeepLink,
     * carries a url.
     */
    sealed class NavigationTarget {
        data class DeepLink(val url: String) : NavigationTarget()
    }
}
