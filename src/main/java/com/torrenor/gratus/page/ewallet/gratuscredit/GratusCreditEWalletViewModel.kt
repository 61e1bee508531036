/*
 * Loads a user's credit reward summary and paged transaction history for an e-wallet screen, and
 * exposes loading, toast and empty-state signals as LiveData. On creation, init fetches page 1
 * (page size 1000) of the history together with the summary on the IO dispatcher and stores both
 * in summaryAndHistory. loadMore appends later pages to that same state. Each new state re-runs
 * the switchMap behind listOfModel, which recomputes whether any reward exists. Failures on either
 * path become one-shot toast events whose text comes from apiExceptionHelperV2.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.EWalletRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditHistoryRequest
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditSummaryResponse
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.page.ewallet.gratusdollar.GratusDollarEWalletViewModel
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("LogNotTimber")
class GratusCreditEWalletViewModel(
    eWalletRepo: EWalletRepository,
    internal val apiExceptionHelperV2: ApiExceptionHelperV2,
    internal val trackingProperties: TrackingProperties,
    app: Application
) : AndroidViewModel(app)  {

    /**
     * Holds the running page request so that loadMore ignores calls made while a page is still
     * loading.
     */
    private var loadMoreJob: Job? = null

    internal val eWalletRepository = eWalletRepo

    private val loading = MutableLiveData<Boolean>()

    private val _toastMessage = MutableLiveData<Event<CharSequence>>()

    internal val showEmptyMsg = MutableLiveData<Boolean>()

    /**
     * Built once on first access, with the value returned by trackingProperties.spawn() at that
     * moment.
     */
    internal val summarySubject by lazy {
        SectionTrackedSubject(
            "section",
            null,
            "E_WALLET_GRATUS_CREDIT_SUMMARY",
            19294,
            trackingProperties.spawn()
        )
    }

    internal val recordSubject by lazy {
        SectionTrackedSubject(
            "section",
            null,
            "E_WALLET_GRATUS_CREDIT_RECORD",
            19295,
            trackingProperties.spawn()
        )
    }

    val bannerSelectedRelay by lazy {
        PublishRelay.create<GratusDollarEWalletViewModel.Banner>()
    }

    private val summaryAndHistory = MutableLiveData<GratusCreditSummaryWithHistory>()

    /**
     * The switchMap source is observed only while listOfModel has an active observer, so
     * showEmptyMsg updates only then. Each new state cancels the previous liveData block.
     */
    val listOfModel: LiveData<List<ComposeModel>> = summaryAndHistory.switchMap { summaryWithHistory: GratusCreditSummaryWithHistory? ->
        liveData(Dispatchers.IO) {
            // Flattens rewards from every stored page through its detail entries. For example, two
            // pages holding 3 and 0 rewards give 3 rewards, so the empty message is hidden. A null
            // state yields no rewards and shows the empty message.
            val rewards = summaryWithHistory?.listOfHistoryResponse.orEmpty()
                .flatMap { it.second.responseResult?.getRewardTransactionsForGratusCreditHistory?.detail.orEmpty() }
                .flatMap { it.rewards.orEmpty() }
            // postValue is needed because this block runs on Dispatchers.IO rather than on the
            // main thread.
            showEmptyMsg.postValue(rewards.isEmpty())
            emit(emptyList())
        }
    }

    init {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setValue is allowed here.
            loading.value = true
            kotlin.runCatching {
                val request = GetRewardTransactionsForGratusCreditHistoryRequest(1, 1000)
                withContext(Dispatchers.IO) {
                    // The fetch returns a pair of the summary and the page-1 history. The request
                    // is kept next to its response so that loadMore can derive the next page
                    // number from it.
                    RewardSummaryFetcher(this@GratusCreditEWalletViewModel, request).fetch()
                }
                    .run {
                        GratusCreditSummaryWithHistory(summaryResponse = first, listOfHistoryResponse = listOf(request to second))
                    }
            }
                .onFailure {
                    // The error text is resolved on IO, then sent as an event on the main thread.
                    _toastMessage.sendEvent(withContext(Dispatchers.IO) { apiExceptionHelperV2.getErrorMessage(it) })
                }
                .onSuccess {
                    summaryAndHistory.value = it
                }
            // Reached after both success and failure, so the spinner is always cleared.
            loading.value = false
        }
    }

    fun loadMore() {
        // If a job is still active the call returns here, so the cancel below only ever touches a
        // finished job.
        if (loadMoreJob?.isActive == true) return
        loadMoreJob?.cancel()

        loadMoreJob = viewModelScope.launch {
            val origin = summaryAndHistory.value ?: return@launch
            // The next page is one past the last stored request, so the first call after init asks
            // for page 2. Without a loaded state there is nothing to page from.
            val nextPageNo = origin.listOfHistoryResponse.lastOrNull()?.first?.pageNo?.plus(1) ?: return@launch
            // Only the most recent page is checked. An empty last page ends paging, so the page
            // after an empty one is never requested.
            val lastList = origin.listOfHistoryResponse.lastOrNull()?.second?.responseResult?.getRewardTransactionsForGratusCreditHistory?.detail?.mapNotNull { it.rewards }?.flatten() ?: emptyList()

            // check the last list is not empty, if it's empty the list must be finished
            if (lastList.isEmpty()) return@launch

            kotlin.runCatching {
                val request = GetRewardTransactionsForGratusCreditHistoryRequest(nextPageNo, 1000)
                request to withContext(Dispatchers.IO) {
                    // blockingFirst waits for the first emission, which is acceptable only because
                    // this call runs on the IO dispatcher.
                    eWalletRepository.getRewardTransactionsForGratusCreditHistory(request).blockingFirst()
                }
            }
                .onSuccess {
                    // Appends the new page to the list of pages, which triggers listOfModel to
                    // recount rewards across all pages.
                    summaryAndHistory.value = origin.copy(listOfHistoryResponse = origin.listOfHistoryResponse + it)
                }
                .onFailure {
                    _toastMessage.sendEvent(withContext(Dispatchers.IO) { apiExceptionHelperV2.getErrorMessage(it) })
                }
        }
    }

    fun getToastMessage(): LiveData<Event<CharSequence>> {
        return _toastMessage
    }

    fun isLoading(): LiveData<Boolean> {
        return loading
    }

    fun isShowEmptyMsg(): LiveData<Boolean> {
        return showEmptyMsg
    }

    /**
     * Pairs a banner model with the fields that ImpressionTrackingSubject needs.
     */
    data class Banner(
        val banner: BaseBannerModel,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    internal data class GratusCreditSummaryWithHistory(val summaryResponse: GetRewardTransactionsForGratusCreditSummaryResponse,
                                                      val listOfHistoryResponse: List<Pair<GetRewardTransactionsForGratusCreditHistoryRequest, GetRewardTransactionsForGratusCreditHistoryResponse>>) {
        /**
         * Prints both fields under the label DataSource instead of the class name.
         */
        override fun toString(): String =
            "DataSource(summaryResponse=$summaryResponse, listOfHistoryResponse=$listOfHistoryResponse)"
    }

    companion object {
        const val TAG = "GratusCreditEWallet"
    }
}
