/*
 * Backs a mission pop-up. The mission from the request is copied into one DataSource LiveData, and
 * each displayed value (image URL, button title, and visible, enabled and dim flags) is a map of
 * it through a mapper object. done() records a click, stores a response carrying the button URL,
 * then fires the dismiss event, while dismiss() only fires the event. getDataSource pairs the
 * request with that response, so it holds a URL only after done() has run.
 */
package com.torrenor.gratus.ui.gratusclubmission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForGamificationResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

class GratusClubMissionPresentViewModel(
        private val request: GratusClubMissionPresentFragment.Request,
        private val fragmentTracker: FragmentTracker
) : ViewModel() {

    internal val actionOfDismiss = MutableLiveData<Event<Unit>>()

    /**
     * Starts with a null model, so until the init coroutine runs every mapper yields its fallback:
     * no image, the title "-", and false for all three button flags.
     */
    internal val dataSource = MutableLiveData<DataSource>(DataSource.initial())

    private val response = MutableLiveData<GratusClubMissionPresentFragment.Response>()

    internal val imageUrl: LiveData<String?> = dataSource.map(ImageUrlMapper)

    internal val titleOfDoneButton: LiveData<String> = dataSource.map(TitleOfDoneButtonMapper)

    private val doneButtonVisible: LiveData<Boolean> = dataSource.map(DoneButtonVisibleMapper)

    private val enableDoneButton: LiveData<Boolean> = dataSource.map(EnableDoneButtonMapper)

    private val dimDoneButton: LiveData<Boolean> = dataSource.map(DimDoneButtonMapper)

    init {
        viewModelScope.launch {
            // Copies onto the current value; if that value were null, the copy is skipped and the
            // model stays unset.
            dataSource.value = dataSource.value
                    ?.copy(
                            model = request.model
                    )
        }
    }

    fun dismiss() {
        viewModelScope.launch {
            actionOfDismiss.sendEvent()
        }
    }

    fun done() {
        viewModelScope.launch {
            // With no mission set, nothing happens: there is no tracking, no response and no
            // dismissal.
            val mission = dataSource.value?.model ?: return@launch
            val trackingProperties = fragmentTracker.trackingProperties
            fragmentTracker.trackClick(
                    ClickTrackedSubject(
                            "to_finish",
                            mission.buttonMissionStatus?.trackingObject,
                            trackingProperties.appPageSectionId,
                            trackingProperties
                    )
            )
            val url = mission.buttonMissionStatus?.url
            // The response is stored before the dismiss event is sent, so an observer handling the
            // dismissal can already read the URL through getDataSource.
            response.value = GratusClubMissionPresentFragment.Response(
                    url
            )
            actionOfDismiss.sendEvent()
        }
    }

    data class DataSource(
            val model: GetContentsForGamificationResponse.Mission?
    ) {

        companion object {
            fun initial(): DataSource {
                return DataSource(
                        model = null
                )
            }
        }
    }

    fun getActionOfDismiss(): LiveData<com.torrenor.gratus.core.livedata.Event<Unit>> {
        return actionOfDismiss
    }

    /**
     * Falls back to a response with a null URL when done() has not stored one, for example after a
     * plain dismiss().
     */
    fun getDataSource(): Pair<GratusClubMissionPresentFragment.Request, GratusClubMissionPresentFragment.Response> {
        return request to (response.value ?: GratusClubMissionPresentFragment.Response(null))
    }

    fun getImageUrl(): LiveData<String?> {
        return imageUrl
    }

    fun getTitleOfDoneButton(): LiveData<String> {
        return titleOfDoneButton
    }

    fun isDimDoneButton(): LiveData<Boolean> {
        return dimDoneButton
    }

    fun isDoneButtonVisible(): LiveData<Boolean> {
        return doneButtonVisible
    }

    fun isEnableDoneButton(): LiveData<Boolean> {
        return enableDoneButton
    }
}
