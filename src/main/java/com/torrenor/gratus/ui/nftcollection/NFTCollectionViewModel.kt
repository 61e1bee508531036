/*
 * Loads one NFT collection's tabbed contents and keeps the screen state built from them. refresh()
 * fetches the contents on the IO dispatcher, picks a starting tab and stores a DataSource. Each
 * later UI change (FAQ expansion, show-more toggle, tab choice) copies that DataSource and writes
 * it back, and listOfModel rebuilds the ComposeModel list from every new value. UI actions reach
 * the handlers through onFeedback. One-shot outcomes (toast, deep link, share, collection id,
 * return home) are sent as Event wrappers, and every handler does nothing until a first DataSource
 * has been stored.
 */
package com.torrenor.gratus.ui.nftcollection

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.NFTRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTCollectionTabsHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTFaqClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTFaqShowMoreClickHandling
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForNftCollectionWithTabsResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("LogNotTimber")
class NFTCollectionViewModel(
    internal val request: NFTCollectionFragment.Request?,
    private val commonRepository: CommonRepository,
    internal val nftRepository: NFTRepository,
    internal val apiExceptionHelperV2: ApiExceptionHelperV2,
    internal val trackingProperties: TrackingProperties,
    @get:JvmName("application") val application: Application
): AndroidViewModel(application) {

    /**
     * Pairs the fetched response with the screen's UI state; handlers replace it with copy() so
     * every change is a new value that triggers a list rebuild.
     */
    data class DataSource(
        val nftCollectionWithTabsResponse: GetContentsForNftCollectionWithTabsResponse,
        val isShowMore: Boolean, // FAQ
        val expandFaqIds: List<Int>, // FAQ
        val tabIndex: Int,
    )

    private val _loading = MutableLiveData<Boolean>()
    private val _toastMessage = MutableLiveData<Event<String>>()
    private val _share = MutableLiveData<Event<GetContentsForNftCollectionWithTabsResponse.ShareContent>>()
    private val _collectionId = MutableLiveData<Event<Int>>()
    private val _actionOfBackToHome = MutableLiveData<Event<Unit>>()
    private val _dataSource = MutableLiveData<DataSource>()
    private val _deepLink = MutableLiveData<Event<String>>()

    var autoScrollPosition = 0

    /**
     * The trailing dot makes the separator always show and the zeros pad to two digits, so 7
     * formats as "07.".
     */
    internal val decimalFormat = DecimalFormat("00.")

    /**
     * Each new DataSource starts a fresh builder on IO, and only the latest source feeds this
     * LiveData.
     */
    val listOfModel: LiveData<List<ComposeModel>> = _dataSource.switchMap { source ->
        liveData(Dispatchers.IO) {
            // The builder receives the LiveDataScope so it can emit the finished list itself.
            NFTCollectionListBuilder(source, this@NFTCollectionViewModel).build(this)
        }
    }

    val actionOfBackToHome: LiveData<Event<Unit>> = _actionOfBackToHome

    val collectionId: LiveData<Event<Int>> = _collectionId

    val dataSource: LiveData<DataSource> = _dataSource

    val deepLink: LiveData<Event<String>> = _deepLink

    val isLoading: LiveData<Boolean> = _loading

    val share: LiveData<Event<GetContentsForNftCollectionWithTabsResponse.ShareContent>> = _share

    val toastMessage: LiveData<Event<String>> = _toastMessage

    init {
        // Loading starts as soon as the view model is created, without waiting for the UI.
        refresh()
    }

    internal fun buildImpressionTrackedSubject(
        action: String,
        trackingObject: TrackingObject?,
        appPageSectionId: Int?,
    ): ImpressionTrackedSubject {
        // spawn() gives each subject its own tracking properties derived from this view model's.
        return ImpressionTrackedSubject(
            impressionAction = action,
            impressionTrackingObject = trackingObject,
            appPageSectionId = appPageSectionId,
            trackingProperties = trackingProperties.spawn()
        )
    }

    internal suspend fun onDeepLinkClick(
        feedback: DeepLinkClickHandling.DeepLinkClickActionFeedback
    ) {
        // Any failure while sending the event is caught and dropped.
        kotlin.runCatching {
            sendEvent(_deepLink, feedback.url)
        }
    }

    internal suspend fun onFaqClick(
        feedback: NFTFaqClickHandling.NFTFaqClickActionFeedback
    ) {
        kotlin.runCatching {
            // Clicks that arrive before the first successful refresh are ignored.
            val value = _dataSource.value
                ?: return@runCatching

            // Toggles membership: with ids [3, 5], clicking 5 leaves [3], and clicking 8 gives [3,
            // 5, 8].
            val ids = value.expandFaqIds.toMutableList()

            if (ids.contains(feedback.contentId)) {
                ids.remove(feedback.contentId)
            } else {
                ids.add(feedback.contentId)
            }

            // Writing value directly is only valid on the main thread, which is where
            // viewModelScope runs these handlers.
            _dataSource.value = value.copy(
                expandFaqIds = ids,
            )
        }
    }

    internal suspend fun onFaqShowMoreClick(
        feedback: NFTFaqShowMoreClickHandling.NFTFaqClickActionFeedback
    ) {
        kotlin.runCatching {
            val value = _dataSource.value
                ?: return@runCatching

            // Each click flips the flag, so two clicks return the FAQ to its collapsed state.
            _dataSource.value = value.copy(
                isShowMore = !value.isShowMore,
            )
        }
    }

    internal suspend fun onTabSelected(
        feedback: NFTCollectionTabsHandling.NFTCollectionTabsHandlingFeedback
    ) {
        kotlin.runCatching {
            val value = _dataSource.value
                ?: return@runCatching

            // The position is stored as given, and the list is rebuilt for the new tab.
            _dataSource.value = value.copy(
                tabIndex = feedback.tabPosition,
            )
        }
    }

    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch {
            // Feedback types not listed here are ignored.
            when (feedback) {
                is DeepLinkClickHandling.DeepLinkClickActionFeedback -> onDeepLinkClick(feedback)
                is NFTFaqClickHandling.NFTFaqClickActionFeedback -> onFaqClick(feedback)
                is NFTFaqShowMoreClickHandling.NFTFaqClickActionFeedback -> onFaqShowMoreClick(feedback)
                is NFTCollectionTabsHandling.NFTCollectionTabsHandlingFeedback -> onTabSelected(feedback)
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Without a request nothing is fetched and the loading flag is never set.
            val request = this@NFTCollectionViewModel.request
                ?: return@launch

            _loading.value = true

            val result = kotlin.runCatching {
                val response = withContext(Dispatchers.IO) {
                    // blockingFirst waits for the first emission, so it runs on IO to keep the
                    // main thread free.
                    nftRepository.getContentsForNftCollectionWithTabs(request.nftCollectionId).blockingFirst()
                }
                // A response without contents hides the spinner, asks to go back home and leaves
                // the coroutine, so no toast is shown and no DataSource is stored.
                val contents = response?.responseResult?.getContentsForNftCollectionWithTabs
                    ?: return@launch run {
                        _loading.value = false
                        sendEvent(_actionOfBackToHome)
                    }

                // The id is announced before the DataSource is built and published.
                sendEvent(_collectionId, request.nftCollectionId)
                DataSource(
                    nftCollectionWithTabsResponse = response!!,
                    isShowMore = false,
                    expandFaqIds = emptyList(),
                    // Last tab matching the requested category or tag name, else the first tab
                    tabIndex = when {
                        // With tabs whose category ids are [1], [2], [2] and a requested category
                        // 2, indexOfLast gives 2; with no match it gives -1, which takeIf rejects
                        // so the index falls back to 0, as it also does when tabs is null.
                        request.nftCategoryId != null -> contents.tabs
                            ?.indexOfLast {
                                it.nftCategories
                                    ?.any {
                                        it.nftCategoryId == request.nftCategoryId
                                    } == true
                            }
                        request.tab != null -> contents.tabs
                            ?.indexOfLast {
                                it.tagName == request.tab
                            }
                        else -> null
                    }?.takeIf {
                        it >= 0
                    } ?: 0,
                )
            }

            // On failure the error text is resolved on IO and shown as a toast, and any DataSource
            // already stored stays as it was.
            result.exceptionOrNull()
                ?.let { e ->
                    sendEvent(_toastMessage, withContext(Dispatchers.IO) {
                        apiExceptionHelperV2.getErrorMessage(e)
                    })
                }

            result.getOrNull()
                ?.let { res ->
                    _dataSource.value = res
                }
            // Cleared on both success and failure, but not on the early exits above.
            _loading.value = false
        }
    }

    fun share() {
        viewModelScope.launch {
            val value = _dataSource.value
                ?: return@launch

            // When the response has no share content, no share event is sent.
            val share = value.nftCollectionWithTabsResponse
                .responseResult
                ?.getContentsForNftCollectionWithTabs
                ?.shareContent
                ?: return@launch

            sendEvent(_share, share)
        }
    }
}
