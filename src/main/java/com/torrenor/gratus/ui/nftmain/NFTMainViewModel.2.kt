package com.torrenor.gratus.ui.nftmain

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.NFTRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTFaqClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTFaqShowMoreClickHandling
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForNftMainBody
import com.torrenor.gratus.model.GetContentsForNftMainInputParams
import com.torrenor.gratus.model.GetContentsForNftMainResponse
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NFTMainViewModel(
    private val request: NFTMainFragment.Request?,
    private val commonRepository: CommonRepository,
    private val nftRepository: NFTRepository,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val trackingProperties: TrackingProperties,
    application: Application
) : AndroidViewModel(application) {

    private val loading = MutableLiveData<Boolean>()
    private val toastMessage = MutableLiveData<Event<String>>()
    private val shareEvent =
        MutableLiveData<Event<GetContentsForNftMainResponse.ShareContent>>()
    private val dataSourceState = MutableLiveData<DataSource>()
    private val popupEvent: MutableLiveData<Event<List<MultiMedia>>> = MutableLiveData()
    private val deepLinkEvent = MutableLiveData<Event<String>>()

    fun isLoading(): LiveData<Boolean> = loading
    fun getDataSource(): LiveData<DataSource> = dataSourceState
    fun getDeepLink(): LiveData<Event<String>> = deepLinkEvent
    fun getPopup(): LiveData<Event<List<MultiMedia>>> = popupEvent
    fun getShare(): LiveData<Event<GetContentsForNftMainResponse.ShareContent>> = shareEvent
    fun getToastMessage(): LiveData<Event<String>> = toastMessage

    /**
     * The pattern "00." pads to two integer digits, drops fractions and always shows the
     * separator. For example, 3 becomes "03." and 12 becomes "12.".
     */
    private val decimalFormat = DecimalFormat("00.")

    /**
     * PublishRelay keeps no last value, so subscribers only see selections emitted after they
     * subscribe.
     */
    val tutorialSelectedRelay by lazy { PublishRelay.create<Tutorial>() }
    val nftCollectionSelectedRelay by lazy { PublishRelay.create<Nft>() }
    val nftCollectionIconSelectedRelay by lazy { PublishRelay.create<Nft>() }

    // Rebuilds the compose models on the IO dispatcher whenever the data source changes
    val listOfModel: LiveData<List<ComposeModel>> =
        dataSourceState.switchMap { source ->
            liveData(Dispatchers.IO) {
                // Runs off the main thread, so getComposeModels must not set LiveData values
                // directly.
                emit(getComposeModels(source, this@NFTMainViewModel))
            }
        }

    init {
        // Loads content as soon as the view model is created.
        refresh()
    }

    private fun createImpressionSubject(
        action: String,
        trackingObject: TrackingObject?,
        appPageSectionId: Int?
    ): ImpressionTrackedSubject {
        // Each subject gets its own spawned TrackingProperties rather than sharing the view
        // model's instance.
        return ImpressionTrackedSubject(
            action,
            trackingObject,
            appPageSectionId,
            trackingProperties.spawn()
        )
    }

    /**
     * Feedback types not matched here are ignored.
     */
    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch {
            when (feedback) {
                is NFTFaqClickHandling.NFTFaqClickActionFeedback -> onFaqClicked(feedback)
                is NFTFaqShowMoreClickHandling.NFTFaqClickActionFeedback -> onFaqShowMoreClicked(
                    feedback
                )
                is DeepLinkClickHandling.DeepLinkClickActionFeedback -> onDeepLinkClicked(
                    feedback
                )
            }
        }
    }

    private suspend fun onDeepLinkClicked(feedback: DeepLinkClickHandling.DeepLinkClickActionFeedback) {
        // Failures while posting the event are swallowed, so the click does nothing.
        runCatching {
            sendEvent(deepLinkEvent, feedback.url)
        }
    }

    private suspend fun onFaqClicked(feedback: NFTFaqClickHandling.NFTFaqClickActionFeedback) {
        runCatching {
            // runCatching is inline, so this returns from onFaqClicked. Clicks before the first
            // successful load are ignored.
            val value = dataSourceState.value ?: return
            val expandFaqIds = value.expandFaqIds.toMutableList()
            // The ID is toggled: a present ID is removed (collapse) and an absent one is added
            // (expand), so it never appears twice.
            if (expandFaqIds.contains(feedback.contentId))
                expandFaqIds.remove(feedback.contentId)
            else
                expandFaqIds.add(feedback.contentId)
            // Assigning a new DataSource makes listOfModel rebuild the compose models.
            dataSourceState.value = value.copy(expandFaqIds = expandFaqIds)
        }
    }

    private suspend fun onFaqShowMoreClicked(feedback: NFTFaqShowMoreClickHandling.NFTFaqClickActionFeedback) {
        runCatching {
            // Same as in onFaqClicked, this is ignored until data has loaded.
            val value = dataSourceState.value ?: return
            dataSourceState.value = value.copy(isShowMore = value.isShowMore.not())
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // This is set on the main thread, because viewModelScope launches there.
            loading.value = true
            runCatching {
                withContext(Dispatchers.IO) {
                    fetchContents()
                }.also {
                    // Pop-ups are sent only when present, and again after every successful
                    // refresh, before the list updates.
                    it.responseResult?.getContentsForNftMain?.popUps?.let { popUps ->
                        sendEvent(popupEvent, popUps)
                    }
                }.let {
                    // A refresh resets "show more" and collapses every FAQ.
                    DataSource(
                        nftMainResponse = it,
                        isShowMore = false,
                        expandFaqIds = emptyList()
                    )
                }
            }.onFailure {
                // On failure the previous data source is kept and only a toast is shown.
                sendEvent(
                    toastMessage,
                    withContext(Dispatchers.IO) {
                        // The error message is resolved on the IO dispatcher.
                        apiExceptionHelper.getErrorMessage(it)
                    }
                )
            }.onSuccess {
                dataSourceState.value = it
            }

            // Reached on both success and failure, because runCatching handles the error.
            loading.value = false
        }
    }


    /**
     * When no request was given, every input parameter is sent as null.
     */
    private suspend fun fetchContents(): GetContentsForNftMainResponse {
        return nftRepository.getContentsForNftMainNew(
            request = GetContentsForNftMainBody(
                GetContentsForNftMainInputParams(
                    memberCode = request?.memberCode,
                    gratusId = request?.gratusId,
                    isInfluencer = request?.isInfluencer,
                    userName = request?.userName
                )
            )
        )

    }

    fun share() {
        viewModelScope.launch {
            // Does nothing when there is no data yet or the response has no share content.
            dataSourceState.value?.run {
                val shareContent =
                    nftMainResponse.responseResult?.getContentsForNftMain?.shareContent
                if (shareContent != null)
                    sendEvent(shareEvent, shareContent)
            } ?: return@launch
        }
    }

    data class DataSource(
        val nftMainResponse: GetContentsForNftMainResponse,
        val isShowMore: Boolean,
        val expandFaqIds: List<Int>
    )

    data class Tutorial(
        val tutorial: GetContentsForNftMainResponse.Step,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    data class Nft(
        val collection: GetContentsForNftMainResponse.NftCollectionItem,
        val clickTrackedSubject: ClickTrackedSubject,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject
}
