/*
 * Runs the NFT detail screen for the category id in the request. It loads the detail contents and
 * the category data, keeps them with two UI toggles in one ViewModelState LiveData, and rebuilds
 * the list of compose models on IO whenever that state changes. Clicks reach it through
 * onFeedback, which hands them to FeedbackActionHandler with this ViewModel. The internal handlers
 * either replace the state (show more, FAQ expansion) or send one-shot Event LiveData for the
 * fragment to act on. Network calls block on IO inside runCatching, and the loading flag is
 * switched on around most of them.
 */
package com.torrenor.gratus.ui.nftdetail

import android.app.Application
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.torrenor.gratus.R
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.NFTRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTDetailFAQClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesMissionClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesPackageItemClickHandling
import com.torrenor.gratus.compose.repository.action.handling.ShowMoreClickHandling
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetContentsForNftDetailResponse
import com.torrenor.gratus.model.GetNftCategoryForNftResponse
import com.torrenor.gratus.model.GetNftCategoryForNftResponse.Popup
import com.torrenor.gratus.model.GetNftCategoryForNftResponse.Redemption
import com.torrenor.gratus.model.GetNftTypesForNftBatchResponse
import com.torrenor.gratus.tracking.TrackingObject
import java.text.DecimalFormat
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A null request makes refresh, unlock and loadBatchTypes return before any network call, so no
 * state is ever built and the list stays empty.
 */
class NFTDetailViewModel(
    private val request: NFTDetailFragment.Request?,
    internal val nftRepository: NFTRepository,
    internal val purchaseRepository: PurchaseRepository,
    internal val commonRepository: CommonRepository,
    internal val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    /**
     * The pattern pads the integer part to two digits and always shows the separator because it
     * has no fraction digits, so 5 formats as "05." and 12 as "12.".
     */
    internal val decimalFormat = DecimalFormat("00.")
    /**
     * Exposed as isLoading. Each loader sets it true before its call and false after, including
     * when the call fails.
     */
    private val loading = MutableLiveData<Boolean>()
    /**
     * These signals are sent with sendEvent wrapped in Event and are exposed read-only through the
     * getters below.
     */
    private val toastMessage = MutableLiveData<Event<String>>()
    private val refresh = MutableLiveData<Event<Unit>>()
    private val backgroundUrl = MutableLiveData<Event<String>>()
    private val deepLink = MutableLiveData<Event<String>>()
    private val onBatchClick = MutableLiveData<Event<Pair<GetNftTypesForNftBatchResponse, String>>>()
    private val unlockClick = MutableLiveData<Event<Pair<String, TrackingObject?>>>()
    private val redemptionClick = MutableLiveData<Event<Redemption>>()
    private val missionClick = MutableLiveData<Event<Pair<Popup, Int>>>()
    private val packageItemClick = MutableLiveData<Event<String>>()
    private val share = MutableLiveData<Event<Share>>()
    private val actionOfBackToHome = MutableLiveData<Event<Unit>>()

    /**
     * Stays null until refresh gets a detail response. After that it is only ever replaced by a
     * new copy, and each replacement restarts the switchMap below.
     */
    private val state = MutableLiveData<ViewModelState>()

    /**
     * Resolved from the application's resources on first access, not at construction.
     */
    internal val defaultColor: Int by lazy { ContextCompat.getColor(application, R.color.listTitleColor) }

    /**
     * Every new ViewModelState cancels the previous builder and rebuilds the whole list off the main
     * thread, so the screen only ever shows models for the latest state.
     */
    private val listOfModel: LiveData<List<ComposeModel>> =
        state.switchMap {
            liveData(context = Dispatchers.IO) {
                // The builder gets the liveData scope to emit into, plus this ViewModel and the
                // application.
                NFTDetailModelsProducer(it, this@NFTDetailViewModel, application).emitModels(this)
            }
        }

    init {
        // Passing the request's missionId and action lets a screen opened with them show the
        // mission popup or redemption as soon as the data arrives.
        refresh(request?.missionId, request?.action)
    }

    /**
     * Prefers the message of a NetworkException found as the cause and otherwise uses the
     * exception's own message. A null message shows no toast.
     */
    private suspend fun handleError(exception: Throwable) {
        val networkException = (exception.cause as? NetworkException)
        val errorMessage = if (networkException != null) networkException.errorMessage else exception.message
        errorMessage?.let { toastMessage.sendEvent(errorMessage) }

    }

    internal suspend fun onPackageItemClick(feedback: NFTSeriesPackageItemClickHandling.NFTSeriesPackageItemClickActionFeedback) =
        packageItemClick.sendEvent(feedback.url)

    internal suspend fun onMissionClick(feedback: NFTSeriesMissionClickHandling.NFTSeriesMissionClickActionFeedback) =
        missionClick.sendEvent(Pair(feedback.response, feedback.themeColor))

    internal suspend fun onDeepLinkClick(feedback: DeepLinkClickHandling.DeepLinkClickActionFeedback) {
        // Any exception from sending the deep link is caught and dropped.
        kotlin.runCatching {
            deepLink.sendEvent(feedback.url)
        }
    }

    /**
     * Does nothing before the first successful refresh. Flipping isShowMore in a new copy makes
     * the list rebuild. Setting value needs the main thread, which viewModelScope in onFeedback
     * provides.
     */
    internal suspend fun onShowMoreClick(feedback: ShowMoreClickHandling.ShowMoreClickActionFeedback) {
        kotlin.runCatching {
            val state = this.state.value ?: return
            this.state.value = state.copy(
                isShowMore = !state.isShowMore
            )
        }
    }

    /**
     * Toggles the content id in a fresh list, leaving the old state unchanged. For example, with
     * [3, 7] a click on 7 gives [3], and a click on 9 gives [3, 7, 9].
     */
    internal suspend fun onFaqClick(feedback: NFTDetailFAQClickHandling.NFTDetailFAQClickActionFeedback) {
        kotlin.runCatching {
            val state = this.state.value ?: return
            val newFaqIds = state.expandFaqIds.let {
                if (state.expandFaqIds.contains(feedback.contentId))
                    state.expandFaqIds.toMutableList().apply { remove(feedback.contentId) }
                else
                    state.expandFaqIds.toMutableList().apply { add(feedback.contentId) }

            }
            this.state.value = state.copy(expandFaqIds = newFaqIds)
        }
    }

    /**
     * Sends an event only when a loaded category response holds a redemption. Otherwise nothing
     * happens.
     */
    internal suspend fun emitRedemption() {
        val state = this.state.value ?: return
        state.categoryResponse?.responseResult?.getNftCategoryForNft?.redemption?.let {
            redemptionClick.sendEvent(it)
        }
    }

    /**
     * A failed call gives a null response and no event. A missing animation file path is sent as
     * an empty string.
     */
    internal suspend fun unlock() {
        request ?: return
        loading.value = true
        val response = kotlin.runCatching {
            withContext(Dispatchers.IO) {
                nftRepository
                    .saveNftTypeForNftCategoryUnlock(nftCategoryId = request.nftCategoryId)
                    .filterApiError()
                    .blockingFirst()
            }
        }.getOrNull()
        response?.responseResult?.saveNftTypeForNftCategoryUnlock?.animation?.let {
            unlockClick.sendEvent(Pair(it.filePath ?: "", it.trackingObject))
        }
        loading.value = false
    }

    /**
     * Needs a loaded state only for the theme colour. That colour is passed on as the raw code
     * string, which is empty when the theme has none.
     */
    internal suspend fun loadBatchTypes() {
        request ?: return
        val state = this.state.value ?: return
        loading.value = true
        val response =
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    nftRepository.getNftTypesForNftBatch(request.nftCategoryId).filterApiError()
                        .blockingFirst()
                }
            }.getOrNull()
        response?.let {
            val colorCode =
                state.detailResponse?.responseResult?.getContentsForNftDetail?.theme?.colorCodePrimary
                    ?: ""
            onBatchClick.sendEvent(Pair(it, colorCode))
        }
        loading.value = false
    }

    fun getActionOfBackToHome(): LiveData<Event<Unit>> = actionOfBackToHome

    fun getBackgroundUrl(): LiveData<Event<String>> = backgroundUrl

    fun getDeepLink(): LiveData<Event<String>> = deepLink

    fun getListOfModel(): LiveData<List<ComposeModel>> = listOfModel

    fun getMissionClick(): LiveData<Event<Pair<Popup, Int>>> = missionClick

    fun getOnBatchClick(): LiveData<Event<Pair<GetNftTypesForNftBatchResponse, String>>> = onBatchClick

    fun getPackageItemClick(): LiveData<Event<String>> = packageItemClick

    fun getRedemptionClick(): LiveData<Event<Redemption>> = redemptionClick

    fun getRefresh(): LiveData<Event<Unit>> = refresh

    fun getShare(): LiveData<Event<Share>> = share

    /**
     * Even when the call fails, a Share is still sent, with an empty title, message and URL and
     * the fixed section id.
     */
    fun getShareUrlForAffiliate(id: Int) {
        viewModelScope.launch {
            loading.value = true
            val response = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    commonRepository.getShareUrlForAffiliate(id).filterApiError().blockingFirst()
                }
            }.getOrNull()

            val title =
                response?.responseResult?.getShareUrlForAffiliate?.shareTitle ?: ""
            val msg =
                response?.responseResult?.getShareUrlForAffiliate?.shareDesc ?: ""
            val url =
                response?.responseResult?.getShareUrlForAffiliate?.shareUrl ?: ""

            share.sendEvent(
                Share(
                    title = title,
                    msg = msg,
                    url = url,
                    appPageSectionId = 18670,
                    trackingObject = null,
                )
            )
            loading.value = false
        }
    }

    fun getToastMessage(): LiveData<Event<String>> = toastMessage

    fun getUnlockClick(): LiveData<Event<Pair<String, TrackingObject?>>> = unlockClick

    val isLoading: LiveData<Boolean> get() = loading

    /**
     * Feedback types FeedbackActionHandler does not list are ignored.
     */
    fun onFeedback(feedback: IComposeActionFeedback) {
        // The handler runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { FeedbackActionHandler(feedback, this@NFTDetailViewModel) }
    }

    /**
     * Loads the detail first and gives up with back-to-home if it fails. It then sends the
     * background image, loads the category and builds a fresh state. Any redeem action or mission
     * popup follows only after that state is set.
     */
    fun refresh(missionId: Int? = null, action: String? = null) {
        viewModelScope.launch {
            request ?: return@launch
            loading.value = true
            val detailTask =
                kotlin.runCatching {
                    withContext(Dispatchers.IO) {
                        nftRepository.getContentsForNftDetail(request.nftCategoryId).filterApiError()
                            .blockingFirst()
                    }
                }.getOrNull()

            // A failed call or a response without contents both end here. In either case the
            // screen is asked to go back, and no state is built.
            if (detailTask?.responseResult?.getContentsForNftDetail == null) {
                actionOfBackToHome.sendEvent()
                loading.value = false
                return@launch
            }
            detailTask?.responseResult?.getContentsForNftDetail?.theme?.backgroundImage?.filePath?.let {
                backgroundUrl.sendEvent(it)
            }

            // A failed category call toasts its message but still yields a state with a null
            // category response.
            val categoryTask = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    nftRepository.getNftCategoryForNft(request.nftCategoryId).filterApiError()
                        .blockingFirst()
                }
            }.onFailure {
                it.message?.let { toastMessage.sendEvent(it) }
            }.getOrNull()

            // Every refresh resets show-more to false and collapses all FAQs.
            val state = ViewModelState(
                detailResponse = detailTask,
                categoryResponse = categoryTask,
                isShowMore = false,
                expandFaqIds = listOf()
            )
            this@NFTDetailViewModel.state.value = state

            // "redeem" is the only action value acted on, and only when the category call
            // succeeded.
            if (action == "redeem" && categoryTask != null) {
                val redemption =
                    categoryTask.responseResult?.getNftCategoryForNft?.redemption
                redemption?.let { redemptionClick.sendEvent(it) }
            }

            // Uses the first mission whose id matches. No match, or a mission without a popup,
            // sends nothing.
            if (missionId != null && categoryTask != null) {
                val popup =
                    categoryTask.responseResult?.getNftCategoryForNft?.missions?.firstOrNull { it.missionId == missionId }?.popup
                popup?.let {
                    // parseColor throws on an empty or malformed code, so a theme without a
                    // primary colour falls back to the fixed literal below.
                    val color = kotlin.runCatching {
                        val primaryTheme =
                            detailTask?.responseResult?.getContentsForNftDetail?.theme?.colorCodePrimary
                                ?: ""
                        Color.parseColor(primaryTheme)
                    }.getOrNull() ?: Color.parseColor("#FF465C")

                    missionClick.sendEvent(Pair(it, color))
                }
            }

            loading.value = false
        }
    }

    /**
     * On a confirmed success it only sends the refresh event and does not call refresh itself. A
     * failure or a false isSuccess sends nothing.
     */
    fun saveMemberOfferForNftBadgeVoucher(id: Int) {
        viewModelScope.launch {
            loading.value = true
            val result = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    nftRepository.saveMemberOfferForNftBadgeVoucher(id).filterApiError()
                        .blockingFirst()
                }
            }.getOrNull()
            if (result?.responseResult?.saveMemberOfferForNftBadgeVoucher?.isSuccess == true) {
                refresh.sendEvent()
            }
            loading.value = false
        }
    }

    /**
     * Adds a quantity of one with the fixed cart type. Failures are reported through handleError,
     * and any non-null result opens the campaign cart deep link.
     */
    fun saveShoppingCartForCampaignItemUpdate(
        id: Int,
        attributeId: Int,
        attributeOptionSelection: JsonElement? = null
    ) {
        viewModelScope.launch {
            loading.value = true
            val result =
                kotlin.runCatching {
                    withContext(Dispatchers.IO) {
                        purchaseRepository.saveShoppingCartForCampaignItemUpdate(
                            ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, itemTypeId = id, priceTypeId = attributeId,
                            qty = 1, cartObject = attributeOptionSelection
                        ).filterApiError().blockingFirst()
                    }
                }.onFailure {
                    handleError(it)
                }.getOrNull()

            result?.let {
                deepLink.sendEvent("/campaigncart")
            }
            loading.value = false
        }
    }

    /**
     * Before the first successful refresh it returns without sending anything. Unlike the
     * affiliate share, it sends an empty title, leaves the loading flag alone, and passes the
     * share content's tracking object.
     */
    fun share() {
        viewModelScope.launch {
            val state = state.value ?: return@launch
            val msg =
                state.detailResponse?.responseResult?.getContentsForNftDetail?.shareContent?.shareMessage
                    ?: ""
            val url =
                state.detailResponse?.responseResult?.getContentsForNftDetail?.shareContent?.shareUrl
                    ?: ""
            val trackingObj =
                state.detailResponse?.responseResult?.getContentsForNftDetail?.shareContent?.trackingObject
            share.sendEvent(
                Share(
                    msg = msg,
                    url = url,
                    appPageSectionId = 18669,
                    title = "",
                    trackingObject = trackingObj
                )
            )
        }
    }

    /**
     * Carries everything the fragment needs for one share. Title and tracking object may be empty
     * or null depending on which method built it.
     */
    data class Share(
        val title: String,
        val msg: String,
        val url: String,
        val appPageSectionId: Int,
        val trackingObject: TrackingObject?
    )

    /**
     * Holds the immutable snapshot that drives the model list. Both responses are nullable, but
     * detailResponse is always set once refresh has stored a state.
     */
    data class ViewModelState(
        val detailResponse: GetContentsForNftDetailResponse?,
        val categoryResponse: GetNftCategoryForNftResponse?,
        val isShowMore: Boolean,
        val expandFaqIds: List<Int>,
    )
}
