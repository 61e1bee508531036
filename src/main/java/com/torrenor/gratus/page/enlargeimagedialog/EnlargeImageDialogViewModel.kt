/*
 * Holds the state of an enlarge-image dialog. The init block wraps the request into a data source,
 * and the base64 string is mapped out of it as LiveData. Closing stores a response and sends a
 * commit event, so the host can read the request and response back through packResponse.
 */
package com.torrenor.gratus.page.enlargeimagedialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import kotlinx.coroutines.launch

class EnlargeImageDialogViewModel(private val request: EnlargeImageDialogFragment.Request) : ViewModel() {

    private data class DataSource(val request: EnlargeImageDialogFragment.Request)

    private val dataSource: MutableLiveData<DataSource> = MutableLiveData()
    private val response: MutableLiveData<EnlargeImageDialogFragment.Response> = MutableLiveData()

    private val commitEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    val actionOfCommit: LiveData<Event<Unit>>
        get() = commitEvent

    internal val base64String: LiveData<String> =  dataSource.map { it.request.base64String }

    fun getBase64String(): LiveData<String> = base64String

    init {
        viewModelScope.launch {
            dataSource.value = DataSource(request)
        }
    }

    fun onClickClose() { // action close btn

        viewModelScope.launch {
            // The flag is always true here, and the string is the request's own base64 string,
            // unchanged.
            response.value = EnlargeImageDialogFragment.Response((true), request.base64String)

            commitEvent.sendEvent()
        }
    }

    /**
     * The second element stays null until onClickClose has set the response.
     */
    fun packResponse() = dataSource.value?.request to response.value
}
