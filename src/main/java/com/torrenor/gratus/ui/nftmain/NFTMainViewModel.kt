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

/**
 * Builds the NFT main screen as a flat list of compose models, rebuilt from the current
 * DataSource.
 */
internal class NFTMainViewModel : DisposableViewModel() {

    @Inject
    lateinit var application: Application
    @Inject
    lateinit var nftRepository: NFTRepository
    @Inject
    lateinit var composeActionFeedbackRepository: ComposeActionFeedbackRepository<IComposeActionFeedback>
    @Inject
    lateinit var eventTrackingHelper: FirebaseEventTrackingHelper

    /**
     * Read each time the list is rebuilt, so a change here takes effect on the next DataSource
     * update.
     */
    var request: NFTMainFragment.Request? = null

    private val dataSourceLD = MutableLiveData<DataSource>()

    private suspend fun onFaqClicked(feedback: NFTFaqClickHandling.NFTFaqClickActionFeedback) {
        // Toggles the id: it is removed if already expanded, otherwise appended.
        expandFaqIds = if (expandFaqIds.contains(feedback.faqId)) {
            expandFaqIds.filter { it != feedback.faqId }
        } else {
            expandFaqIds.toMutableList().apply {
                add(feedback.faqId)
            }
        }

        // Before the first load the value is null and nothing is emitted; the toggled ids stay in
        // expandFaqIds and loadData picks them up.
        dataSourceLD.value = dataSourceLD.value?.copy(
            expandFaqIds = expandFaqIds
        )
    }

    private suspend fun onFaqShowMoreClicked(feedback: NFTFaqShowMoreClickHandling.NFTFaqClickActionFeedback) {
        isShowMoreFaq = !isShowMoreFaq

        dataSourceLD.value = dataSourceLD.value?.copy(
            isShowMore = isShowMoreFaq
        )
    }

    private suspend fun onDeepLinkClicked(feedback: DeepLinkClickHandling.DeepLinkClickActionFeedback) {
        eventTrackingHelper.track(
            "frontpage_banner_click",
            hashMapOf(
                "banner_id" to feedback.banner.contentId,
                "banner_name" to feedback.banner.title,
                "banner_destination" to feedback.banner.linkContent,
                FirebaseEventTrackingHelper.VIEW to feedback.trackingTag
            )
        )
    }

    /**
     * Every DataSource change rebuilds the whole list, so FAQ toggles go through the same path as
     * the initial load.
     */
    val contents = dataSourceLD.switchMap { dataSource ->
        liveData<List<ComposeModel>> {
            val nftMain = dataSource?.nftMainResponse?.responseResult?.getContentsForNftMain
            val firstBanner = nftMain?.banners?.firstOrNull()
            val bannerList = listOfNotNull(
                nftMain?.toBannerDelegateModel("banner_view")?.copy(
                    marginSetter = BannerMarginSetter,
                    visibilityCallback = BannerVisibilityCallback(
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

            val nftList = listOf(
                NFTMainNftDelegate.Model(
                    id = "nft",
                    items = nftMain?.nftCollection?.collectionItems,
                    selectedIndex = if (request?.nftCollectionId == null) 0 else nftMain?.nftCollection?.collectionItems?.indexOfFirst { it.nftCollectionId == request?.nftCollectionId })
                    .copy(
                        clickAction = NftClickAction,
                        selectAction = CollectionClick(this@NFTMainViewModel),
                        iconAction = CollectionIconSelected(this@NFTMainViewModel),
                        visibilityCallback = NftSectionVisibilityCallback(this@NFTMainViewModel)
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
                    items = nftMain?.tutorial?.steps
                ).copy(
                    selectAction = TutorialSelectAction(this@NFTMainViewModel),
                    visibilityCallback = NftMainSectionVisibilityCallback(this@NFTMainViewModel)
                )
            )

            // The community banner is built but not part of the emitted list.
            val communityBannerList = listOfNotNull(
                nftMain?.toCommunityBannerDelegateModel(
                    "community_banner_view",
                    trackingProperties.spawn()
                )?.copy(
                    marginSetter = MarginSetter48
                )
            )

            val faqTitleList = listOf(
                TitleUnderlinedDelegate.Model(
                    "faq_title", nftMain?.faq?.title ?: "FAQ", true, 24f, 0,
                    R.color.black, R.color.nft_theme_pink
                )
            )

            // Numbers the FAQ items from 1 with two digits, so index 0 shows "01" and index 11
            // shows "12".
            val faqList = nftMain?.faq?.items?.mapIndexed { index, nftFaqItem ->
                val idx = index + 1
                val contentId = nftFaqItem.contentId ?: -1
                NFTFaqDelegate.Model(
                    id = "faq_${index}_${contentId}",
                    no = decimalFormat.format(idx),
                    question = nftFaqItem.question ?: "",
                    answer = nftFaqItem.answer ?: "",
                    isShowAnswer = dataSource.expandFaqIds.contains(contentId),
                    collapseColorResId = R.color.nft_theme_pink
                ).copy(
                    clickAction = FaqClick(
                        viewModel = this@NFTMainViewModel,
                        faqId = contentId,
                        item = nftFaqItem
                    ),
                    visibilityCallback = FaqVisibilityCallback(
                        viewModel = this@NFTMainViewModel,
                        item = nftFaqItem
                    ),
                    sectionTag = "nft_main_faq_section",
                    showMoreAction = SectionVisibilityCallback(this@NFTMainViewModel)
                )
            }
                ?: emptyList()

            // Only the first three FAQ items are shown until "show more" is toggled.
            val visibleFaqList = if (!dataSource.isShowMore && faqList.size > 3) {
                // Three or fewer items are shown as they are, and "show more" then changes only
                // the button title.
                faqList.subList(0, 3)
            } else {
                faqList
            }

            val buttonList = listOfNotNull(
                ButtonDelegate.Model(
                    id = "show_faq_more_button",
                    title = if (dataSource.isShowMore) application.getString(R.string.nft_qa_show_less) else application.getString(
                        R.string.nft_qa_show_more
                    ),
                    textStyle = R.style.TextAppearance_Content_Medium_Theme,
                    backgroundResId = R.drawable.shape_rectangle_white_border_semicircle
                ).copy(clickAction = FaqShowMoreClick(dataSource),
                    visibilityAction = TopPaddingSetter16
                )
            )

            // The order of these sub-lists is the top-to-bottom order on screen.
            emit(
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
                            clickAction = TncClickAction(getContentsForNftMain = nftMain),
                            visibilityCallback = TermsVisibilityCallback(
                                viewModel = this@NFTMainViewModel,
                                getContentsForNftMain = nftMain
                            )
                        )
                    ),
                    listOf(
                        BottomPaddingDelegate.Model("bottomPaddingForFloatTab", "").copy()
                    )
                ).flatten()
            )
        }
    }

    val nftRelay: PublishRelay<Nft> by lazy { PublishRelay.create<Nft>() }
    val nftActionRelay: PublishRelay<Nft> by lazy { PublishRelay.create<Nft>() }

    /**
     * Pattern "00" pads single digits with a leading zero, as in 7 -> "07".
     */
    private val decimalFormat = DecimalFormat("00")
    private var expandFaqIds: List<Int> = emptyList()
    private var isShowMoreFaq = false

    /**
     * This runs after the field initializers above, so the FAQ state exists before feedback
     * collection and loading begin.
     */
    init {
        // Must come first, because the lateinit fields are used by the collector and by loadData.
        Pump.getAppComponent().inject(this)

        viewModelScope.launch {
            // Each feedback gets its own coroutine in viewModelScope, so collectLatest does not
            // cancel a handler still running when the next feedback arrives.
            composeActionFeedbackRepository.onActionFeedback.asFlow().collectLatest {
                viewModelScope.launch {
                    when (it) {
                        is NFTFaqShowMoreClickHandling.NFTFaqClickActionFeedback -> onFaqShowMoreClicked(it)
                        is NFTFaqClickHandling.NFTFaqClickActionFeedback -> onFaqClicked(it)
                        is DeepLinkClickHandling.DeepLinkClickActionFeedback -> onDeepLinkClicked(it)
                    }
                }
            }
        }

        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                // blockingFirst waits on the IO thread so the main thread is not held. It rethrows
                // a stream error and throws if the stream completes with no item.
                nftRepository.getContentsForNftMain().blockingFirst()
            }
            // Assigned back on the main thread. The current expand and show-more state is carried
            // over, so toggles made before the response arrive are kept.
            dataSourceLD.value = DataSource(
                nftMainResponse = response,
                expandFaqIds = expandFaqIds,
                isShowMore = isShowMoreFaq
            )
        }
    }

    fun sendEvent(eventName: String, bundle: Bundle) {
        eventTrackingHelper.eventLoggerSendEvent(eventName, bundle)
    }
}
