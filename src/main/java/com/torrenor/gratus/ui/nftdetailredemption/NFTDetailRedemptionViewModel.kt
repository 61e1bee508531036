/*
 * Turns a redemption request into a list of compose models with two buttons each, and turns the
 * resulting click feedback into one navigation action for the fragment. refresh publishes the
 * request's title and its redemptions as a DataSource. Each new DataSource makes switchMap rebuild
 * the list off the main thread. Button clicks are routed to the first ComposeActionViewModel in
 * the context. The feedback that comes back through onFeedback sets the response and fires the
 * commit event, which the fragment answers by calling packResponse.
 */
package com.torrenor.gratus.ui.nftdetailredemption

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.NFTDetailRedemptionDelegate
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.NFTRedemptionClickHandling
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetNftCategoryForNftResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The request may be null, and then nothing is ever published. The tracker is used for both click
 * and impression tracking of every redemption card.
 */
class NFTDetailRedemptionViewModel(
    private val request: NFTDetailRedemptionFragment.Request?,
    private val tracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Keeps the request together with its redemptions, so packResponse can return the same request
     * that produced the shown list.
     */
    private data class DataSource(
        val request: NFTDetailRedemptionFragment.Request,
        val redemptions: List<GetNftCategoryForNftResponse.RedemptionItem>
    )

    /**
     * One-shot signal that a response is ready. It is sent only after responseData has been set.
     */
    private val actionOfCommitData = MutableLiveData<Event<Unit>>()
    private val responseData = MutableLiveData<NFTDetailRedemptionFragment.Response>()
    private val titleData = MutableLiveData<Event<String>>()

    /**
     * Each assignment replaces the current list, because switchMap drops the previous source.
     */
    private val dataSourceData = MutableLiveData<DataSource>()

    /**
     * The liveData builder runs on Dispatchers.IO. Every DataSource change cancels the old block
     * and emits one freshly built list.
     */
    private val listOfModelData = dataSourceData.switchMap { dataSource ->
        liveData<List<ComposeModel>>(context = Dispatchers.IO) {
            // Ids come from list position, so index 0 gives
            // "nft_detail_nft_redemption_section_redemption_0". Reordering redemptions changes
            // which card keeps an id.
            val listOfModel = dataSource.redemptions.mapIndexed { index, redemption ->
                with(redemption) {
                    // Null fields become empty strings or disabled states. A missing button is
                    // INVISIBLE rather than GONE, so it still takes its space in the layout. The
                    // click handlers and the visibility callback are attached through copy.
                    NFTDetailRedemptionDelegate.Model(
                        id = "nft_detail_nft_redemption_section_redemption_${index}",
                        imageUrl = mainMedia?.filePath ?: "",
                        title = title ?: "",
                        subTitle = subtitle ?: "",
                        desc = desc ?: "",
                        leftButtonName = buttonLeft?.buttonName ?: "",
                        isLeftButtonEnabled = buttonLeft?.isEnabled == true,
                        leftButtonVisibility = if (buttonLeft != null) View.VISIBLE else View.INVISIBLE,
                        rightButtonName = buttonRight?.buttonName ?: "",
                        isRightButtonEnabled = buttonRight?.isEnabled == true,
                        rightButtonVisibility = if (buttonRight != null) View.VISIBLE else View.INVISIBLE
                    ).copy(
                        onLeftButtonClick = {
                            val action1 = buttonLeft?.let { buttonLeft ->
                                NFTRedemptionClickHandling.OnNFTRedemptionClickAction(
                                    buttonLeft.brandId ?: -1,
                                    buttonLeft.offerId ?: -1,
                                    buttonLeft.isAddToCart == true,
                                    buttonLeft.itemTypeId ?: -1,
                                    buttonLeft.priceTypeId ?: -1,
                                    buttonLeft.url ?: ""
                                )
                            } ?: NFTRedemptionClickHandling.OnNFTRedemptionClickAction(
                                -1,
                                -1,
                                false,
                                -1,
                                -1,
                                ""
                            )
                            (it.context.listOfRepo
                                .firstOrNull { it is ComposeActionViewModel } as? ComposeActionViewModel)
                                ?.onComposeAction(it.context, action1)

                            tracker.trackClick(
                                ClickTrackedSubject(
                                    "redeem_left_button",
                                    buttonLeft?.trackingObject,
                                    18670,
                                    tracker.trackingProperties.spawn()
                                )
                            )
                        },
                        onRightButtonClick = {
                            val action2 = buttonRight?.let { buttonRight ->
                                NFTRedemptionClickHandling.OnNFTRedemptionClickAction(
                                    buttonRight.brandId ?: -1,
                                    buttonRight.offerId ?: -1,
                                    buttonRight.isAddToCart == true,
                                    buttonRight.itemTypeId ?: -1,
                                    buttonRight.priceTypeId ?: -1,
                                    buttonRight.url ?: ""
                                )
                            } ?: NFTRedemptionClickHandling.OnNFTRedemptionClickAction(
                                -1,
                                -1,
                                false,
                                -1,
                                -1,
                                ""
                            )
                            (it.context.listOfRepo
                                .firstOrNull { it is ComposeActionViewModel } as? ComposeActionViewModel)
                                ?.onComposeAction(it.context, action2)

                            tracker.trackClick(
                                ClickTrackedSubject(
                                    "redeem_right_button",
                                    buttonRight?.trackingObject,
                                    18670,
                                    tracker.trackingProperties.spawn()
                                )
                            )
                        },
                        visibilityChangeCallbackBuilder = {
                            ComposeVisibilityChangeCallback(it) { tracker, visible ->
                                val subject = ImpressionTrackedSubject(
                                    "offer",
                                    trackingObject,
                                    18670,
                                    tracker.trackingProperties.spawn()
                                )
                                // A card becoming visible records a view enter, and hiding it
                                // records a view leave, each with a new spawn of the tracker's
                                // properties.
                                if (visible) tracker.trackViewEnter(subject) else tracker.trackViewLeave(subject)
                            }
                        }
                    )
                }
            }

            // Wrapping the non-null list and flattening it yields the same elements, typed as
            // List<ComposeModel> for emit.
            emit(listOfNotNull(listOfModel).flatten())
        }
    }

    val actionOfCommit: LiveData<Event<Unit>>
        get() = actionOfCommitData

    val listOfModel: LiveData<List<ComposeModel>>
        get() = listOfModelData

    val title: LiveData<Event<String>>
        get() = titleData

    init {
        // Schedules loading as soon as the ViewModel is created. The data still arrives only after
        // refresh's delay.
        refresh()
    }

    /**
     * Only redemption click feedback is handled. Any other feedback type falls through the when
     * and is ignored.
     */
    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch {
            when (feedback) {
                is NFTRedemptionClickHandling.NFTRedemptionClickActionFeedback -> sendResponse(feedback)
            }
        }
    }

    private suspend fun sendResponse(feedback: NFTRedemptionClickHandling.NFTRedemptionClickActionFeedback) {
        // The order sets priority, and -1 means the field was absent, matching the fallbacks used
        // when the click action is built. For example, brandId 5 with offerId 9 gives
        // GetShareUrl(5). brandId -1 with offerId 9 gives AddOffer(9). If every id is -1, the
        // result is Deeplink with the url, possibly "".
        val action = when {
            feedback.brandId != -1 -> NFTDetailRedemptionFragment.Action.GetShareUrl(feedback.brandId)
            feedback.offerId != -1 -> NFTDetailRedemptionFragment.Action.AddOffer(feedback.offerId)
            feedback.itemTypeId != -1 -> NFTDetailRedemptionFragment.Action.AddToCart(
                feedback.itemTypeId,
                feedback.priceTypeId
            )
            else -> NFTDetailRedemptionFragment.Action.Deeplink(feedback.url)
        }
        val response = NFTDetailRedemptionFragment.Response(action)
        // Set before the commit event, so an observer that reacts by calling packResponse already
        // sees this response.
        responseData.value = response
        actionOfCommitData.sendEvent()
    }

    /**
     * The request part stays null until refresh has set a DataSource. The response part stays null
     * until some feedback has been handled.
     */
    fun packResponse(): Pair<NFTDetailRedemptionFragment.Request?, NFTDetailRedemptionFragment.Response?> {
        return dataSourceData.value?.request to responseData.value
    }

    fun refresh() {
        viewModelScope.launch {
            // With no request, the coroutine ends here, so no title or list is ever emitted.
            request ?: return@launch

            // Title and list appear 800 ms after each call. Calling refresh twice launches two
            // coroutines, and each one posts its own title event and DataSource.
            delay(800)

            titleData.sendEvent(request.title)

            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here. The new value triggers the switchMap rebuild.
            dataSourceData.value = DataSource(request, request.redemptions)
        }
    }
}
