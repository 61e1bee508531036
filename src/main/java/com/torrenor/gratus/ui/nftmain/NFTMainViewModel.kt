/*
 * Drives the NFT main screen. refresh fetches the main-page content on the IO dispatcher, sends
 * any popups, and stores the response in dataSourceState together with the FAQ expand and
 * show-more state. Each new value in dataSourceState is turned by listOfModel into one flat,
 * ordered list of ComposeModel rows, built on the IO dispatcher. User actions come in through
 * onFeedback, which either writes a changed copy of the DataSource (so the list rebuilds) or sends
 * a deep link as a one-shot event. Loading, toast, popup, share and deep-link outputs are exposed
 * as read-only LiveData, and the relays let subscribers receive tutorial and collection
 * selections.
 */
package com.torrenor.gratus.ui.nftmain

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.BottomPaddingDelegate
import com.torrenor.gratus.compose.delegates.ButtonDelegate
import com.torrenor.gratus.compose.delegates.NFTFaqDelegate
import com.torrenor.gratus.compose.delegates.NFTMainNftDelegate
import com.torrenor.gratus.compose.delegates.NFTMainTutorialDelegate
import com.torrenor.gratus.compose.delegates.TitleUnderlinedDelegate
import com.torrenor.gratus.compose.delegates.TncDelegate
import com.torrenor.gratus.compose.delegates.toBannerDelegateModel
import com.torrenor.gratus.compose.delegates.toCommunityBannerDelegateModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTFaqClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTFaqShowMoreClickHandling
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import com.torrenor.gratus.core.AnalyticsManager
import androidx.lifecycle.LiveData
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.NFTRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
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

/**
 * request may be null. When it is null, or carries no nftCollectionId, the collection row starts
 * at position 0.
 */
internal class NFTMainViewModel(
    private val request: NFTMainFragment.Request?,
    private val commonRepository: CommonRepository,
    private val nftRepository: NFTRepository,
    internal val apiExceptionHelper: ApiExceptionHelperV2,
    internal val trackingProperties: TrackingProperties,
    val application: Application
) : ViewModel() {

    /**
     * This is field-injected and lateinit, so calling sendEvent(String, Bundle) before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var eventTrackingHelper: AnalyticsManager

    private val dataSourceLD = MutableLiveData<DataSource>()

    /**
     * Toggles one FAQ id in the expanded set, for example [3] with a click on 3 gives [], and a
     * click on 5 gives [3, 5]. The return inside the inline runCatching leaves the function
     * unchanged when no data has loaded yet. The list is copied, so the previous DataSource stays
     * unchanged. Assigning a new copy is what makes listOfModel rebuild.
     */
    private suspend fun onFaqClicked(feedback: NFTFaqClickHandling.NFTFaqClickActionFeedback) {
        runCatching {
            val value = dataSourceState.value ?: return
            val expandFaqIds = value.expandFaqIds.toMutableList()
            if (expandFaqIds.contains(feedback.contentId))
                expandFaqIds.remove(feedback.contentId)
            else
                expandFaqIds.add(feedback.contentId)
            dataSourceState.value = value.copy(expandFaqIds = expandFaqIds)
        }
    }

    /**
     * Flips isShowMore. The rebuilt list then shows either every FAQ item or only the first three.
     */
    private suspend fun onFaqShowMoreClicked(feedback: NFTFaqShowMoreClickHandling.NFTFaqClickActionFeedback) {
        runCatching {
            val value = dataSourceState.value ?: return
            dataSourceState.value = value.copy(isShowMore = value.isShowMore.not())
        }
    }

    /**
     * Posts the url to deepLinkEvent as an Event, so each observer handles a given link once.
     */
    private suspend fun onDeepLinkClicked(feedback: DeepLinkClickHandling.DeepLinkClickActionFeedback) {
        runCatching {
            sendEvent(deepLinkEvent, feedback.url)
        }
    }

    /**
     * Called from listOfModel on the IO dispatcher. The order of the lists in the final flatten is
     * the order of rows on screen. The row callbacks built here capture this view model.
     */
    private fun getComposeModels(dataSource: DataSource, viewModel: NFTMainViewModel): List<ComposeModel> {
            // nftMain is null when the response has no result. Every section is still emitted,
            // with null content or a default title.
            val nftMain = dataSource?.nftMainResponse?.responseResult?.getContentsForNftMain
            val firstBanner = nftMain?.banners?.firstOrNull()
            // listOfNotNull drops the banner row entirely when toBannerDelegateModel returns null.
            val bannerList = listOfNotNull(
                nftMain?.toBannerDelegateModel("banner_view")?.copy(
                    rootViewDecorator = CardMarginSetter16,
                    visibilityChangeCallbackBuilder = BannerVisibilityCallback(
                        viewModel = this@NFTMainViewModel,
                        banner = firstBanner
                    )
                )
            )

            val descList = listOf(
                TitleUnderlinedDelegate.Model(
                    "desc", nftMain?.desc, false, 14f, 0, R.color.nft_main_desc, null
                )
            )

            val collectionTitleList = listOf(
                TitleUnderlinedDelegate.Model(
                    "collection_title", nftMain?.nftCollection?.title ?: "Collection", true, 24f, 0,
                    R.color.black, R.color.nft_theme_pink
                )
            )

            // autoScrollPosition is 0 without a requested id. Otherwise it is the index of the
            // matching item: with ids [10, 20, 30] and request 20 it is 1. indexOfFirst gives -1
            // when there is no match, and the value is null when the collection items are null.
            val nftList = listOf(
                NFTMainNftDelegate.Model(
                    id = "nft",
                    pageList = nftMain?.nftCollection?.collectionItems,
                    autoScrollPosition = if (request?.nftCollectionId == null) 0 else nftMain?.nftCollection?.collectionItems?.indexOfFirst { it.nftCollectionId == request?.nftCollectionId })
                    .copy(
                        onClick = CollectionClick::dispatchCollectionClick,
                        onCollectionChange = CollectionSelected(this@NFTMainViewModel)::publishCollectionSelected,
                        onCollectionIconSelected = CollectionIconSelected(this@NFTMainViewModel)::publishCollectionIconSelected,
                        visibilityChangeCallbackBuilder = NftSectionVisibilityCallback(this@NFTMainViewModel)::invoke
                    )
            )

            val tutorialTitleList = listOf(
                TitleUnderlinedDelegate.Model(
                    "tutorial_title", nftMain?.tutorial?.title, true, 24f, 0,
                    R.color.black, R.color.nft_theme_pink
                )
            )

            val tutorialList = listOf(
                NFTMainTutorialDelegate.Model(
                    id = "tutorial",
                    pageList = nftMain?.tutorial?.steps
                ).copy(
                    onTutorialChange = TutorialSelectAction(this@NFTMainViewModel)::selectTutorial,
                    visibilityChangeCallbackBuilder = NftMainSectionVisibilityCallback(this@NFTMainViewModel)::invoke
                )
            )

            // The community banner is built but not part of the emitted list.
            val communityBannerList = listOfNotNull(
                nftMain?.toCommunityBannerDelegateModel(
                    "community_banner_view",
                    trackingProperties.spawn()
                )?.copy(
                    rootViewDecorator = MarginSetter48
                )
            )

            val faqTitleList = listOf(
                TitleUnderlinedDelegate.Model(
                    "faq_title", nftMain?.faq?.title ?: "FAQ", true, 24f, 0,
                    R.color.black, R.color.nft_theme_pink
                )
            )

            // Items are numbered from 1. The id combines the list index with contentId, so rows
            // stay distinct even when several items fall back to the same contentId.
            val faqList = nftMain?.faq?.items?.mapIndexed { index, nftFaqItem ->
                val idx = index + 1
                // A missing contentId becomes -1. This value is also what isExpanded and the click
                // handler use.
                val contentId = nftFaqItem.contentId ?: -1
                // The number is formatted under a lock on decimalFormat, because DecimalFormat is
                // not thread-safe and builds can overlap on the IO dispatcher. For example, index
                // 0 gives "01" and index 11 gives "12".
                NFTFaqDelegate.Model(
                    id = "faq_${index}_${contentId}",
                    number = synchronized(decimalFormat) { decimalFormat.format(idx) },
                    question = nftFaqItem.question ?: "",
                    answer = nftFaqItem.answer ?: "",
                    isExpanded = dataSource.expandFaqIds.contains(contentId),
                    colorId = R.color.nft_theme_pink
                ).copy(
                    onClick = FaqClick(
                        viewModel = this@NFTMainViewModel,
                        position = contentId,
                        item = nftFaqItem
                    )::dispatchFaqClick,
                    visibilityChangeCallbackBuilder = FaqVisibilityCallback(
                        viewModel = this@NFTMainViewModel,
                        item = nftFaqItem
                    ),
                    groupVisibilityChangeCallbackId = "nft_main_faq_section",
                    groupVisibilityChangeCallbackBuilder = SectionVisibilityCallback(this@NFTMainViewModel)
                )
            }
                ?: emptyList()

            // Only the first three FAQ items are shown until "show more" is toggled.
            val visibleFaqList = if (!dataSource.isShowMore && faqList.size > 3) {
                // With five items and isShowMore false, three rows are kept. With three or fewer
                // items, all are shown whatever the flag says.
                faqList.subList(0, 3)
            } else {
                faqList
            }

            // The button is always emitted, even with three or fewer FAQ items. Its label reads
            // "show less" while isShowMore is true and "show more" otherwise.
            val buttonList = listOfNotNull(
                ButtonDelegate.Model(
                    id = "show_faq_more_button",
                    title = if (dataSource.isShowMore) application.getString(R.string.nft_qa_show_less) else application.getString(
                        R.string.nft_qa_show_more
                    ),
                    style = R.style.TextAppearance_Content_Medium_Theme,
                    backgroundRes = R.drawable.shape_rectangle_white_border_semicircle
                ).copy(onClick = FaqShowMoreClick(dataSource)::dispatchFaqShowMore,
                    rootViewDecorator = TopPaddingSetter16
                )
            )

            // The terms row and the bottom padding row are always the last two rows, whatever data
            // is present.
            return (
                listOf(
                    bannerList,
                    descList,
                    collectionTitleList,
                    nftList,
                    tutorialTitleList,
                    tutorialList,
                    faqTitleList,
                    visibleFaqList,
                    buttonList,
                    listOf(
                        TncDelegate.Model(
                            id = "tnc",
                            tnc = nftMain?.tnc
                        ).copy(
                            onClick = TncClickAction(main = nftMain)::onTncClick,
                            visibilityChangeCallbackBuilder = TermsVisibilityCallback(
                                model = this@NFTMainViewModel,
                                main = nftMain
                            )::invoke
                        )
                    ),
                    listOf(
                        BottomPaddingDelegate.Model("bottomPaddingForFloatTab", "").copy()
                    )
                ).flatten()
            )
    }

    /**
     * PublishRelay sends only to current subscribers, replays nothing and never terminates. It is
     * created lazily on first access.
     */
    val nftRelay: PublishRelay<Nft> by lazy { PublishRelay.create<Nft>() }
    val nftActionRelay: PublishRelay<Nft> by lazy { PublishRelay.create<Nft>() }

    /**
     * The "00" pattern pads to at least two digits: 1 gives "01", and 100 stays "100".
     */
    private val decimalFormat = DecimalFormat("00")
    /**
     * loadData copies these two fields into the DataSource it builds. refresh instead always
     * resets the FAQ state to empty and false.
     */
    private var expandFaqIds: List<Int> = emptyList()
    private var isShowMoreFaq = false

    /**
     * Fetches on the IO dispatcher and writes the result to dataSourceLD, together with the stored
     * FAQ state. listOfModel observes dataSourceState, not this LiveData.
     */
    private fun loadData() {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                nftRepository.getContentsForNftMain().blockingFirst()
            }
            dataSourceLD.value = DataSource(
                nftMainResponse = response,
                expandFaqIds = expandFaqIds,
                isShowMore = isShowMoreFaq
            )
        }
    }

    /**
     * Logs an analytics event. It is told apart from the imported LiveData sendEvent by its
     * (String, Bundle) argument types.
     */
    fun sendEvent(eventName: String, bundle: Bundle) {
        eventTrackingHelper.logEvent(eventName, bundle)
    }

    /**
     * True only while a refresh is in flight.
     */
    private val loading = MutableLiveData<Boolean>()

    /**
     * Carries the error message produced when a refresh fails.
     */
    private val toastMessage = MutableLiveData<Event<String>>()

    private val shareEvent =
        MutableLiveData<Event<GetContentsForNftMainResponse.ShareContent>>()

    /**
     * Holds the current snapshot of the screen. It is written only from viewModelScope coroutines
     * on the main thread, because setting value off the main thread throws.
     */
    internal val dataSourceState = MutableLiveData<DataSource>()

    /**
     * Filled from the popUps of each successful refresh, and only when that list is present.
     */
    private val popupEvent: MutableLiveData<Event<List<MultiMedia>>> = MutableLiveData()

    private val deepLinkEvent = MutableLiveData<Event<String>>()

    /**
     * These getters expose the mutable holders as read-only LiveData to observers.
     */
    fun isLoading(): LiveData<Boolean> = loading

    fun getDataSource(): LiveData<DataSource> = dataSourceState

    fun getDeepLink(): LiveData<Event<String>> = deepLinkEvent

    fun getPopup(): LiveData<Event<List<MultiMedia>>> = popupEvent

    fun getShare(): LiveData<Event<GetContentsForNftMainResponse.ShareContent>> = shareEvent

    fun getToastMessage(): LiveData<Event<String>> = toastMessage

    /**
     * Publishes tutorial page changes. Items are passed on only to subscribers that are already
     * attached.
     */
    val tutorialSelectedRelay by lazy { PublishRelay.create<Tutorial>() }

    val nftCollectionSelectedRelay by lazy { PublishRelay.create<Nft>() }

    val nftCollectionIconSelectedRelay by lazy { PublishRelay.create<Nft>() }

    // Rebuilds the compose models on the IO dispatcher whenever the data source changes
    val listOfModel: LiveData<List<ComposeModel>> =
        dataSourceState.switchMap { source ->
            liveData(Dispatchers.IO) {
                // switchMap replaces the previous liveData block on each new DataSource, so a
                // slower, older build is no longer forwarded once a newer one starts.
                emit(getComposeModels(source, this@NFTMainViewModel))
            }
        }

    init {
        // Loads content as soon as the view model is created. This runs after the LiveData fields
        // above are set, since refresh writes to them at once on the main thread.
        refresh()
    }

    /**
     * Each subject receives trackingProperties.spawn() instead of the shared instance itself.
     */
    internal fun createImpressionSubject(
        action: String,
        trackingObject: TrackingObject?,
        appPageSectionId: Int?
    ): ImpressionTrackedSubject {
        return ImpressionTrackedSubject(
            action,
            trackingObject,
            appPageSectionId,
            trackingProperties.spawn()
        )
    }

    /**
     * Each feedback runs in its own main-thread coroutine. Feedback types not matched here are
     * ignored, because the when has no else branch.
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

    /**
     * Shows loading, fetches on the IO dispatcher, then either replaces the data or sends a toast.
     * On failure, dataSourceState keeps its previous value, so content that is already shown stays
     * on screen.
     */
    fun refresh() {
        viewModelScope.launch {
            loading.value = true
            runCatching {
                withContext(Dispatchers.IO) {
                    fetchContents()
                }.also {
                    // Popups are sent before dataSourceState is set. If popUps is null, no popup
                    // event fires.
                    it.responseResult?.getContentsForNftMain?.popUps?.let { popUps ->
                        sendEvent(popupEvent, popUps)
                    }
                }.let {
                    // FAQ state is reset here, so every refresh collapses all FAQ items and
                    // returns to three visible items.
                    DataSource(
                        nftMainResponse = it,
                        isShowMore = false,
                        expandFaqIds = emptyList()
                    )
                }
            }.onFailure {
                // The message is looked up on the IO dispatcher, then posted on the main thread as
                // a toast event.
                sendEvent(
                    toastMessage,
                    withContext(Dispatchers.IO) {
                        apiExceptionHelper.getErrorMessage(it)
                    }
                )
            }.onSuccess {
                dataSourceState.value = it
            }

            // Runs after both outcomes, because runCatching captures the exception instead of
            // rethrowing it.
            loading.value = false
        }
    }

    /**
     * blockingFirst rethrows a stream error and throws if the stream completes with no item.
     */
    private suspend fun fetchContents(): GetContentsForNftMainResponse {
        // This blocks the calling thread until the first item arrives. refresh calls it inside
        // withContext(Dispatchers.IO).
        return nftRepository.getContentsForNftMain().blockingFirst()
    }

    /**
     * Does nothing when no data has loaded yet or when the response has no shareContent.
     */
    fun share() {
        viewModelScope.launch {
            dataSourceState.value?.run {
                val shareContent =
                    nftMainResponse.responseResult?.getContentsForNftMain?.shareContent
                if (shareContent != null)
                    sendEvent(shareEvent, shareContent)
            } ?: return@launch
        }
    }

    /**
     * An immutable snapshot. Changes are made through copy, so each update is a new object that
     * dataSourceState sends on to listOfModel.
     */
    data class DataSource(
        val nftMainResponse: GetContentsForNftMainResponse,
        val isShowMore: Boolean,
        val expandFaqIds: List<Int>
    )

    /**
     * Pairs a tutorial step with the fields ImpressionTrackingSubject requires. It is the item
     * type of tutorialSelectedRelay.
     */
    data class Tutorial(
        val tutorial: GetContentsForNftMainResponse.Step,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Pairs a collection item with both a click-tracking subject and the impression fields. It is
     * the item type of the three Nft relays.
     */
    data class Nft(
        val collection: GetContentsForNftMainResponse.NftCollectionItem,
        val clickTrackedSubject: ClickTrackedSubject,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject
}
