/*
 * Backs a confirmation dialog for removing a campaign: the request's icon URL, title and
 * description are exposed as LiveData mapped from one internal state, and yes() or no() records a
 * Response and fires a one-shot commit event. The host observes actionOfCommit, then calls
 * packResponse() to get the request paired with the chosen answer.
 */
package com.torrenor.gratus.ui.cart.removecampaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import kotlinx.coroutines.launch

class RemoveCampaignViewModel internal constructor(private val request: RemoveCampaignDialogFragment.Request) : ViewModel() {

    private data class DataSource(
            val request: RemoveCampaignDialogFragment.Request
    )

    private val state = MutableLiveData<DataSource>()

    init {
        viewModelScope.launch {
            state.value = DataSource(request)
        }
    }

    val iconUrl = state.map {
        it.request.iconUrl
    }

    val title = state.map {
        it.request.title
    }

    val description = state.map {
        it.request.description
    }

    private val response = MutableLiveData<RemoveCampaignDialogFragment.Response>()

    private val actionOfCommitEvent = MutableLiveData<Event<Unit>>()

    val actionOfCommit: LiveData<Event<Unit>>
        get() = actionOfCommitEvent

    fun no() {
        viewModelScope.launch {
            response.value = RemoveCampaignDialogFragment.Response(isConfirmRemove = false)
            // The response is stored before the event is sent, so an observer that calls
            // packResponse() on the event already sees the answer.
            actionOfCommitEvent.sendEvent()
        }
    }

    /**
     * The response half is null until yes() or no() has set it.
     */
    fun packResponse(): Pair<RemoveCampaignDialogFragment.Request, RemoveCampaignDialogFragment.Response?> {
        return request to response.value
    }

    fun yes() {
        viewModelScope.launch {
            response.value = RemoveCampaignDialogFragment.Response(isConfirmRemove = true)
            actionOfCommitEvent.sendEvent()
        }
    }
}
