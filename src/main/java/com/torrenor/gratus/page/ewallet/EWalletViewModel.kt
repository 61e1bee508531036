/*
 * Drives a wallet screen with three fixed tabs. The init block builds the tab list and picks the
 * starting index from the optional request. switchIndex moves to another tab and sends a
 * click-tracking event, carrying the tab's action string, before it updates the index. The tab
 * list and index are read through LiveData, and tracking subjects go out as events.
 */
package com.torrenor.gratus.page.ewallet

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import kotlinx.coroutines.launch

class EWalletViewModel(private val request: EWalletFragment.Request?, private val trackingProperties: TrackingProperties) : ViewModel() {

    data class TabModel(
            @StringRes val titleResId: Int,
            val action: String)

    private val tabs = MutableLiveData<List<TabModel>>()

    internal val index = MutableLiveData<Int>()

    fun getIndex(): LiveData<Int> = index

    val listOfTabModel: LiveData<List<TabModel>>
        get() = tabs

    private val clickTracking = MutableLiveData<Event<ClickTrackedSubject>>()

    val actionOfClickTracking: LiveData<Event<ClickTrackedSubject>>
        get() = clickTracking

    init {
        viewModelScope.launch {
            val models = listOf(
                    TabModel(com.torrenor.gratus.R.string.icb_wallet_gratus_dollar, "gratus_dollar"),
                    TabModel(com.torrenor.gratus.R.string.gratus_credit, "gratus_credit"),
                    TabModel(com.torrenor.gratus.R.string.icb_wallet_club_point, "club_point"))

            tabs.value = models

            // Falls back to 0 when the request is null or its index is outside the list. For
            // example, initialPageIndex 5 with three tabs gives 0, while 2 is kept.
            index.value = request?.let { r ->
                models.getOrNull(r.initialPageIndex)?.let { r.initialPageIndex } ?: 0
            } ?: 0
        }
    }

    fun switchIndex(t: Int) {
        viewModelScope.launch {
            // Indexes outside the list and reselecting the current tab return early, so neither
            // sends a tracking event.
            val model = tabs.value?.getOrNull(t) ?: return@launch
            if (index.value == t) return@launch
            val subject = ClickTrackedSubject(model.action, null, 17629, trackingProperties.spawn())
            clickTracking.sendEvent(subject)
            index.value = t
        }
    }
}
