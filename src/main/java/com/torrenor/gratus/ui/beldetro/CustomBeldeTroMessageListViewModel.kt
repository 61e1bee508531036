/*
 * Asks the server, off the main thread, whether the current user may send chat messages, and
 * publishes the answer as an event the message list observes. An event appears only after
 * refresh() is called, and each call emits exactly one.
 */
package com.torrenor.gratus.ui.beldetro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.CommonV4Repository
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomBeldeTroMessageListViewModel(
    private val commonV4Repository: CommonV4Repository, application: Application
) : AndroidViewModel(application) {
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * This is the mutable backing field; observers get only the read-only isAllowSendMessage view
     * of it.
     */
    private val allowSendMessageEvents = MutableLiveData<Event<Boolean>>()

    val isAllowSendMessage: LiveData<Event<Boolean>>
        get() = allowSendMessageEvents

    fun refresh() {
        viewModelScope.launch {
            val response = runCatching {
                withContext(Dispatchers.IO) {
                    // blockingFirst waits for the first emission on an IO thread. Any error,
                    // including one passed through filterApiError, is caught by runCatching and
                    // becomes a null response.
                    commonV4Repository.getUsersForIM().filterApiError().blockingFirst()
                }
            }.getOrNull()
            // Sending stays allowed unless the server explicitly says otherwise
            val isAllowSendMessage = response?.responseResult?.result?.datas?.firstOrNull()?.isAllowSendMessage != false
            // An event is sent on every refresh, including when the request failed. In that case
            // the value is true.
            allowSendMessageEvents.sendEvent(isAllowSendMessage)
        }
    }
}
