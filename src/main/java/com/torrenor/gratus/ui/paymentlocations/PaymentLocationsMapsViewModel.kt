/*
 * Loads the offline payment locations from the repository and turns them into a view state holding
 * list items and map markers. It also sends the page titles as a one-shot event and pushes the
 * first location's coordinates through a relay. Each call to getLocationsForPayOffline emits a
 * loading state first, then either the built state or an error state, and each one is written to
 * viewState on the main thread. The subscription is kept in a composite that onCleared clears. A
 * separate helper shifts a coordinate through the map projection.
 */
package com.torrenor.gratus.ui.paymentlocations

import android.app.Application
import android.graphics.Point
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetLocationsForPayOfflineResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class PaymentLocationsMapsViewModel @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    application: Application
) : GratusViewModel<PaymentLocationsMapsViewState>(application) {

    private val disposables = CompositeDisposable()
    /**
     * Receives one (latitude, longitude) pair per load that has at least one location; a
     * PublishRelay replays nothing, so only subscribers already attached get it.
     */
    val firstLocationZoomRelay = PublishRelay.create<Pair<Double, Double>>()

    /**
     * The pair is (page title, location list title), with a missing value sent as an empty string.
     */
    private val _setPageTitle: MutableLiveData<Event<Pair<String, String>>> = MutableLiveData()
    val setPageTitle: LiveData<Event<Pair<String, String>>>
        get() = _setPageTitle

    init {
        viewState.value = PaymentLocationsMapsViewState.initial()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun getLatLongToUpperScreen(
        latitude: Double,
        longitude: Double,
        containerHeight: Int,
        projection: Projection?
    ): LatLng {
        // Example: with containerHeight 800, the point's screen position moves 400 pixels down and
        // is converted back to a LatLng, so centring the camera there leaves the original point
        // half a container above centre. A null projection returns the input unchanged.
        return projection?.let {
            val desireLatLng = LatLng(latitude, longitude)
            val startPoint = it.toScreenLocation(desireLatLng)
            // Adjust target camera down to make point at top of screen
            startPoint.y += containerHeight / 2
            val stopLatLng = it.fromScreenLocation(startPoint)
            stopLatLng
        } ?: LatLng(latitude, longitude)
    }

    fun getLocationsForPayOffline() {
        // The loading state passed to startWith is built when this method runs, so it copies
        // whatever state is current at the call.
        disposables += purchaseRepository.getLocationsForPayOffline()
            .map<List<GetLocationsForPayOfflineResponse.Location>> {
                val data = it.responseResult?.getLocationsForPayOffline
                // This map sits before observeOn, so it may run off the main thread;
                // viewModelScope launches on the main dispatcher.
                viewModelScope.launch {
                    _setPageTitle.sendEvent(
                        Pair(
                            data?.title ?: "",
                            data?.locationListTitle ?: ""
                        )
                    )
                }
                // If the result or its locations are null, this mapper yields null, which RxJava 2
                // turns into an error that reaches onErrorReturn.
                data?.locations
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { list: List<GetLocationsForPayOfflineResponse.Location> ->
                list.firstOrNull()?.let {
                    // A location without googleMap is reported as (0.0, 0.0).
                    val latitude = it.googleMap?.latitude ?: 0.0
                    val longitude = it.googleMap?.longitude ?: 0.0
                    firstLocationZoomRelay.accept(Pair(latitude, longitude))
                }

                // Loaded once and shared by every marker in this load.
                val markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker)

                // Copies the current state, so errorMessage keeps its earlier value; a missing id
                // becomes -1 and missing text becomes an empty string.
                viewState().copy(
                    isLoading = false,
                    controllerItems = list.map { item ->
                        PaymentLocationControllerItem.LocationItem(
                            item.locationId ?: -1,
                            item.locationName ?: "",
                            item.locationDesc ?: "",
                            "${getApplication<Application>().getString(R.string.common_contact_no)}: ${item.tel ?: ""}",
                            item.googleMap?.latitude ?: 0.0,
                            item.googleMap?.longitude ?: 0.0,
                            "item",
                            item.trackingObject,
                            15752,
                            getTrackingProperties(),
                            "item",
                            item.trackingObject
                        )
                    },
                    markers = list.map { item ->
                        MarkerOptions().apply {
                            position(
                                LatLng(
                                    item.googleMap?.latitude ?: 0.0,
                                    item.googleMap?.longitude ?: 0.0
                                )
                            )
                            title(item.locationName ?: "")
                            icon(markerIcon)
                        }
                    }
                )
            }
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                // Keeps the earlier lists and markers; the message can be null if the throwable
                // has none.
                viewState().copy(isLoading = false, errorMessage = throwable.message)
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { newState ->
                viewState.value = newState
            }
    }

    fun resetErrorMessage() {
        // Only errorMessage changes; the loading flag, items and markers stay as they are.
        viewState.value = viewState().copy(errorMessage = null)
    }
}
