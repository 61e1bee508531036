/*
 * Loads the group-buy landing contents and exposes them to the screen as LiveData. refresh fetches
 * the response, wraps it in a DataSource and publishes it. That drives listOfModel to rebuild the
 * compose models through LandingContentsBuilder. One-shot UI actions such as toasts, share and
 * video playback are sent as Event-wrapped LiveData. Creating the view model starts the first
 * refresh.
 */
package com.torrenor.gratus.ui.webuylanding

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.torrenor.gratus.api.GroupBuyRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.model.ShareContent
import com.torrenor.gratus.model.webuy.GetContentsForGroupBuyResponse
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.product.ProductFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebuyLandingViewModel(
    internal val groupBuyRepository: GroupBuyRepository,
    internal val apiExceptionHelperV2: ApiExceptionHelperV2,
    internal val fragmentTracker: FragmentTracker,
    internal val trackingProperties: TrackingProperties,
    application: Application
) : AndroidViewModel(application) {

    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _loading

    private val _toastMessage = MutableLiveData<Event<String>>()
    val toastMessage: LiveData<Event<String>> = _toastMessage

    /**
     * _share and _deepLink are internal rather than private, so other classes in this module can
     * post to them.
     */
    internal val _share = MutableLiveData<Event<Pair<ShareContent?, Int?>>>()
    val share: LiveData<Event<Pair<ShareContent?, Int?>>> = _share

    private val _dataSource = MutableLiveData<DataSource?>()
    val dataSource: LiveData<DataSource?> = _dataSource

    internal val _deepLink = MutableLiveData<Event<String>>()
    val deepLink: LiveData<Event<String>> = _deepLink

    private val _videoPlay = MutableLiveData<Event<String>>()
    val videoPlay: LiveData<Event<String>> = _videoPlay

    private val _addToCart = MutableLiveData<Event<Unit>>()
    val addToCart: LiveData<Event<Unit>> = _addToCart

    private val _playVideo = MutableLiveData<Event<List<MultiMedia>>>()
    val playVideo: LiveData<Event<List<MultiMedia>>> = _playVideo

    private val _goToDetail = MutableLiveData<Event<ProductFragment>>()
    val goToDetail: LiveData<Event<ProductFragment>> = _goToDetail

    /**
     * Each new DataSource switches to a fresh LandingContentsBuilder run on the IO dispatcher,
     * which emits into the inner liveData scope. refresh only ever posts non-null values here.
     */
    val listOfModel: LiveData<List<ComposeModel>> = _dataSource.switchMap {
        liveData(
            context = Dispatchers.IO
        ) {
            // Build the compose models for the current data source
            emitSource(
                liveData<List<ComposeModel>>(context = Dispatchers.IO) {
                    LandingContentsBuilder(
                        source = it!!,
                        model = this@WebuyLandingViewModel
                    ).build(this)
                }
            )
        }
    }

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // Because runCatching captures failures, the loading flag is reset at the end whether
            // the fetch failed or succeeded.
            _loading.value = true
            val dataResult = runCatching {
                val response = withContext(Dispatchers.IO) {
                    // The wait for the stream's first item happens on the IO dispatcher, so the
                    // main thread is not held.
                    groupBuyRepository.getContentsForGroupBuy().filterApiError().blockingFirst()
                }
                DataSource(
                    response.responseResult
                        ?.getContentsForGroupBuy
                )
            }

            // A failure is turned into a message off the main thread and posted as a toast, and
            // the previous data source stays in place.
            dataResult.exceptionOrNull()?.let { error ->
                sendEvent(_toastMessage, withContext(Dispatchers.IO) {
                    apiExceptionHelperV2.getErrorMessage(error)
                })
            }

            dataResult.getOrNull()?.let {
                // Videos are sent for playback before the data source changes, so playVideo fires
                // ahead of the model rebuild.
                it.response?.videos?.let { videoLinks ->
                    sendEvent(_playVideo, videoLinks)
                }
                _dataSource.value = it
            }

            _loading.value = false
        }
    }

    fun share() {
        viewModelScope.launch {
            // Before the first successful load this is null, so a null share content is sent,
            // paired with a null second value.
            val shareContent = _dataSource.value?.response?.shareContent
            sendEvent(_share, shareContent to null)
        }
    }

    /**
     * The response may be null, so a successful call without contents still publishes a value and
     * rebuilds the models.
     */
    data class DataSource(
        val response: GetContentsForGroupBuyResponse.GetContentsForGroupBuy?
    )
}
