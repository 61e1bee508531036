/*
 * Loads the campaigns that can be used for an RPA ticket, keeps the user's chosen campaign, and
 * submits a ticket for the requested contact. refresh stores the fetched response in a DataSource,
 * and listOfCampaign is derived from it. selectCampaignId replaces the DataSource with a copy
 * holding the selection, and submitForm reads that current copy. Each network call sets isLoading
 * while it runs, and failures with a message are published as one-shot error events.
 */
package com.torrenor.gratus.ui.rpaticket

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.TicketRepository
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetCampaignForRequestRpaResponse
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RpaTicketViewModel(
        private val request: RpaTicketFragment.Request?,
        private val trackingProperties: TrackingProperties,
        val commonRepository: CommonRepository,
        val ticketRepository: TicketRepository,
        application: Application) : AndroidViewModel(application) {
    private val loading = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<Event<String>>()
    private val _submitSuccess = MutableLiveData<Event<Unit>>()
    private val _dataSource = MutableLiveData<DataSource>()
    val dataSource: LiveData<DataSource>
        get() = _dataSource

    /**
     * Recomputed on every DataSource change, including selection-only changes. A null entry or
     * field becomes id -1 or an empty name, and a missing campaign list gives an empty list.
     */
    val listOfCampaign: LiveData<List<Campaign>> = _dataSource.switchMap {
        liveData(Dispatchers.IO) {
            emit(it.response?.responseResult?.getCampaignForRequestRpa?.campaigns?.map {
                Campaign(it?.campaignIdRpa
                        ?: -1, it?.campaignName ?: "", it?.trackingObject)
            }
                    ?: listOf())
        }
    }

    /**
     * Loading starts as soon as the view model is built. The LiveData fields refresh writes are
     * declared above, so they are already initialized when it runs.
     */
    init {
        refresh()
    }

    val errorMessage: LiveData<Event<String>>
        get() = _errorMessage
    val submitSuccess: LiveData<Event<Unit>>
        get() = _submitSuccess
    val isLoading: LiveData<Boolean>
        get() = loading

    /**
     * Uses a NetworkException's message when one is the cause, otherwise the throwable's own
     * message. If that message is null, no event is sent.
     */
    private suspend fun handleError(exception: Throwable) {
        val t: Throwable = exception
        when (val ex = t.cause) {
            is NetworkException -> ex.errorMessage
            else -> t.message
        }?.let {
            _errorMessage.sendEvent(it)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            loading.value = true
            try {
                // blockingFirst blocks its thread, so the call runs on the IO dispatcher. Any
                // error it throws lands in the catch below.
                val response = withContext(Dispatchers.IO) {
                    commonRepository.getCampaignForRequestRpa()
                            .filterApiError().blockingFirst()
                }
                // A fresh DataSource clears any earlier campaign selection.
                _dataSource.value = DataSource(response, null)
            } catch (t: Throwable) {
                handleError(t)
            }
            loading.value = false
        }
    }

    fun selectCampaignId(campaign: Campaign) {
        viewModelScope.launch {
            // Does nothing if campaigns have not loaded yet.
            _dataSource.value?.let {
                _dataSource.value = it.copy(selectedCampaign = campaign)
            }
        }
    }

    fun submitForm() {
        viewModelScope.launch {
            // Submitting before any successful load does nothing, and the loading flag stays
            // untouched.
            val data = _dataSource.value ?: return@launch

            loading.value = true

            try {
                val ticketOnline = withContext(Dispatchers.IO) {
                    // A missing selection or a non-numeric memberIdContact is sent as -1; for
                    // example, "abc" becomes -1.
                    ticketRepository.saveTicketForStaffOpenTicket(
                            data.selectedCampaign?.campaignIdRpa ?: -1,
                            request?.memberIdContact?.toIntOrNull() ?: -1
                    ).filterApiError().blockingFirst()
                }

                _submitSuccess.sendEvent()
            } catch (t: Throwable) {
                handleError(t)
            }

            loading.value = false
        }
    }

    /**
     * Holds the raw response together with the selection, so a selection can change without
     * refetching.
     */
    data class DataSource(val response: GetCampaignForRequestRpaResponse?,
                          val selectedCampaign: Campaign?)

    data class Campaign(val campaignIdRpa: Int,
                        val campaignName: String,
                        val trackingObject: TrackingObject?)
}
