/*
 * Turns the optional fragment request into two tab-style filter models, one for the jtbd filter
 * and one for the treatment filter, for a composed list. refresh copies the request's filter
 * groups and current selections into _dataSource. listOfModel rebuilds both models whenever
 * _dataSource gets a new value. A tab tap on either model sends a click-tracking event. For
 * "tag_select" it also writes the chosen tag id back into _dataSource, clearing the other filter
 * to -1, which rebuilds the models, and sends a filterItemClick pair.
 */
package com.torrenor.gratus.ui.explore

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.TreatmentZoneJtbdFilterDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneTreatmentFilterDelegate
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("LogNotTimber")
class TreatmentZoneFilterViewModel(
    private val request: TreatmentZoneFilterFragment.Request?,
    private val commonRepository: CommonRepository,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val trackingProperties: TrackingProperties,
    application: Application
) : AndroidViewModel(application) {

    /**
     * A selection of -1 means the first tab is chosen and no tag applies, as the click handlers
     * write it; before any tap the values come straight from the request and may be null.
     */
    data class DataSource(
        val jtbdFilter: GetContentsForTreatmentZoneResponse.FilterGroup?,
        val treatmentFilter: GetContentsForTreatmentZoneResponse.FilterGroup?,
        val currentJtbdFilter: Int?,
        val currentBrandFilter: Int?
    )

    private val loading = MutableLiveData<Boolean>()

    val isLoading: LiveData<Boolean>
        get() = loading

    // tracking
    internal val listTracking = TrackingProperties(
        "treatment_list", "treatment", 10532, trackingUuid = TrackingUuid()
    )

    /**
     * Single source for listOfModel: every assignment, from refresh or from a tab handler, re-runs
     * the switchMap below.
     */
    private val _dataSource: MutableLiveData<DataSource> = MutableLiveData()

    val dataSource: LiveData<DataSource> = _dataSource

    /**
     * Gets one event per tab tap on either filter, whatever the action.
     */
    private val _clickTrack = MutableLiveData<Event<ClickTrackedSubject>>()
    val clickTrack: LiveData<Event<ClickTrackedSubject>> = _clickTrack

    /**
     * The pair is (jtbd tag id, treatment tag id); the handlers always put -1 in the slot of the
     * filter that was not tapped.
     */
    private val _filterItemClick = MutableLiveData<Event<Pair<Int, Int>>>()
    val filterItemClick: LiveData<Event<Pair<Int, Int>>>
        get() = _filterItemClick

    /**
     * refresh is called here, before listOfModel is initialised; because _dataSource keeps its
     * value, listOfModel still picks it up once observed.
     */
    init {
        refresh()
    }

    // data

    val listOfModel: LiveData<List<ComposeModel>> = _dataSource.switchMap {
        // Builds the list on the IO dispatcher each time _dataSource changes; the selections are
        // read from _dataSource.value rather than from the emitted value it.
        liveData<List<ComposeModel>>(Dispatchers.IO) {
            var treatmentZoneJtbdFilterModel = TreatmentZoneJtbdFilterDelegate.Model(
                "jtbdFilter",
                it.jtbdFilter,
                4,
                false,
                _dataSource.value?.currentJtbdFilter
            )
            var treatmentZoneTreatmentFilterModel = TreatmentZoneTreatmentFilterDelegate.Model(
                "treatmentFilter",
                it.treatmentFilter,
                4,
                false,
                _dataSource.value?.currentBrandFilter
            )
            // trigger filter tagging here
            val onFilterAction: (String, TrackingObject?, Int) -> Unit = { action, clickTrackedObject, tabPosition ->
                // tracking
                viewModelScope.launch {
                    // A "resetTab" action is reported to tracking as "tag_select", but only an
                    // actual "tag_select" changes the selection below.
                    sendEvent(
                        _clickTrack,
                        ClickTrackedSubject(
                            if (action == "resetTab") "tag_select" else action,
                            clickTrackedObject,
                            18741,
                            listTracking.spawn()
                        )
                    )
                }
                if (action == "tag_select") {
                    // Tab 0 maps to -1, so tabs and filterItems share indices: tab 2 selects
                    // filterItems[2].tagId. The !! throws if the group, that item or its tagId is
                    // null.
                    val selectedTagId = if (tabPosition == 0) -1 else
                        it.jtbdFilter?.filterItems?.get(tabPosition)?.tagId!!

                    // Selecting a jtbd tag clears the treatment selection; the assignment re-runs
                    // listOfModel so both models show the new state.
                    _dataSource.value = _dataSource.value?.copy(
                        currentJtbdFilter = selectedTagId,
                        currentBrandFilter = -1
                    )

                    viewModelScope.launch {
                        sendEvent(_filterItemClick, Pair(selectedTagId, -1))
                    }

                }
            }
            // trigger filter tagging here
            val onFilterActionTreatment: (String, TrackingObject?, Int) -> Unit = { action, clickTrackedObject, tabPosition ->
                // tracking
                viewModelScope.launch {
                    sendEvent(
                        _clickTrack,
                        ClickTrackedSubject(
                            if (action == "resetTab") "tag_select" else action,
                            clickTrackedObject,
                            18741,
                            listTracking.spawn()
                        )
                    )
                }
                if (action == "tag_select") {
                    // Mirrors the jtbd handler: the index comes from treatmentFilter, and the jtbd
                    // selection is cleared instead.
                    val selectedTagId = if (tabPosition == 0) -1 else
                        it.treatmentFilter?.filterItems?.get(tabPosition)?.tagId!!

                    _dataSource.value = _dataSource.value?.copy(
                        currentJtbdFilter = -1,
                        currentBrandFilter = selectedTagId
                    )
                    viewModelScope.launch {
                        sendEvent(_filterItemClick, Pair(-1, selectedTagId))
                    }
                }
            }
            // emit
            var listOfModel = listOf<ComposeModel>().toMutableList()
            // The order is fixed: jtbd filter first, treatment filter second. The handlers are
            // attached by copy so each model calls its own filter's handler.
            listOfModel.add(treatmentZoneJtbdFilterModel.copy(onClick = onFilterAction))
            listOfModel.add(treatmentZoneTreatmentFilterModel.copy(onClick = onFilterActionTreatment))
            emit(listOfModel)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // With no request, loading is never set and _dataSource never gets a value, so
            // listOfModel emits nothing.
            request ?: return@launch // don't bother emitting if there is no request
            loading.value = true

            // If building DataSource throws, _dataSource keeps its old value, and loading is still
            // reset below.
            runCatching {
                DataSource(
                    request.jtbdFilter,
                    request.treatmentFilter,
                    request.currentJtbdFilter,
                    request.currentBrandFilter
                )
            }.onSuccess { _dataSource.value = it }
            loading.value = false
        }
    }
}
