/*
 * Loads contact-us data for the language stored in preferences and exposes it to the UI. A state
 * flow holds the latest successful body, a loading flag wraps each request, and I/O failures
 * become toast events. Construction starts the first load.
 */
package com.torrenor.gratus.ui.locationinfo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.ContactUsRepository
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.model.ContactUsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class LocationInfoViewModel(
    private val repository: ContactUsRepository,
    private val preferencesManager: SharedPreferencesManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Starts null and changes only on a successful response, so a failed refresh keeps the
     * previous value.
     */
    val locationInfo = MutableStateFlow<ContactUsResponse?>(null)

    private val loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = loading

    private val toastMessageData = MutableLiveData<Event<String>>()
    val toastMessage: LiveData<Event<String>> get() = toastMessageData

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so these assignments happen there while
            // only the repository call moves to IO.
            loading.value = true
            val response = try {
                withContext(Dispatchers.IO) {
                    repository.getContactUs(preferencesManager.language)
                }
            } catch (e: IOException) {
                // Falls back to toString when the exception has no localized message.
                toastMessageData.value = Event(e.localizedMessage ?: e.toString())
                loading.value = false
                // The early return skips the reset below, which is why loading is cleared just
                // before it.
                return@launch
            }
            // A response that is not successful is dropped silently, with no toast; loading is
            // still cleared.
            if (response.isSuccessful) {
                locationInfo.value = response.body()
            }
            loading.value = false
        }
    }
}
