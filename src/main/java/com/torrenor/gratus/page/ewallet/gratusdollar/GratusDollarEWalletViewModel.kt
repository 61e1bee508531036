/*
 * Backs the Gratus dollar e-wallet screen by loading a balance summary, the first page of reward
 * history and banner contents, and turning them into one list of ComposeModel items. The init
 * block fetches all three at once and stores them as a DataSource in dataSourceLiveData.
 * listOfModelLiveData switches on each new DataSource and rebuilds the whole list off the main
 * thread. loadMore appends the next history page to that DataSource, which triggers another full
 * rebuild. Loading state, an empty-history flag and one-shot error toasts are exposed as separate
 * LiveData, and banner changes are pushed to bannerSelectedRelay.
 */
package com.torrenor.gratus.page.ewallet.gratusdollar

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
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.delegates.TitleDelegate
import com.torrenor.gratus.compose.delegates.toBannerDelegateModel
import com.torrenor.gratus.compose.delegates.toEWalletDollarAmountDelegateModel
import com.torrenor.gratus.compose.delegates.toEWalletDollarRecordDelegateModel
import com.torrenor.gratus.compose.delegates.toEWalletDollarRewardDelegateModel
import com.torrenor.gratus.compose.delegates.toEWalletHistorySectionDelegateModel
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.BannerOnClickAction
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForBannerResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusDollarHistoryRequest
import com.torrenor.gratus.model.GetRewardTransactionsForGratusDollarHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusDollarSummaryResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import io.reactivex.rxkotlin.Observables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Lazy
import kotlin.Pair

/**
 * Uses the two repositories for network calls and apiExceptionHelperV2 to turn failures into toast
 * text. trackingProperties is spawned once for the banner, once for each summary row and once for
 * each reward row while models are built.
 */
@SuppressLint("LogNotTimber")
class GratusDollarEWalletViewModel(
    app: Application,
    private val eWalletRepo: EWalletRepository,
    private val commonRepository: CommonRepository,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val trackingProperties: TrackingProperties
) : AndroidViewModel(app) {

    /**
     * Set true when the init load starts and false after it ends; loadMore never changes it.
     */
    private val isLoadingData = MutableLiveData<Boolean>()
    /**
     * Holds error text wrapped in Event so each failure is shown once. Both the init load and
     * loadMore write to it.
     */
    private val toastMessageData = MutableLiveData<Event<CharSequence>>()
    /**
     * Posted by the list builder, and true only when the first history page exists but carries no
     * rewards.
     */
    private val isShowEmptyMsgData = MutableLiveData<Boolean>()

    /**
     * Created on first access, so no relay exists until bannerSelectedRelay is read or a banner
     * change is reported.
     */
    private val bannerSelectedRelayLazy: Lazy<PublishRelay<Banner>> =
        lazy {
            PublishRelay.create<Banner>()
        }

    /**
     * Holds the state the screen is built from. Each assignment replaces the whole DataSource and
     * so rebuilds the full list.
     */
    private val dataSourceLiveData = MutableLiveData<DataSource>()

    /**
     * Emits a Banner each time the displayed banner changes, for any subscriber that tracks
     * impressions.
     */
    val bannerSelectedRelay: PublishRelay<Banner>
        get() = bannerSelectedRelayLazy.value

    /**
     * switchMap drops the builder for an older DataSource when a newer one arrives, so only the
     * latest pages are emitted. The builder runs on Dispatchers.IO, which is why the flags below
     * use postValue rather than value.
     */
    private val listOfModelLiveData: LiveData<List<ComposeModel>> =
        dataSourceLiveData.switchMap { dataSource ->
            liveData<List<ComposeModel>>(Dispatchers.IO) {
                // Only the first page decides the empty state, so a later page with no rewards
                // never switches the screen to the empty message.
                val firstHistoryItem = dataSource.listOfHistoryResponse.firstOrNull()
                val firstHistoryRewards =
                    firstHistoryItem?.second?.responseResult?.getRewardTransactionsForGratusDollarHistory?.detail?.mapNotNull { it?.rewards }?.flatten()
                        ?: emptyList()

                // Builds at most one banner model, and none when the banner response has no
                // contents. A click forwards a BannerOnClickAction to the first
                // ComposeActionViewModel in the controller context's repo list, and does nothing
                // if there is none. A change wraps the model in a Banner with fixed tracking
                // values and pushes it to bannerSelectedRelay.
                val listOfBannerModel = listOfNotNull(
                    dataSource.bannerResponse.responseResult?.getContentsForBanner
                        ?.toBannerDelegateModel(
                            "banner_view",
                            this@GratusDollarEWalletViewModel.trackingProperties.spawn()
                        )
                        ?.copy(
                            onBannerClick = { model, controller ->
                                val context = controller.context
                                val action = BannerOnClickAction(model)
                                (context.listOfRepo.firstOrNull { it is ComposeActionViewModel } as? ComposeActionViewModel)
                                    ?.onComposeAction(context, action)
                            },

                            onBannerChange = { model, _ ->
                                bannerSelectedRelay.accept(
                                    Banner(
                                        model,
                                        "banner",
                                        model.trackingObject,
                                        17482,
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
                                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                    leftMargin = it.dp(16)
                                    rightMargin = it.dp(16)
                                    topMargin = it.dp(16)
                                    bottomMargin = it.dp(16)
                                }.let { lp -> it.layoutParams = lp }
                            }
                        )
                )

                // When the first page is empty, only the banner is shown. If listOfHistoryResponse
                // itself were empty, firstHistoryItem is null and the full list is still built.
                if (firstHistoryItem != null && firstHistoryRewards.isEmpty()) {
                    isShowEmptyMsgData.postValue(true)
                    emit(listOfBannerModel)
                } else {
                    isShowEmptyMsgData.postValue(false)

                    val summaryData =
                        dataSource.summaryResponse.responseResult?.getRewardTransactionsForGratusDollarSummary

                    // Yields zero or one amount header, present only when the summary has a
                    // current value. It comes first in the final list, with a 32dp top margin.
                    val listOfDollarAmount = listOfNotNull(
                        summaryData?.current?.let { current ->
                            listOf(
                                current
                                    .toEWalletDollarAmountDelegateModel("ewallet_gratus_dollar_current_amount")
                                    .copy(
                                        rootViewDecorator = {
                                            (it.layoutParams as? ViewGroup.MarginLayoutParams)
                                                ?.apply {
                                                    leftMargin = it.dp(0)
                                                    rightMargin = it.dp(0)
                                                    topMargin = it.dp(32)
                                                    bottomMargin = it.dp(16)
                                                }.let { lp -> it.layoutParams = lp }
                                        }
                                    )
                            )
                        }
                    ).flatten()

                    // Builds one record row per summary entry, with ids numbered by position
                    // (summary_0, summary_1, and so on). A missing summary gives an empty list.
                    val listOfSummary =
                        summaryData?.summary?.mapIndexed { index, item ->
                            item!!.toEWalletDollarRecordDelegateModel(
                                "ewallet_gratus_dollar_summary_$index",
                                this@GratusDollarEWalletViewModel.trackingProperties.spawn()
                            ).let {
                                it.copy(
                                    rootViewDecorator = {
                                        (it.layoutParams as? ViewGroup.MarginLayoutParams)
                                            ?.apply {
                                                leftMargin = it.dp(0)
                                                rightMargin = it.dp(0)
                                                topMargin = it.dp(16)
                                                bottomMargin = it.dp(16)
                                            }.let { lp -> it.layoutParams = lp }
                                    }
                                )
                            }
                        } ?: emptyList()

                    // Walks every loaded page in order, so the index is the position in
                    // listOfHistoryResponse, not the server page number. A page with no detail
                    // contributes nothing.
                    val listOfHistory =
                        dataSource.listOfHistoryResponse.mapIndexed { index, item ->
                            (item.second.responseResult?.getRewardTransactionsForGratusDollarHistory?.detail ?: emptyList())
                                .withIndex().flatMap { (detailIndex, detail) ->
                                    val detailSectionId = "ewallet_gratus_dollar_history_detail_section_${index}_$detailIndex"
                                    // Each history detail becomes a section header followed by its
                                    // rewards. Reward ids join the section id, the reward index
                                    // and the invoiceId, with -1 when invoiceId is missing. For
                                    // example, page 0, detail 1, reward 2 and invoice 88 give
                                    // "ewallet_gratus_dollar_history_detail_section_0_1_reward_2_88".
                                    listOf(
                                        detail!!
                                            .toEWalletHistorySectionDelegateModel(
                                                detailSectionId,
                                                getApplication<Application>()
                                            )
                                            .let {
                                                // Section headers get a 32dp gap above and none
                                                // below, so the first reward row sits directly
                                                // beneath the header.
                                                it.copy(
                                                    rootViewDecorator = {
                                                        (it.layoutParams as? ViewGroup.MarginLayoutParams)
                                                            ?.apply {
                                                                leftMargin = it.dp(16)
                                                                rightMargin = it.dp(16)
                                                                topMargin = it.dp(32)
                                                                bottomMargin = 0
                                                            }.let { lp -> it.layoutParams = lp }
                                                    }
                                                )
                                            }
                                    ) +
                                        (detail!!.rewards ?: emptyList()).mapIndexed { dIndex, reward ->
                                            reward!!
                                                .toEWalletDollarRewardDelegateModel(
                                                    "${detailSectionId}_reward_${dIndex}_${reward!!.invoiceId
                                                        ?: -1}",
                                                    getApplication<Application>(),
                                                    this@GratusDollarEWalletViewModel.trackingProperties.spawn()
                                                )
                                                .let {
                                                    // Reward rows touch each other vertically and get
                                                    // their spacing from 20dp top and bottom padding
                                                    // instead of margins.
                                                    it.copy(
                                                        rootViewDecorator = {
                                                            (it.layoutParams as? ViewGroup.MarginLayoutParams)
                                                                ?.apply {
                                                                    leftMargin = it.dp(16)
                                                                    rightMargin = it.dp(16)
                                                                    topMargin = 0
                                                                    bottomMargin = 0
                                                                }.let { lp -> it.layoutParams = lp }

                                                            it.setPadding(0, it.dp(20), 0, it.dp(20))
                                                        }
                                                    )
                                                }
                                        }
                                }
                        }.flatten()

                    // Tests the newest page, the same test loadMore applies before fetching. For
                    // example, after pages 1 and 2 with page 2 empty, the footer disappears and
                    // loadMore stops.
                    val lastHistoryRewards =
                        dataSource.listOfHistoryResponse.lastOrNull()?.second?.responseResult?.getRewardTransactionsForGratusDollarHistory?.detail?.mapNotNull { it?.rewards }?.flatten()
                            ?: emptyList()

                    // A loading footer is shown while the last page still had rewards
                    val listOfTitleDelegate = if (lastHistoryRewards.isEmpty()) emptyList<TitleDelegate.Model>()
                    else
                        listOf(
                            TitleDelegate.Model(
                                "bottom_title",
                                getApplication<Application>().getString(R.string.community_loading)
                            )
                        )

                    // Final order is amount header, banner, summary rows, history sections with
                    // their rewards, then the optional loading footer.
                    emit(listOfDollarAmount + listOfBannerModel + listOfSummary + listOfHistory + listOfTitleDelegate)
                }
            }
        }

    val listOfModel: LiveData<List<ComposeModel>>
        get() = listOfModelLiveData

    val toastMessage: LiveData<Event<CharSequence>>
        get() = toastMessageData

    val isLoading: LiveData<Boolean>
        get() = isLoadingData

    val isShowEmptyMsg: LiveData<Boolean>
        get() = isShowEmptyMsgData

    /**
     * Runs once per ViewModel instance, and viewModelScope cancels it when the ViewModel is
     * cleared.
     */
    init {
        viewModelScope.launch {
            isLoadingData.value = true

            kotlin.runCatching {
                // History paging starts at page 1; loadMore reads this pageNo back and adds one.
                val request = GetRewardTransactionsForGratusDollarHistoryRequest(1)
                val data =
                    withContext(Dispatchers.IO) {
                        // zip pairs the first emission of each call into a Triple, and
                        // blockingFirst waits for it on the IO dispatcher. An error from any of
                        // the three calls fails the whole load, so no list is built unless all
                        // three succeed.
                        Observables.zip(
                            eWalletRepo.getRewardTransactionsForGratusDollarSummary(BaseRequestModel()),
                            eWalletRepo.getRewardTransactionsForGratusDollarHistory(request),
                            commonRepository.getContentsForBanner(17482)
                        ).blockingFirst()
                    }
                // The request is stored beside its response so loadMore can derive the next page
                // number from it.
                DataSource(data.first, listOf(request to data.second), data.third)
            }.onFailure {
                // The message lookup runs on IO; sendEvent then delivers the result through
                // toastMessageData.
                toastMessageData.sendEvent(
                    withContext(Dispatchers.IO) {
                        apiExceptionHelperV2.getErrorMessage(it)
                    }
                )
            }.onSuccess {
                // Setting this triggers the first build of listOfModelLiveData.
                dataSourceLiveData.value = it
            }

            // Reached after both success and failure, so the loading indicator clears either way.
            isLoadingData.value = false
        }
    }

    /**
     * Tracks the pending page fetch so overlapping loadMore calls can be detected.
     */
    private var loadMoreJob: Job? = null

    fun loadMore() {
        // A call made while a fetch is still running returns at once, so repeated scroll triggers
        // do not start a second fetch for the same page.
        if (loadMoreJob?.isActive == true) return
        // Reached only when the previous job has finished or is absent, so this cancel has no
        // running work to stop.
        loadMoreJob?.cancel()

        loadMoreJob = viewModelScope.launch {
            // There is nothing to page until the init load has produced a DataSource.
            val dataSource = dataSourceLiveData.value ?: return@launch
            val lastItem = dataSource.listOfHistoryResponse.lastOrNull() ?: return@launch
            // A stored request without pageNo stops paging.
            val pageNo = lastItem.first.pageNo ?: return@launch
            val lastRewards =
                lastItem.second.responseResult?.getRewardTransactionsForGratusDollarHistory?.detail?.mapNotNull { it?.rewards }?.flatten()
                    ?: emptyList()

            // No further pages once the last page returned no rewards
            if (lastRewards.isEmpty()) return@launch

            // Only the history call is repeated here; the summary and banner stay as the init load
            // fetched them.
            kotlin.runCatching {
                GetRewardTransactionsForGratusDollarHistoryRequest(
                    pageNo + 1
                ).let {
                    it to withContext(Dispatchers.IO) {
                        eWalletRepo.getRewardTransactionsForGratusDollarHistory(it).blockingFirst()
                    }
                }
            }.onSuccess {
                // Appends the new request and response pair, so pages [1] become [1, 2], and the
                // builder re-creates every row from both pages.
                this@GratusDollarEWalletViewModel.dataSourceLiveData.value = dataSource.copy(
                    listOfHistoryResponse = dataSource.listOfHistoryResponse + it
                )
            }.onFailure {
                // A failure leaves the DataSource unchanged, so a later loadMore asks for the same
                // page again.
                toastMessageData.sendEvent(
                    withContext(Dispatchers.IO) {
                        apiExceptionHelperV2.getErrorMessage(it)
                    }
                )
            }
        }
    }

    /**
     * Holds everything the list builder needs, and is private so only this ViewModel replaces it.
     */
    private data class DataSource(
        val summaryResponse: GetRewardTransactionsForGratusDollarSummaryResponse,
        val listOfHistoryResponse: List<Pair<GetRewardTransactionsForGratusDollarHistoryRequest,
            GetRewardTransactionsForGratusDollarHistoryResponse>>,
        val bannerResponse: GetContentsForBannerResponse
    )

    /**
     * Payload for bannerSelectedRelay. The ImpressionTrackingSubject overrides carry the
     * impression action, tracking object, section id and tracking properties for the banner being
     * shown.
     */
    data class Banner(
        val banner: BaseBannerModel,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    companion object {
        const val TAG = "GratusDollarEWallet"
    }
}
