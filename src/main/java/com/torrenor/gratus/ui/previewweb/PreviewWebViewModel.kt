/*
 * Turns the given url string into the Uri the preview screen loads and offers a one-shot dismiss
 * event. A relative link, one with no host, is rebuilt on https against the host from
 * WebServiceUtils and gets preview and view query parameters added. A URL that already has a host
 * passes through unchanged. The fragment observes uri and actionOfDismiss and calls dismiss.
 */
package com.torrenor.gratus.ui.previewweb

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.utils.WebServiceUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PreviewWebViewModel(private val url: String?) : ViewModel() {

    private val uriData: MutableLiveData<Uri> = MutableLiveData()
    private val dismissEvent = MutableLiveData<Event<Unit>>()

    private var dismissJob: Job? = null

    init {
        viewModelScope.launch {
            var uri = Uri.parse(url)
            if (uri.host == null) {
                uri = Uri.Builder()
                    .scheme("https")
                    .authority(WebServiceUtils.getHost())
                    .path(uri.path)
                    .query(uri.query)
                    .fragment(uri.fragment)
                    .appendQueryParameter("preview", "true")
                    .appendQueryParameter("view", "in-app")
                    .build()
            }
            // viewModelScope runs on the main dispatcher, so the value can be set directly.
            uriData.value = uri
        }
    }

    fun dismiss() {
        // Repeated taps are ignored while a dismiss launch is still running; after it finishes, a
        // new call starts a new job.
        if (dismissJob?.isActive == true)
            return
        dismissJob?.cancel()
        dismissJob = viewModelScope.launch {
            dismissEvent.sendEvent()
        }
    }

    // actions
    val actionOfDismiss: LiveData<Event<Unit>>
        get() = dismissEvent

    // outputs
    val uri: LiveData<Uri>
        get() = uriData
}
