/*
 * Holds the state of a dialog that shows a request's texts and images and reports which button
 * closed it. The constructor's request is pushed once into a private LiveData, and five read-only
 * streams are mapped from it; a null request instead posts a dismiss event with an empty pair.
 * Each button click launches one coroutine that posts a dismiss event wrapped in an Event, pairing
 * the request with a Response naming that button.
 */
package com.torrenor.gratus.ui.unlockpersonalizedoffer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UnlockPersonalizedOfferViewModel internal constructor(
    private val request: UnlockPersonalizedOfferDialogFragment.Request?,
    private val apiExceptionHelperV2: ApiExceptionHelperV2
) : ViewModel() {

    private val requestLiveData = MutableLiveData<UnlockPersonalizedOfferDialogFragment.Request>()
    /**
     * These mapped streams only get a value after requestLiveData is set, so they stay empty when
     * the request is null.
     */
    val description: LiveData<CharSequence> = requestLiveData.map { it.description }
    val textOfFirstButton: LiveData<CharSequence> = requestLiveData.map { it.textOfFirstButton }
    val textOfSecondButton: LiveData<CharSequence> = requestLiveData.map { it.textOfSecondButton }
    val topImage: LiveData<CharSequence> = requestLiveData.map { it.imageUrl }
    val icon: LiveData<CharSequence> = requestLiveData.map { it.iconUrl }

    private val actionOfDismissLiveData = MutableLiveData<Event<Pair<UnlockPersonalizedOfferDialogFragment.Request?, UnlockPersonalizedOfferDialogFragment.Response?>>>()
    val actionOfDismiss: LiveData<Event<Pair<UnlockPersonalizedOfferDialogFragment.Request?, UnlockPersonalizedOfferDialogFragment.Response?>>>
        get() = actionOfDismissLiveData

    fun handleFirstButtonClick() {
        // Taps after the first send has been launched are ignored, so rapid double taps post one
        // dismiss event.
        if(firstButtonJob != null) return
        firstButtonJob = viewModelScope.launch {
            actionOfDismissLiveData.sendEvent(Pair(request!!, UnlockPersonalizedOfferDialogFragment.Response("ACTION_CLICK_FIRST_BUTTON")))
        }
    }

    /**
     * Never reset to null, so after one tap this button stays inert for the life of the ViewModel.
     */
    private var firstButtonJob:Job? = null

    fun handleSecondButtonClick() {
        // This guard is separate from firstButtonJob, so one tap on each button can still post two
        // dismiss events.
        if(secondButtonJob != null) return;
        secondButtonJob = viewModelScope.launch {
            actionOfDismissLiveData.sendEvent(Pair(request!!, UnlockPersonalizedOfferDialogFragment.Response("ACTION_CLICK_SECOND_BUTTON")))
        }
    }

    private var secondButtonJob:Job? = null

    init {
        // Without a request the dialog is dismissed right away with an empty result
        viewModelScope.launch {
            if (request == null) {
                actionOfDismissLiveData.sendEvent(Pair(null, null))
            } else {
                // viewModelScope runs on the main thread, so assigning value directly is allowed
                // here.
                requestLiveData.value = request
            }
        }
    }
}
