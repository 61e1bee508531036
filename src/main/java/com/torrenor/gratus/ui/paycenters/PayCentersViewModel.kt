/*
 * Loads pay-offline location data from the purchase repository and turns it into a page-title
 * event and an ordered list of controller items. getContents builds the items in the first map,
 * which runs on the io scheduler. It then builds the view state on the main thread. Any error
 * along the chain is replaced by the error state. Every result is written to viewState, and the
 * subscriptions collect in a composite that is cleared with the view model.
 */
package com.torrenor.gratus.ui.paycenters

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class PayCentersViewModel @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    application: Application
) : GratusViewModel<PayCentersViewState>(application) {
    private val disposables = CompositeDisposable()

    private val pageTitleEvents = MutableLiveData<Event<String>>()

    init {
        // Sets a state before the first fetch, so a render never receives a null value.
        viewState.value = PayCentersViewState.initial()
    }

    /**
     * Each call adds a new subscription and does not cancel earlier ones, so the state shown comes
     * from whichever response arrives last.
     */
    fun getContents() {
        disposables += purchaseRepository.getLocationsForPayOffline()
            .map { response ->
                val model = response.responseResult?.getLocationsForPayOffline
                // This map runs off the main thread, so the title is posted through
                // viewModelScope. A missing model still sends an empty title.
                viewModelScope.launch {
                    sendEvent(pageTitleEvents, model?.title ?: "")
                }

                // The row order is fixed: title, remarks, title, opening hours, locations toggle,
                // then one row per location. For example, three locations give eight items, and a
                // null model still gives the first five rows with empty text.
                mutableListOf<PayCentersControllerItem>().apply {
                    add(PayCentersControllerItem.TitleItem("remarks_title", model?.paymentMethodTitle ?: ""))
                    add(PayCentersControllerItem.RemarksItem(response.responseResult?.getLocationsForPayOffline?.payAtCenterRemarkText ?: ""))
                    add(PayCentersControllerItem.TitleItem("opening_hours_title", model?.openingHoursTitle ?: ""))
                    add(PayCentersControllerItem.OpeningHoursItem(response.responseResult?.getLocationsForPayOffline?.openingHour ?: ""))
                    add(PayCentersControllerItem.LocationsToggleItem(model?.locationListTitle ?: "", R.drawable.ic_location_marker, "map", null, 15751, getTrackingProperties()))

                    response.responseResult?.getLocationsForPayOffline?.locations?.forEachIndexed { index, location ->
                        add(PayCentersControllerItem.PayCenterItem(index, location.locationDesc ?: "",
                            getApplication<Application>().getString(R.string.common_contact_no) + ": ${location.tel ?: ""}"))
                    }
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { controllerItems ->
                viewState().copy(
                    isLoading = false,
                    controllerItems = controllerItems,
                    errorMessage = null
                )
            }
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                // onErrorReturn also covers failures thrown inside both maps. The stream then ends
                // with the error state, so a retry needs a fresh getContents call.
                PayCentersViewState.error()
            }
            .subscribe { state -> viewState.value = state }
    }

    fun getSetPageTitle(): LiveData<Event<String>> = pageTitleEvents

    override fun onCleared() {
        super.onCleared()
        // clear, rather than dispose, cancels any fetch still in flight.
        disposables.clear()
    }

    fun resetErrorMessage() {
        // Copying the current state keeps its items and loading flag and drops only the message.
        viewState.value = viewState().copy(errorMessage = null)
    }

}
