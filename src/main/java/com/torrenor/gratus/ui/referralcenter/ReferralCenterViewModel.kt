/*
 * Runs the referral center screen, which has a ranking tab, a wallet tab and a default tab for
 * every other tab name. All screen state lives in one immutable DataSource snapshot held by
 * dataSource. Every change writes a modified copy, and listOfModel rebuilds the ComposeModel list
 * from the newest snapshot through ReferralCenterContentLoader. refresh fetches the current tab's
 * data on Dispatchers.IO and writes it back on the main thread, dropping results once the selected
 * tab has changed. Clicks and feedback come in through the public methods and go out as one-shot
 * Event values on the LiveData fields.
 */
package com.torrenor.gratus.ui.referralcenter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.api.ReferralCenterRepository
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardSlidesDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardVideosDelegate
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.ExternalLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.GiftRedeem
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterShareClickHandling
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterWalletGiftOnRedeemClickActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterWalletRewardCashRecordOnDateClickActionFeedback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterCampaignRankingResponse
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterRankingResponse
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterRewardHistoryResponse
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterWalletResponse
import com.torrenor.gratus.model.referralcenter.Tab
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The nullable request is read only in init, to pick the starting tab and campaign; the repository
 * and tracker are used by every fetch and click-tracking call below.
 */
class ReferralCenterViewModel(
    private val request: ReferralCenterFragment.Request?,
    internal val referralCenterRepository: ReferralCenterRepository,
    internal val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {
    
    /**
     * An immutable snapshot of the screen. Callers never mutate it; they assign dataSource a
     * copy(), so each change makes listOfModel reload.
     * getContentsForReferralCenterResponseTracking keeps the default-tab response even after
     * getContentsForReferralCenterResponse is cleared by a switch to ranking or wallet, because
     * setSelectedTab reads tab tracking objects from it.
     */
    internal data class DataSource(
        val selectedTabName: String,
        val selectedCampaignId: Int? = null,
        val tabs: List<Tab> = listOf(),
        val getContentsForReferralCenterResponseTracking: GetContentsForReferralCenterResponse? = null,
        val getContentsForReferralCenterResponse: GetContentsForReferralCenterResponse? = null,
        val getContentsForReferralCenterCampaignRankingResponse: GetContentsForReferralCenterCampaignRankingResponse? = null,
        val getContentsForReferralCenterRankingResponse: GetContentsForReferralCenterRankingResponse? = null,
        val getContentsForReferralCenterWalletResponse: GetContentsForReferralCenterWalletResponse? = null,
        val selectedDateRangePosition: Int? = null,
        val rewardHistoryResponse: GetContentsForReferralCenterRewardHistoryResponse? = null,
        val selectedTreatmentIndex: Int = 0,
        val selectedTreatmentTabIndex: Int = 0
    )
    
    /**
     * Set to true at the start of refresh and getDateRecords, and back to false on each path where
     * they finish. Both can run at once, so the last write decides the value observers see.
     */
    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _loading
    
    private val _toastMessage = MutableLiveData<Event<String>>()
    val toastMessage: LiveData<Event<String>>
        get() = _toastMessage
    
    private val _deepLink = MutableLiveData<Event<String>>()
    val deepLink: LiveData<Event<String>>
        get() = _deepLink
    
    private val _externalLink = MutableLiveData<Event<String>>()
    val externalLink: LiveData<Event<String>>
        get() = _externalLink
    
    private val _giftRedeem = MutableLiveData<Event<GiftRedeem>>()
    val giftRedeem: LiveData<Event<GiftRedeem>>
        get() = _giftRedeem
    
    private val _dateRangePicker = MutableLiveData<Event<List<String>>>()
    val dateRangePicker: LiveData<Event<List<String>>>
        get() = _dateRangePicker
    
    private val _tabs = MutableLiveData<Event<Pair<String, List<Tab>?>>>()
    val tabs: MutableLiveData<Event<Pair<String, List<Tab>?>>>
        get() = _tabs
    
    private val _campaignTabs = MutableLiveData<Event<List<GetContentsForReferralCenterRankingResponse.Campaign>?>>()
    val campaignTabs: LiveData<Event<List<GetContentsForReferralCenterRankingResponse.Campaign>?>>
        get() = _campaignTabs
    
    private val _share = MutableLiveData<Event<Pair<Int, ShareContent>>>()
    val share: MutableLiveData<Event<Pair<Int, ShareContent>>>
        get() = _share
    
    private val _popUp = MutableLiveData<Event<MultiMedia>>()
    val popUp: MutableLiveData<Event<MultiMedia>>
        get() = _popUp
    
    /**
     * The relays are created on first access through videoSelectedRelay or slideSelectedRelay. As
     * BehaviorRelays, they replay the latest selected video or slide to each new subscriber.
     */
    private val videoSelectedRelayLazy = lazy { BehaviorRelay.create<ReferralCenterRewardContentTreatmentRewardVideosDelegate.Video>() }
    
    private val slideSelectedRelayLazy = lazy { BehaviorRelay.create<ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Slide>() }
    
    /**
     * Built once at construction with tracking properties spawned from fragmentTracker, so the
     * constructor parameter must already be set, as it is here.
     */
    var sectionSubject = SectionTrackedSubject(
        "section",
        null,
        "REFERRAL_CENTER_RANKING_TAB",
        20230,
        fragmentTracker.trackingProperties.spawn()
    )
    
    /**
     * Written only from viewModelScope coroutines or public methods, which run on the main thread
     * where setting value is allowed; IO work returns its result before any assignment.
     */
    internal val dataSource = MutableLiveData<DataSource>()
    
    /**
     * switchMap swaps to a new liveData source for each DataSource value, so a list built from an
     * older snapshot no longer reaches observers. The loader gets the snapshot and the builder
     * scope and runs on Dispatchers.IO.
     */
    val listOfModel: LiveData<List<ComposeModel>> = dataSource.switchMap { source ->
        liveData(Dispatchers.IO) {
            ReferralCenterContentLoader(this@ReferralCenterViewModel, source, application).load(this)
        }
    }
    
    init {
        // The first snapshot must exist before refresh runs, because every later update goes
        // through dataSource.value?.copy and would do nothing on a null value.
        dataSource.apply {
            value = DataSource(
                selectedTabName = ReferralCenterFragment.Tab.getByValue(request?.tab).value,
                selectedCampaignId = request?.campaignId
            )
        }
        
        // Starts the first fetch right away, so data loads as soon as the view model is created,
        // before any observer attaches.
        refresh()
    }
    
    /**
     * Fetches one campaign's ranking off the main thread and stores it with the campaign id; it is
     * called by refresh and by tab-position selection.
     */
    private fun loadCampaignRanking(campaignId: Int) {
        viewModelScope.launch {
            val campaignRankingResponse = withContext(Dispatchers.IO) {
                CampaignRankingFetcher(this@ReferralCenterViewModel, campaignId).fetch()
            }
            
            // The user may have left the ranking tab while the fetch ran; then the result is
            // dropped so it cannot overwrite another tab's state.
            if (dataSource.value?.selectedTabName != ReferralCenterFragment.Tab.RANKING.value) return@launch
            // Clears the default-tab and wallet responses, leaving the campaign ranking as the
            // only per-tab response in the snapshot.
            dataSource.value = dataSource.value?.copy(
                selectedCampaignId = campaignId,
                getContentsForReferralCenterResponse = null,
                getContentsForReferralCenterCampaignRankingResponse = campaignRankingResponse,
                getContentsForReferralCenterWalletResponse = null
            )
        }
    }
    
    /**
     * Each handle method forwards one field of its feedback as an Event; runCatching keeps a
     * failure in sendEvent from ending the onFeedback coroutine.
     */
    private suspend fun handleDeepLinkClick(actionFeedback: DeepLinkClickHandling.DeepLinkClickActionFeedback) {
        runCatching {
            _deepLink.sendEvent(actionFeedback.url)
        }
    }
    
    private suspend fun handleExternalLinkClick(actionFeedback: ExternalLinkClickHandling.ExternalLinkClickActionFeedback) {
        runCatching {
            _externalLink.sendEvent(actionFeedback.url)
        }
    }
    
    private suspend fun handleShareClick(actionFeedback: ReferralCenterShareClickHandling.ReferralCenterShareClickActionFeedback) {
        runCatching {
            // The fixed number is paired with the content here, while sendShareContent pairs a
            // number chosen by the selected tab.
            _share.sendEvent(
                    20324 to ShareContent(
                    shareTitle = actionFeedback.shareTitle,
                    shareMessage = actionFeedback.shareMessage,
                    shareUrl = actionFeedback.shareUrl,
                    shareImageUrl = actionFeedback.shareImageUrl,
                    trackingObject = actionFeedback.trackingObject
                )
            )
        }
    }
    
    private suspend fun handleRewardCashRecordOnDateClick(actionFeedback: ReferralCenterWalletRewardCashRecordOnDateClickActionFeedback) {
        runCatching {
            _dateRangePicker.sendEvent(actionFeedback.dateRanges)
        }
    }
    
    private suspend fun handleGiftRedeemClick(actionFeedback: ReferralCenterWalletGiftOnRedeemClickActionFeedback) {
        runCatching {
            _giftRedeem.sendEvent(actionFeedback.giftRedeem)
        }
    }
    
    /**
     * Loads the reward history for the date range at position in the wallet response's dateRanges
     * and records that position, so a later wallet refresh reuses it.
     */
    fun getDateRecords(position: Int) {
        viewModelScope.launch {
            val current = dataSource.value ?: return@launch
            
            _loading.value = true
            
            // Read from the snapshot taken at launch. If there is no wallet response yet, ranges
            // is null and the fetcher gets null.
            val ranges = current.getContentsForReferralCenterWalletResponse?.responseResult?.getContentsForReferralCenterWallet?.rewardCashRecord?.dateRanges
            
            val rewardHistoryResponse = withContext(Dispatchers.IO) {
                // getOrNull turns an out-of-range position into null instead of throwing; with 3
                // ranges, position 5 passes null.
                RewardHistoryFetcher(this@ReferralCenterViewModel, ranges?.getOrNull(position)).fetch()
            }
            
            // Copies the current value again rather than the snapshot taken at launch, so changes
            // made during the fetch, such as a tab switch, are kept.
            dataSource.value = dataSource.value
                ?.copy(
                    selectedDateRangePosition = position,
                    rewardHistoryResponse = rewardHistoryResponse
                )
            
            _loading.value = false
        }
    }
    
    /**
     * Feedback types not listed fall through the when and are ignored.
     */
    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch {
            when (feedback) {
                is DeepLinkClickHandling.DeepLinkClickActionFeedback -> handleDeepLinkClick(feedback)
                is ExternalLinkClickHandling.ExternalLinkClickActionFeedback -> handleExternalLinkClick(feedback)
                is ReferralCenterShareClickHandling.ReferralCenterShareClickActionFeedback -> handleShareClick(feedback)
                is ReferralCenterWalletRewardCashRecordOnDateClickActionFeedback -> handleRewardCashRecordOnDateClick(feedback)
                is ReferralCenterWalletGiftOnRedeemClickActionFeedback -> handleGiftRedeemClick(feedback)
            }
        }
    }
    
    /**
     * Loads the data for the selected tab. The ranking list is fetched first when it is missing,
     * then one of three branches runs by tab name.
     */
    fun refresh() {
        viewModelScope.launch {
            _loading.value = true
            
            // The campaign list is fetched once per view model; later refreshes reuse the cached
            // response. blockingFirst waits on the IO thread for the first emission.
            if (null == dataSource.value?.getContentsForReferralCenterRankingResponse) {
                val rankingResponse = withContext(Dispatchers.IO) {
                    referralCenterRepository.getContentsForReferralCenterRanking().filterApiError().blockingFirst()
                }
                
                dataSource.value = dataSource.value?.copy(
                    getContentsForReferralCenterRankingResponse = rankingResponse
                )
                
                // Sent even when campaigns is null, so observers get a value after the first
                // fetch.
                _campaignTabs.sendEvent(rankingResponse.responseResult?.getContentsForReferralCenterRanking?.campaigns)
            }
            
            if (dataSource.value?.selectedTabName == ReferralCenterFragment.Tab.RANKING.value) {
                // Default first campaignId
                val campaignId = if (null == dataSource.value?.selectedCampaignId) {
                    // With no campaign chosen, the first campaign in the ranking list is used. If
                    // the list is empty or missing, loading is cleared and refresh ends with no
                    // campaign request.
                    val firstCampaignId = dataSource.value?.getContentsForReferralCenterRankingResponse
                        ?.responseResult
                        ?.getContentsForReferralCenterRanking
                        ?.campaigns?.firstOrNull()?.campaignId
                    
                    firstCampaignId ?: run {
                        _loading.value = false
                        return@launch
                    }
                } else {
                    dataSource.value?.selectedCampaignId
                }
                // loadCampaignRanking starts its own coroutine, so this branch clears loading and
                // returns without waiting for the campaign ranking.
                if (campaignId != null) {
                    loadCampaignRanking(campaignId)
                }
                
                _loading.value = false
                return@launch
            } else if (dataSource.value?.selectedTabName == ReferralCenterFragment.Tab.WALLET.value) {
                // The wallet response is fetched on every wallet refresh; nothing is cached for
                // it.
                val walletResponse = withContext(Dispatchers.IO) {
                    referralCenterRepository.getContentsForReferralCenterWallet().filterApiError().blockingFirst()
                }
                
                val ranges = walletResponse.responseResult?.getContentsForReferralCenterWallet?.rewardCashRecord?.dateRanges
                
                // A position chosen earlier wins. Otherwise the first range whose isDefault is
                // true is used: for ranges [a, b(default), c] that gives 1. If none is default,
                // indexOfFirst gives -1 and getOrNull passes null. The 0 applies only when ranges
                // itself is null.
                val position = dataSource.value?.selectedDateRangePosition
                    ?: ranges?.indexOfFirst { it?.isDefault ?: false } ?: 0
                
                val rewardHistoryResponse = withContext(Dispatchers.IO) {
                    RewardHistoryFetcher(this@ReferralCenterViewModel, ranges?.getOrNull(position)).fetch()
                }
                
                // Drops both wallet results if the user switched tabs during either fetch.
                if (dataSource.value?.selectedTabName != ReferralCenterFragment.Tab.WALLET.value) {
                    _loading.value = false
                    return@launch
                }
                // Clears the default-tab and campaign responses so only the wallet data remains
                // among the per-tab responses.
                dataSource.value = dataSource.value?.copy(
                    getContentsForReferralCenterResponse = null,
                    getContentsForReferralCenterCampaignRankingResponse = null,
                    getContentsForReferralCenterWalletResponse = walletResponse,
                    selectedDateRangePosition = position,
                    rewardHistoryResponse = rewardHistoryResponse
                )
                
                _loading.value = false
                return@launch
            } else {
                // The tab name is captured before the fetch so a switch during it can be detected.
                val tab = dataSource.value?.selectedTabName
                val referralCenterResponse = withContext(Dispatchers.IO) {
                    referralCenterRepository.getContentsForReferralCenter().filterApiError().blockingFirst()
                }
                
                // After a switch, only the tracking copy is stored; setSelectedTab still needs its
                // tab tracking objects, but the content stays out of the now-selected tab.
                if (dataSource.value?.selectedTabName != tab) {
                    dataSource.value = dataSource.value?.copy(
                        getContentsForReferralCenterResponseTracking = referralCenterResponse
                    )
                    _loading.value = false
                    return@launch
                }
                // Both fields hold the same response here; the ranking campaign and wallet
                // responses are cleared.
                dataSource.value = dataSource.value?.copy(
                    getContentsForReferralCenterResponseTracking = referralCenterResponse,
                    getContentsForReferralCenterResponse = referralCenterResponse,
                    getContentsForReferralCenterCampaignRankingResponse = null,
                    getContentsForReferralCenterWalletResponse = null
                )
            }
            
            _loading.value = false
        }
    }
    
    /**
     * Shares the content of the selected tab, read from whichever response that tab stored last.
     * If that response or its shareContent is null, nothing is sent.
     */
    fun sendShareContent() {
        viewModelScope.launch {
            runCatching {
                // This is the model type from the response, which is then mapped into the view
                // model's own ShareContent below.
                val shareContent: com.torrenor.gratus.model.referralcenter.ShareContent? = when {
                    dataSource.value?.selectedTabName == ReferralCenterFragment.Tab.RANKING.value -> {
                        dataSource.value?.getContentsForReferralCenterCampaignRankingResponse?.responseResult?.getContentsForReferralCenterCampaignRanking?.shareContent
                    }
                    dataSource.value?.selectedTabName == ReferralCenterFragment.Tab.WALLET.value -> {
                        dataSource.value?.getContentsForReferralCenterWalletResponse?.responseResult?.getContentsForReferralCenterWallet?.shareContent
                    }
                    else -> {
                        dataSource.value?.getContentsForReferralCenterResponse?.responseResult?.getContentsForReferralCenter?.shareContent
                    }
                }
                
                // Each tab has its own number paired with the share event, in the same way
                // handleShareClick uses a fixed one.
                val trackingId = when (dataSource.value?.selectedTabName) {
                    ReferralCenterFragment.Tab.RANKING.value -> 20231
                    ReferralCenterFragment.Tab.WALLET.value -> 20232
                    else -> 20323
                }
                
                // Null text fields become empty strings, and shareBanner is passed as
                // shareImageUrl.
                shareContent?.run {
                    _share.sendEvent(
                            trackingId to ShareContent(
                            shareTitle = shareTitle.orEmpty(),
                            shareMessage = shareMessage.orEmpty(),
                            shareUrl = shareUrl.orEmpty(),
                            shareImageUrl = shareBanner.orEmpty(),
                            trackingObject = trackingObject
                        )
                    )
                }
            }
        }
    }
    
    /**
     * Selects the campaign at a tab position in the cached ranking list. It tracks the click, then
     * loads that campaign's ranking.
     */
    fun setCampaignIdByTabPosition(position: Int) {
        val campaignSize = dataSource.value?.getContentsForReferralCenterRankingResponse?.responseResult?.getContentsForReferralCenterRanking?.campaigns?.size ?: 0
        
        // With no cached ranking response, campaignSize is 0, so no position passes and nothing
        // happens.
        if (campaignSize > position) {
            // Positions are ignored while another tab is selected.
            if (dataSource.value?.selectedTabName == ReferralCenterFragment.Tab.RANKING.value) {
                val campaign = dataSource.value?.getContentsForReferralCenterRankingResponse?.responseResult?.getContentsForReferralCenterRanking?.campaigns?.get(position)
                val campaignId = campaign?.campaignId
                
                if (campaignId != null) {
                    fragmentTracker.trackClick(
                        ClickTrackedSubject(
                            "campaign",
                            campaign?.trackingObject,
                            20230,
                            fragmentTracker.trackingProperties.spawn()
                        )
                    )
                    loadCampaignRanking(campaignId)
                }
            }
        }
    }
    
    fun setSelectedTab(tab: String) {
        val selectedTabName = dataSource.value?.selectedTabName
        
        if (selectedTabName != tab) {
            // Maps the tab name to an index into the tab list of the cached default-tab response:
            // 0 for default, 1 for ranking, 2 for wallet. A missing entry gives a null tracking
            // object.
            val index = when (tab) {
                ReferralCenterFragment.Tab.RANKING.value -> 1
                ReferralCenterFragment.Tab.WALLET.value -> 2
                else -> 0
            }
            
            // The new tab name is stored before tracking and refresh, so refresh takes the
            // matching branch and pending fetches see the switch.
            dataSource.value = dataSource.value?.copy(
                selectedTabName = tab
            )
            
            fragmentTracker.trackClick(
                ClickTrackedSubject(
                    "tab",
                    dataSource.value?.getContentsForReferralCenterResponseTracking?.responseResult?.getContentsForReferralCenter?.tab?.getOrNull(index)?.trackingObject,
                    20230,
                    fragmentTracker.trackingProperties.spawn()
                )
            )
            // Selecting the tab that is already selected skips both tracking and refresh.
            refresh()
        }
    }
    
    /**
     * Refreshes only while the wallet tab is selected; on other tabs the call does nothing.
     */
    fun walletRefresh() {
        if (dataSource.value?.selectedTabName == ReferralCenterFragment.Tab.WALLET.value) {
            refresh()
        }
    }
    
    val videoSelectedRelay: BehaviorRelay<ReferralCenterRewardContentTreatmentRewardVideosDelegate.Video> get() = videoSelectedRelayLazy.value
    
    val slideSelectedRelay: BehaviorRelay<ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Slide> get() = slideSelectedRelayLazy.value
    
    /**
     * The content and tracking object passed with each share event; text fields are never null,
     * because sendShareContent replaces nulls with empty strings.
     */
    data class ShareContent(
        val shareTitle: String,
        val shareMessage: String,
        val shareUrl: String,
        val shareImageUrl: String,
        val trackingObject: TrackingObject?
    )
}
