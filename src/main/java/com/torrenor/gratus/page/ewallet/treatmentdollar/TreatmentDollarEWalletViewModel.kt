/*
 * Builds the screen model list for a treatment-dollar e-wallet page from a summary, paged reward
 * history and a banner. The init block fetches all three together and stores them as one
 * DataSource in dataSourceLiveData. Each time that value changes, a switchMap rebuilds the whole
 * list of compose models off the main thread, including every history page loaded so far. loadMore
 * fetches the page after the last one and appends it to the DataSource, which triggers another
 * rebuild. Loading, toast and empty-message states are exposed as read-only LiveData.
 */
package com.torrenor.gratus.page.ewallet.treatmentdollar

import android.annotation.SuppressLint
import android.app.Application
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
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
import com.torrenor.gratus.compose.delegates.TitleDelegate
import com.torrenor.gratus.compose.delegates.toBannerDelegateModel
import com.torrenor.gratus.compose.delegates.toEWalletDollarAmountDelegateModel
import com.torrenor.gratus.compose.delegates.toEWalletDollarRecordDelegateModel
import com.torrenor.gratus.compose.delegates.toEWalletDollarRewardDelegateModel
import com.torrenor.gratus.compose.delegates.toEWalletHistorySectionDelegateModel
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.BannerOnClickAction
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForBannerResponse
import com.torrenor.gratus.model.GetRewardTransactionsForTreatmentDollarHistoryRequest
import com.torrenor.gratus.model.GetRewardTransactionsForTreatmentDollarHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForTreatmentDollarSummaryResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.page.ewallet.gratusdollar.GratusDollarEWalletViewModel
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import io.reactivex.rxkotlin.Observables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
@SuppressLint("LogNotTimber")
class TreatmentDollarEWalletViewModel(
    app: Application,
    internal val eWalletRepo: EWalletRepository,
    internal val commonRepository: CommonRepository,
    internal val apiExceptionHelperV2: ApiExceptionHelperV2,
    internal val trackingProperties: TrackingProperties
) : AndroidViewModel(app) {

    /**
     * One immutable snapshot of everything the list is built from; each history page is kept with
     * the request that fetched it, so loadMore can read the last pageNo. Updates replace the whole
     * snapshot through copy.
     */
    private data class DataSource(
        val summaryResponse: GetRewardTransactionsForTreatmentDollarSummaryResponse,
        val listOfHistoryResponse: List<Pair<GetRewardTransactionsForTreatmentDollarHistoryRequest, GetRewardTransactionsForTreatmentDollarHistoryResponse>>,
        val bannerResponse: GetContentsForBannerResponse
    )

    /**
     * True while the initial fetch in init runs; loadMore does not touch it.
     */
    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Error messages are wrapped in Event so each toast can be handled once by an observer.
     */
    private val toastMessageLiveData: MutableLiveData<Event<CharSequence>> = MutableLiveData()
    /**
     * Written from the list builder with postValue, because that code runs on Dispatchers.IO
     * rather than the main thread.
     */
    internal val showEmptyMsgLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Pushed to from the banner's onBannerChange callback each time the shown banner changes;
     * created on first access.
     */
    val bannerSelectedRelay by lazy { PublishRelay.create<GratusDollarEWalletViewModel.Banner>() }

    /**
     * Stays empty until the initial fetch succeeds, so on failure no list is ever emitted.
     */
    private val dataSourceLiveData: MutableLiveData<DataSource> = MutableLiveData()

    /**
     * Every new DataSource restarts this builder; switchMap drops the builder for the previous
     * snapshot, so only the latest snapshot's list reaches observers.
     */
    private val listOfModelLiveData: LiveData<List<ComposeModel>> = dataSourceLiveData.switchMap { dataSource ->

        liveData(Dispatchers.IO) {
            // Only the first page decides whether the empty state is shown; later empty pages only
            // stop paging.
            val firstHistoryResponse = dataSource.listOfHistoryResponse.firstOrNull()
            // Collects the rewards of every detail on the first page; a missing response, result
            // or detail list gives an empty list.
            val firstActivityList = firstHistoryResponse?.second?.responseResult?.getRewardTransactionsForTreatmentDollarHistory?.detail?.flatMap { it.rewards.orEmpty() }.orEmpty()
            // The banner section becomes a list of zero or one model, so it can be emitted alone
            // or joined with the other sections.
            val bannerList = dataSource.bannerResponse.responseResult?.getContentsForBanner
                ?.toBannerDelegateModel("banner_view", trackingProperties.spawn())
                ?.copy(
                    onBannerClick = { model, delegate ->
                        val context = delegate.context
                        val action = BannerOnClickAction(model)
                        (context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull())
                            ?.onComposeAction(context, action)
                    },
                    onBannerChange = { model, _ ->
                            bannerSelectedRelay.accept(
                                GratusDollarEWalletViewModel.Banner(
                                    model,
                                    "banner",
                                    model.trackingObject,
                                    17483,
                                    TrackingProperties(
                                        "e_wallet",
                                        "e_wallet",
                                        15682,
                                        trackingUuid = TrackingUuid()
                                    )
                                )
                            )
                    },
                    rootViewDecorator = {
                        it.layoutParams = (it.layoutParams as? ViewGroup.MarginLayoutParams)
                            ?.apply {
                                leftMargin = it.dp(16)
                                rightMargin = it.dp(16)
                                topMargin = it.dp(16)
                                bottomMargin = it.dp(16)
                            }
                    }
                )
                .let {
                    // A null banner model gives an empty list.
                    listOfNotNull(it)
                }
            // an empty first page shows only the banner and the empty message
            if (firstHistoryResponse != null && firstActivityList.isEmpty()) {
                // The empty case posts true and emits only the banner list, which may itself be
                // empty.
                showEmptyMsgLiveData.postValue(true)
                emit(bannerList)
            } else {
                showEmptyMsgLiveData.postValue(false)
                // Summary data is only used when the first page has rewards, or when there is no
                // history page at all.
                val res = dataSource.summaryResponse.responseResult
                // Current amount section: zero or one model, with a larger top margin than the
                // rows below it.
                val listOfAmount = res?.getRewardTransactionsForTreatmentDollarSummary?.current
                    ?.toEWalletDollarAmountDelegateModel("ewallet_treamentment_current_amount")
                    ?.copy(
                        rootViewDecorator = {
                            it.layoutParams = (it.layoutParams as? ViewGroup.MarginLayoutParams)
                                ?.apply {
                                    leftMargin = it.dp(0)
                                    rightMargin = it.dp(0)
                                    topMargin = it.dp(32)
                                    bottomMargin = it.dp(16)
                                }
                        }
                    )
                    .let {
                        // A missing summary or current value gives an empty section rather than a
                        // null entry.
                        if (it == null)
                            emptyList()
                        else
                            listOf(it)
                    }

                // One record row per summary item, with ids suffixed by the item's position, for
                // example the third item gets suffix _2.
                val listOfRecord = res?.getRewardTransactionsForTreatmentDollarSummary?.summary
                    .orEmpty()
                    .mapIndexed { index, item ->
                        item.toEWalletDollarRecordDelegateModel(
                            "ewallet_gratus_dollar_summary_$index",
                            trackingProperties.spawn()
                        )
                            .copy(
                                rootViewDecorator = {
                                    it.layoutParams = (it.layoutParams as? ViewGroup.MarginLayoutParams)
                                        ?.apply {
                                            leftMargin = it.dp(0)
                                            rightMargin = it.dp(0)
                                            topMargin = it.dp(16)
                                            bottomMargin = it.dp(16)
                                        }
                                }
                            )
                    }
                // rewards
            val reward = dataSource.listOfHistoryResponse.flatMapIndexed { index, item ->
                val historyResult = item.second.responseResult?.getRewardTransactionsForTreatmentDollarHistory

                // The index here is the page index; the detail index is added so that each detail
                // section on the same page gets its own section id.
                historyResult?.detail.orEmpty()
                    .flatMapIndexed { detailIndex, detail ->
                        val sectionId = "ewallet_gratus_dollar_history_detail_section_${index}_$detailIndex"
                        // Each detail yields its section header followed by its reward rows, so
                        // headers and rewards interleave in page and detail order.
                        listOf(
                            {
                                // The header has horizontal and top margins but no bottom margin,
                                // so the first reward row sits directly under it.
                                detail.toEWalletHistorySectionDelegateModel(
                                    sectionId,
                                    getApplication()
                                )
                            }().copy(
                                rootViewDecorator = {
                                    it.layoutParams = (it.layoutParams as? ViewGroup.MarginLayoutParams)
                                        ?.apply {
                                            leftMargin = it.dp(16)
                                            rightMargin = it.dp(16)
                                            topMargin = it.dp(32)
                                            bottomMargin = 0
                                        }
                                }
                            )
                        ) +
                                detail.rewards.orEmpty().mapIndexed { rewardIndex, reward ->
                                    {
                                        // Reward ids combine the section id, reward position and
                                        // invoiceId, with -1 when invoiceId is null; for page 1,
                                        // detail 2, reward 0 with no invoice the id ends in
                                        // _1_2_reward_0_-1.
                                        reward.toEWalletDollarRewardDelegateModel(
                                            "${sectionId}_reward_${rewardIndex}_${reward.invoiceId
                                                ?: -1}",
                                            getApplication(),
                                            trackingProperties.spawn()
                                        )
                                    }().copy(
                                        rootViewDecorator = {
                                            it.layoutParams =
                                                (it.layoutParams as? ViewGroup.MarginLayoutParams)
                                                    ?.apply {
                                                        // Rewards use zero vertical margins and 20 of
                                                        // vertical padding instead, so spacing stays inside
                                                        // each row.
                                                        leftMargin = it.dp(16)
                                                        rightMargin = it.dp(16)
                                                        topMargin = 0
                                                        bottomMargin = 0
                                                    }
                                            it.setPadding(
                                                0,
                                                it.dp(20),
                                                0,
                                                it.dp(20)
                                            )
                                        }
                                    )
                                }
                    }
            }

// bottom loading
                val isBottomLoading = dataSource.listOfHistoryResponse.lastOrNull()?.second
                    ?.responseResult
                    ?.getRewardTransactionsForTreatmentDollarHistory
                    ?.detail
                    .orEmpty()
                    .flatMap { it.rewards.orEmpty() }
                    .isNotEmpty()
                // The loading row appears only when the last loaded page had at least one reward;
                // this is the same test loadMore uses to decide whether to fetch again.
                val bottomLoading =
                    if (isBottomLoading) {
                        listOf(
                            TitleDelegate.Model(
                                "bottom_title",
                                getApplication<Application>().getString(R.string.community_loading)
                            )
                        )
                    } else {
                        // If the last page had no rewards, paging is treated as finished and no
                        // loading row is shown.
                        emptyList()
                    }
                // Final order is current amount, banner, summary records, history sections with
                // rewards, then the loading row; empty sections drop out in flatten.
                val responseList = listOf(
                    listOfAmount,
                    bannerList,
                    listOfRecord,
                    reward,
                    bottomLoading
                ).flatten()
                // A single emission per snapshot; the whole list is replaced each time, not
                // patched.
                emit(responseList)
            }
        }
    }

    /**
     * Holds the running next-page fetch so that overlapping calls to loadMore can be ignored.
     */
    private var loadMoreJob: Job? = null

    /**
     * Starts the first fetch as soon as the view model is created; nothing is shown until it
     * finishes.
     */
    init {
        viewModelScope.launch {
            loadingLiveData.value = true
            runCatching {
                // The first page is always page 1; loadMore counts up from the pageNo stored here.
                val request = GetRewardTransactionsForTreatmentDollarHistoryRequest(pageNo = 1)
                val (summaryResponse, historyResponse, bannerResponse) = withContext(Dispatchers.IO) {
                    // Waits for the first value from all three sources together, so one failing
                    // call fails the whole load and nothing partial is stored; blocking is kept on
                    // the IO dispatcher.
                    Observables.zip(
                        eWalletRepo.getRewardTransactionsForTreatmentDollarSummary(BaseRequestModel()),
                        eWalletRepo.getRewardTransactionsForTreatmentDollarHistory(request),
                        commonRepository.getContentsForBanner(17483)
                    ).blockingFirst()
                }
                // The first page is stored paired with its request so that its pageNo is available
                // later.
                DataSource(
                    summaryResponse,
                    listOf(request to historyResponse),
                    bannerResponse
                )
            }.onFailure { error ->
                toastMessageLiveData.sendEvent(
                    withContext(Dispatchers.IO) { apiExceptionHelperV2.getErrorMessage(error) }
                )
            }.getOrNull()?.let {
                // Setting this on the main thread triggers the switchMap rebuild.
                dataSourceLiveData.value = it
            }
            // Runs after both success and failure, so the spinner always clears once the attempt
            // ends.
            loadingLiveData.value = false
        }
    }

    /**
     * Read-only views of the private mutable state; observers cannot write to them.
     */
    val listOfModel: LiveData<List<ComposeModel>> = listOfModelLiveData

    val toastMessage: LiveData<Event<CharSequence>> = toastMessageLiveData

    val isLoading: LiveData<Boolean> = loadingLiveData

    val isShowEmptyMsg: LiveData<Boolean> = showEmptyMsgLiveData

    /**
     * Safe to call repeatedly from scroll events; it does nothing while a fetch is running, before
     * the first load succeeds, or after a page came back with no rewards.
     */
    fun loadMore() {
        // An active job makes the call return at once; a finished job is cancelled, which has no
        // effect, and replaced.
        loadMoreJob
            ?.apply { if (isActive) return }
            ?.cancel()

        loadMoreJob = viewModelScope.launch {
            // The snapshot is read once, so the new page is appended to this exact DataSource.
            val ds = dataSourceLiveData.value ?: return@launch
            // The next page number comes from the last stored request, for example page 3 after
            // pages 1 and 2.
            ds.listOfHistoryResponse.lastOrNull()
                ?.first
                ?.pageNo
                ?.let { pageNo ->

                    val isBottomLoading = ds.listOfHistoryResponse.lastOrNull()?.second
                        ?.responseResult
                        ?.getRewardTransactionsForTreatmentDollarHistory
                        ?.detail
                        .orEmpty()
                        .flatMap { it.rewards.orEmpty() }
                        .isNotEmpty()
                    // A last page without rewards marks the end of the history, so no further
                    // request is made.
                    if (!isBottomLoading) {
                        return@launch
                    }
                    runCatching {
                        val nextPageRequest = GetRewardTransactionsForTreatmentDollarHistoryRequest(pageNo = pageNo + 1)
                        val nextPageRequestResponse = withContext(Dispatchers.IO) {
                            // Only the history is fetched here; the summary and banner from the
                            // first load are reused.
                            eWalletRepo.getRewardTransactionsForTreatmentDollarHistory(nextPageRequest).blockingFirst()
                        }
                        // Paired with its request so the following loadMore can read this page's
                        // number.
                        nextPageRequest to nextPageRequestResponse
                    }.onSuccess {
                        // Appending a new DataSource triggers a full rebuild that includes the new
                        // page.
                        dataSourceLiveData.value = ds.copy(
                            listOfHistoryResponse = ds.listOfHistoryResponse + it
                        )
                    }.onFailure { error ->
                        toastMessageLiveData.sendEvent(
                            withContext(Dispatchers.IO) { apiExceptionHelperV2.getErrorMessage(error) }
                        )
                    }
                }
        }
    }

    /**
     * Carries a banner model together with the impression-tracking fields required by
     * ImpressionTrackingSubject.
     */
    @StabilityInferred(parameters = 0)
    data class Banner(
        val banner: BaseBannerModel,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * TAG is a fixed string constant that any code can use as a log tag.
     */
    companion object {
        const val TAG = "TreatmentDollarEWallet"
    }
}
