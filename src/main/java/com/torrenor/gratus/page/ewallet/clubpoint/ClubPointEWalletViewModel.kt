/*
 * Builds the club point e-wallet page as a flat list of compose models. On creation it fetches the
 * point summary, the first history page and a banner in one zipped call, and stores the three
 * responses together as a DataSource. A switchMap turns each new DataSource into the list shown by
 * the UI. loadMore appends the next history page to that same DataSource, which makes the list
 * rebuild. Loading, toast and empty-message LiveData report progress, and banner swipes are pushed
 * to bannerSelectedRelay. loadMore does nothing until init has stored a DataSource.
 */
package com.torrenor.gratus.page.ewallet.clubpoint

import android.annotation.SuppressLint
import android.app.Application
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.EWalletRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.delegates.EWalletClubPointRecordDelegate
import com.torrenor.gratus.compose.delegates.EWalletClubPointSummarySectionDelegate
import com.torrenor.gratus.compose.delegates.TitleDelegate
import com.torrenor.gratus.compose.delegates.toBannerDelegateModel
import com.torrenor.gratus.compose.delegates.toEWalletClubPointRecordDelegateModel
import com.torrenor.gratus.compose.delegates.toEWalletClubPointRewardDelegateModel
import com.torrenor.gratus.compose.delegates.toEWalletDollarAmountDelegateModel
import com.torrenor.gratus.compose.delegates.toEWalletHistorySectionDelegateModel
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.BannerOnClickAction
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.model.GetContentsForBannerResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusPointHistoryRequest
import com.torrenor.gratus.model.GetRewardTransactionsForGratusPointHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusPointSummaryResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.page.ewallet.gratusdollar.GratusDollarEWalletViewModel
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import io.reactivex.rxkotlin.Observables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes the repositories for wallet and banner data, a helper that turns failures into user-facing
 * text, and the tracking properties that are spawned for each tracked delegate model.
 */
@SuppressLint("LogNotTimber")
class ClubPointEWalletViewModel(
    app: Application,
    private val walletRepository: EWalletRepository,
    private val commonRepository: CommonRepository,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val trackingProperties: TrackingProperties
) : AndroidViewModel(app) {

    companion object {
        const val TAG = "ClubPointEWallet"
    }

    /**
     * Holds the coroutine of the current loadMore call, so a second call made while it is still
     * running is dropped instead of fetching the same page twice.
     */
    private var job: Job? = null

    /**
     * Set to true only while the initial zipped load in init runs; loadMore never changes it.
     */
    private val loading = MutableLiveData<Boolean>()

    /**
     * Receives error messages from both init and loadMore, wrapped in Event.
     */
    private val toastMessage = MutableLiveData<Event<CharSequence>>()

    /**
     * Posted from the IO list builder: true when page 1 loaded but holds no rewards, false
     * otherwise.
     */
    private val showEmptyMsg = MutableLiveData<Boolean>()

    /**
     * Emits a GratusDollarEWalletViewModel.Banner, not the nested Banner below, each time the
     * carousel changes page; created on first access.
     */
    val bannerSelectedRelay: PublishRelay<GratusDollarEWalletViewModel.Banner> by lazy {
        PublishRelay.create<GratusDollarEWalletViewModel.Banner>()
    }

    /**
     * The single shared state of the page; every new value set here starts a full rebuild of
     * listOfModel.
     */
    private val dataSource = MutableLiveData<DataSource>()

    init {
        // Runs once, at construction; nothing is shown until this coroutine sets dataSource.
        viewModelScope.launch {
            loading.value = true

            // Page 1 request; it is stored beside its response so loadMore can read pageNo and ask
            // for the next page.
            val request = GetRewardTransactionsForGratusPointHistoryRequest(1)
            runCatching {
                withContext(Dispatchers.IO) {
                    // zip waits for all three observables, and blockingFirst holds the IO thread
                    // until the first triple arrives; an error from any source is thrown here and
                    // caught by runCatching.
                    Observables
                        .zip(
                            walletRepository.getRewardTransactionsForGratusPointSummary(BaseRequestModel()),
                            walletRepository.getRewardTransactionsForGratusPointHistory(request),
                            commonRepository.getContentsForBanner(17484)
                        )
                        .blockingFirst()
                }.run {
                    // The Triple parts become summary, a one-entry page list, and banner.
                    DataSource(first, listOf(request to second), third)
                }
            }.onFailure {
                // On failure dataSource is never set, so the list stays empty and only this
                // message is shown.
                toastMessage.sendEvent(
                    withContext(Dispatchers.IO) {
                        apiExceptionHelper.getErrorMessage(it)
                    }
                )
            }.getOrNull()?.let {
                // Set on the main thread, which triggers the switchMap below.
                dataSource.value = it
            }
            // Reached after both success and failure, so the spinner always stops.
            loading.value = false
        }

    }

    /**
     * Each new DataSource starts a fresh liveData block on IO and drops the previous one; since
     * this runs off the main thread, showEmptyMsg uses postValue.
     */
    private val listOfModel: LiveData<List<ComposeModel>> = dataSource.switchMap { ds ->
        liveData(Dispatchers.IO) {
            // Only the first page decides whether the page counts as empty.
            val firstPair = ds.listOfHistoryResponse.firstOrNull()

            val historyList: List<GetRewardTransactionsForGratusPointHistoryResponse.Reward> =
                firstPair?.second?.responseResult
                    ?.getRewardTransactionsForGratusPointHistory
                    ?.detail
                    ?.flatMap {
                        it.rewards.orEmpty()
                    }
                    .orEmpty()

            // Null when the response has no banner content, which leaves bannerSectionModelList
            // empty. A click forwards BannerOnClickAction to the first ComposeActionViewModel in
            // the controller's repositories, or does nothing if there is none.
            val bannerDelegateModel = ds.bannerResponse.responseResult
                ?.getContentsForBanner
                ?.toBannerDelegateModel("banner_view", trackingProperties.spawn())
                ?.copy(
                    onBannerClick = { banner: BaseBannerModel, controller: IComposeController ->
                        val context = controller.context
                        val action = BannerOnClickAction(banner)
                        (context.listOfRepo.firstOrNull { it is ComposeActionViewModel } as? ComposeActionViewModel)
                            ?.onComposeAction(context, action)
                    },
                    onBannerChange = { banner: BaseBannerModel, _: IComposeController ->
                        bannerSelectedRelay.accept(
                            GratusDollarEWalletViewModel.Banner(
                                banner,
                                "banner",
                                banner.trackingObject,
                                17484,
                                TrackingProperties("e_wallet", "e_wallet", 15682, trackingUuid = TrackingUuid())
                            )
                        )
                    },
                    rootViewDecorator = {
                        it.layoutParams = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                            // The banner gets 16dp on all sides; the cast yields null, and so
                            // replaces the params, when they are not MarginLayoutParams.
                            leftMargin = it.dp(16)
                            rightMargin = it.dp(16)
                            topMargin = it.dp(16)
                            bottomMargin = it.dp(16)
                        }
                    }
                )

            // Holds zero or one model.
            val bannerSectionModelList = listOfNotNull(
                bannerDelegateModel
            )

            // Empty case: page 1 exists but has no rewards, so only the banner is shown. A missing
            // first page falls to the else branch.
            if (firstPair != null && historyList.isEmpty()) {

                showEmptyMsg.postValue(true)

                // empty
                emit(listOf(bannerSectionModelList).flatten())
            } else {

                // Here the list has history rewards or no history page at all.
                showEmptyMsg.postValue(false)

                // May be null; each section built from it then drops out.
                val summary = ds.summaryResponse.responseResult
                    ?.getRewardTransactionsForGratusPointSummary

                // The current-amount card appears only when summary.current exists, with no side
                // margins, 32dp above and 16dp below.
                val totalAmountSectionModelList = listOfNotNull(
                    summary?.current?.let {
                        listOf(
                            it.toEWalletDollarAmountDelegateModel("ewallet_club_point_current_amount")
                                .copy(rootViewDecorator = {
                                    it.layoutParams = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                        leftMargin = it.dp(0)
                                        rightMargin = it.dp(0)
                                        topMargin = it.dp(32)
                                        bottomMargin = it.dp(16)
                                    }
                                })
                        )
                    }
                ).flatten()

                // The summary section header is always added in this branch, even without summary
                // records.
                val summarySectionModelList = listOf(
                    EWalletClubPointSummarySectionDelegate.Model(id = "ewallet_club_point_summary_section")
                        .copy(rootViewDecorator = {
                            it.layoutParams = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                leftMargin = it.dp(16)
                                rightMargin = it.dp(16)
                                topMargin = it.dp(16)
                                bottomMargin = it.dp(0)
                            }
                        })
                )
                // Null when summary.summary is absent; listOfNotNull in the emit then skips it.
                // Each id carries its index, for example ewallet_club_point_summary_record_0.
                val summaryRecordSectionModelList: List<EWalletClubPointRecordDelegate.Model>? =
                    summary?.summary
                        ?.mapIndexed { index, it ->
                            it.toEWalletClubPointRecordDelegateModel(
                                "ewallet_club_point_summary_record_$index",
                                trackingProperties.spawn()
                            ).copy(
                                rootViewDecorator = {
                                    it.layoutParams = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                        leftMargin = it.dp(16)
                                        rightMargin = it.dp(16)
                                        topMargin = it.dp(0)
                                        bottomMargin = it.dp(0)
                                    }
                                }
                            )
                        }

                // For every loaded page in load order, each detail becomes a section header
                // followed by its rewards. Ids hold the page position and detail index so they
                // stay unique across pages: page 1, detail 0, reward 2 with no invoiceId gives
                // ewallet_club_point_history_detail_section_1_0_reward_2_-1.
                val historyRecordPageSectionModelList =
                    ds.listOfHistoryResponse.mapIndexed { pos, it ->
                        val d: List<GetRewardTransactionsForGratusPointHistoryResponse.Detail> = it.second
                            .responseResult
                            ?.getRewardTransactionsForGratusPointHistory
                            ?.detail
                            .orEmpty()

                        d.mapIndexed { dIndex, detail ->
                            val sectionId = "ewallet_club_point_history_detail_section_${pos}_$dIndex"
                            listOf<ComposeModel>(
                                detail.toEWalletHistorySectionDelegateModel(sectionId, getApplication())
                                    .copy(
                                        rootViewDecorator = {
                                            it.layoutParams = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                                // 32dp above each history header separates it from
                                                // the rewards of the previous detail.
                                                leftMargin = it.dp(16)
                                                rightMargin = it.dp(16)
                                                topMargin = it.dp(32)
                                                bottomMargin = 0
                                            }
                                        }
                                    )
                            ) + detail.rewards.orEmpty().mapIndexed { i2, reward ->
                                reward.toEWalletClubPointRewardDelegateModel(
                                    "${sectionId}_reward_${i2}_${reward.invoiceId ?: -1}",
                                    trackingProperties.spawn()
                                ).copy(
                                    rootViewDecorator = {
                                        layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                            // This decorator uses the view as receiver rather than
                                            // it; the rewards get 16dp side margins and 20dp
                                            // vertical padding.
                                            leftMargin = dp(16)
                                            rightMargin = dp(16)
                                            topMargin = 0
                                            bottomMargin = 0
                                        }
                                        setPadding(0, dp(20), 0, dp(20))
                                    }
                                )
                            }
                        }.flatten()
                    }.flatten()

                // Rewards on the latest page only; if it is empty, paging has reached the end.
                val thisRound =
                    ds.listOfHistoryResponse.lastOrNull()?.second?.responseResult
                        ?.getRewardTransactionsForGratusPointHistory
                        ?.detail
                        ?.flatMap {
                            it.rewards.orEmpty()
                        }
                        .orEmpty()

                // The footer title shows only while the last page still had rewards, that is,
                // while loadMore may fetch more.
                val bottomTitleSectionModelList: List<TitleDelegate.Model> = if (thisRound.isEmpty()) {
                    emptyList()
                } else {
                    // Uses the community_loading string as a trailing loading label.
                    listOf(
                        TitleDelegate.Model(
                            id = "bottom_title",
                            title = getApplication<Application>().getString(
                                R.string.community_loading)
                        )
                    )
                }

                // Page order: current amount, banner, summary header and records, history
                // sections, footer.
                emit(listOf(
                    totalAmountSectionModelList,
                    bannerSectionModelList,
                    listOfNotNull(summarySectionModelList, summaryRecordSectionModelList).flatten(),
                    historyRecordPageSectionModelList,
                    bottomTitleSectionModelList
                ).flatten())

            }
        }

    }

    /**
     * Read-only view of the built page list.
     */
    fun getListOfModel(): LiveData<List<ComposeModel>> = listOfModel

    /**
     * Error messages to show as toasts.
     */
    fun getToastMessage(): LiveData<Event<CharSequence>> = toastMessage

    /**
     * Initial-load spinner state.
     */
    fun isLoading(): LiveData<Boolean> = loading

    /**
     * Whether to show the empty-history message.
     */
    fun isShowEmptyMsg(): LiveData<Boolean> = showEmptyMsg

    /**
     * Meant to be called as the user nears the end of the list; each call fetches at most one more
     * page.
     */
    fun loadMore() {
        if (job?.isActive == true) {
            // background loading, drop new request
            return
        } else {
            // Reached only when job is null or no longer active.
            job?.cancel()

            job = viewModelScope.launch {

                // Stops if init failed or has not finished yet.
                val ds = dataSource.value ?: return@launch

                // The last entry is always the newest page loaded.
                val pair = ds.listOfHistoryResponse.lastOrNull() ?: return@launch

                // Without a page number the next page cannot be derived, so nothing is fetched.
                val pageNo = pair.first.pageNo ?: return@launch

                val historyList: List<GetRewardTransactionsForGratusPointHistoryResponse.Reward> =
                    pair.second.responseResult
                        ?.getRewardTransactionsForGratusPointHistory
                        ?.detail
                        ?.flatMap {
                            it.rewards.orEmpty()
                        }
                        .orEmpty()

                // An empty last page means no further pages exist, so no request is made.
                if (historyList.isEmpty()) {
                    // ended
                    return@launch
                }

                // For example, if the last loaded page is 3, this requests page 4.
                val request = GetRewardTransactionsForGratusPointHistoryRequest(pageNo + 1)

                // Failures are caught here, so a failed page leaves dataSource unchanged and a
                // later call retries the same page number.
                runCatching {
                    withContext(Dispatchers.IO) {
                        walletRepository.getRewardTransactionsForGratusPointHistory(request).blockingFirst()
                    }
                }
                    .onSuccess {
                        // Builds a new DataSource with the page appended; setting it rebuilds the
                        // whole list, footer included.
                        dataSource.value = ds.copy(listOfHistoryResponse = ds.listOfHistoryResponse + (request to it))
                    }
                    .onFailure {
                        // Same error path as init, but the existing list stays on screen.
                        toastMessage.sendEvent(
                            withContext(Dispatchers.IO) {
                                apiExceptionHelper.getErrorMessage(it)
                            }
                        )
                    }

            }
        }
    }

    /**
     * Pairs a banner's URL and image with the impression and click tracking fields needed by both
     * tracking subjects.
     */
    data class Banner(
        val url: String?,
        val banner: NetworkImageBanner,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Holds all page data; listOfHistoryResponse is in load order, starting with page 1, and only
     * grows through loadMore.
     */
    private data class DataSource(
        val summaryResponse: GetRewardTransactionsForGratusPointSummaryResponse,
        val listOfHistoryResponse: List<Pair<GetRewardTransactionsForGratusPointHistoryRequest, GetRewardTransactionsForGratusPointHistoryResponse>>,
        val bannerResponse: GetContentsForBannerResponse
    )


}
