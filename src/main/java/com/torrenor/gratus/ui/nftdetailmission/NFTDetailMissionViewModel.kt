/*
 * Drives a popup screen from an optional fragment request: refresh publishes the request into
 * _dataSource after a delay, and every value the screen shows (popup, button labels, visibility,
 * enabled state, colors, banners) is a LiveData mapped from it. Left and right button clicks and
 * redemption feedback each choose one action, store it in _response, then fire actionOfCommit;
 * button clicks also emit a click-tracking event first. The host reads the outcome through
 * packResponse, which pairs the current request with the last chosen response. Until _dataSource
 * is set, the derived values emit nothing and button clicks return without effect.
 */
package com.torrenor.gratus.ui.nftdetailmission

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.NFTRedemptionClickHandling.NFTRedemptionClickActionFeedback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.model.GetNftCategoryForNftResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NFTDetailMissionViewModel(
    private val request: NFTDetailMissionFragment.Request?,
    private val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Pairs a network image with the fields ImpressionTrackingSubject requires, so each banner can
     * report its own impression.
     */
    data class Banner(
        val banner: NetworkImageBanner,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Holds a non-null request, so _dataSource only gains a value once a request actually exists.
     */
    private data class DataSource(
        val request: NFTDetailMissionFragment.Request
    )

    private val _actionOfCommit = MutableLiveData<Event<Unit>>()

    private val _trackClick = MutableLiveData<Event<ClickTrackedSubject>>()

    /**
     * Last action chosen by a click or feedback; stays null until one happens, and packResponse
     * hands it to the host.
     */
    private val _response = MutableLiveData<NFTDetailMissionFragment.Response>()

    private val _dataSource = MutableLiveData<DataSource>()

    val actionOfCommit: LiveData<Event<Unit>> = _actionOfCommit

    /**
     * These map transformations recompute only while observed, and each rereads the popup from the
     * current DataSource.
     */
    val popup: LiveData<GetNftCategoryForNftResponse.Popup> = _dataSource.map { it.request.popup }

    /**
     * A popup without a left button yields an empty label, a hidden state and a disabled state
     * rather than failing.
     */
    val buttonLeft: LiveData<String> =
        _dataSource.map { it.request.popup.buttonLeft?.buttonName ?: "" }

    val isShowButtonLeft: LiveData<Boolean> =
        _dataSource.map { it.request.popup.buttonLeft?.isShow ?: false }

    val isButtonLeftEnabled: LiveData<Boolean> =
        _dataSource.map { it.request.popup.buttonLeft?.isEnabled ?: false }

    /**
     * Enabled buttons take the request's theme color; disabled or absent buttons fall back to a
     * fixed color resource.
     */
    val isButtonLeftThemeColor: LiveData<Int> = _dataSource.map {
        if (it.request.popup.buttonLeft?.isEnabled == true) {
            it.request.themeColor
        } else {
            ContextCompat.getColor(application, R.color.redeem_desc_light)
        }
    }

    val buttonRight: LiveData<String> =
        _dataSource.map { it.request.popup.buttonRight?.buttonName ?: "" }

    val isShowButtonRight: LiveData<Boolean> =
        _dataSource.map { it.request.popup.buttonRight?.isShow ?: false }

    val isButtonRightEnabled: LiveData<Boolean> =
        _dataSource.map { it.request.popup.buttonRight?.isEnabled ?: false }

    val isButtonRightThemeColor: LiveData<Int> = _dataSource.map {
        if (it.request.popup.buttonRight?.isEnabled == true) {
            it.request.themeColor
        } else {
            ContextCompat.getColor(application, R.color.redeem_desc_light)
        }
    }

    val trackClick: LiveData<Event<ClickTrackedSubject>> = _trackClick

    init {
        refresh()
    }

    /**
     * Only NFTRedemptionClickActionFeedback is handled; any other feedback type launches a
     * coroutine that does nothing.
     */
    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch {
            when (feedback) {
                is NFTRedemptionClickActionFeedback -> {
                    applyRedemptionFeedback(feedback)
                }
            }
        }
    }

    private suspend fun applyRedemptionFeedback(feedback: NFTRedemptionClickActionFeedback) {
        // Priority is offer, then cart, then deeplink, with -1 meaning absent; for example offerId
        // -1 and itemTypeId 5 gives AddToCart(5, priceTypeId).
        _response.value = when {
            feedback.offerId != -1 ->
                NFTDetailMissionFragment.Response(
                    NFTDetailMissionFragment.Action.AddOffer(feedback.offerId)
                )
            feedback.itemTypeId != -1 ->
                NFTDetailMissionFragment.Response(
                    NFTDetailMissionFragment.Action.AddToCart(
                        feedback.itemTypeId,
                        feedback.priceTypeId
                    )
                )
            else ->
                NFTDetailMissionFragment.Response(
                    NFTDetailMissionFragment.Action.Deeplink(feedback.url)
                )
        }
        // The response is set before the event fires, so an observer reacting to actionOfCommit
        // already sees it through packResponse.
        _actionOfCommit.sendEvent()
    }

    /**
     * Either half may be null: the request before refresh completes, the response before any
     * action.
     */
    fun packResponse(): Pair<NFTDetailMissionFragment.Request?, NFTDetailMissionFragment.Response?> {
        return Pair(_dataSource.value?.request, _response.value)
    }

    fun refresh() {
        viewModelScope.launch {
            // With no request the coroutine ends here, and the screen never receives data.
            val nonNullRequest = request ?: return@launch
            // Because this suspends, _dataSource is assigned only after all property initializers,
            // including banners, have run.
            delay(800)
            _dataSource.value = DataSource(nonNullRequest)
        }
    }

    fun onButtonLeftClick() {
        viewModelScope.launch {
            // Clicks before the data arrives, or on a popup without a left button, are ignored,
            // including tracking.
            val nonNullDataSource = _dataSource.value ?: return@launch
            val nonNullButtonLeft = nonNullDataSource.request.popup.buttonLeft ?: return@launch
            _trackClick.sendEvent(
                ClickTrackedSubject(
                    "left_button",
                    nonNullButtonLeft.trackingObject,
                    18670,
                    fragmentTracker.trackingProperties.spawn()
                )
            )
            // Checks run in order brand, offer, cart, URL; for example brandId -1 and offerId 12
            // gives AddOffer(12), and a null brandId is treated like -1.
            _response.value = when {
                nonNullButtonLeft.brandId != null &&
                    nonNullButtonLeft.brandId != -1 ->
                    NFTDetailMissionFragment.Response(
                        NFTDetailMissionFragment.Action.GetShareUrl(
                            nonNullButtonLeft.brandId
                        )
                    )
                nonNullButtonLeft.offerId != null &&
                    nonNullButtonLeft.offerId != -1 ->
                    NFTDetailMissionFragment.Response(NFTDetailMissionFragment.Action.AddOffer(nonNullButtonLeft.offerId))
                // Only an explicit true selects the cart; missing item or price ids are passed on
                // as -1.
                nonNullButtonLeft.isAddToCart == true ->
                    NFTDetailMissionFragment.Response(
                        NFTDetailMissionFragment.Action.AddToCart(
                            nonNullButtonLeft.itemTypeId ?: -1,
                            nonNullButtonLeft.priceTypeId ?: -1
                        )
                    )
                else ->
                    NFTDetailMissionFragment.Response(
                        NFTDetailMissionFragment.Action.Deeplink(
                            nonNullButtonLeft.url ?: ""
                        )
                    )
            }
            _actionOfCommit.sendEvent()
        }
    }

    fun onButtonRightClick() {
        viewModelScope.launch {
            val nonNullDataSource = _dataSource.value ?: return@launch
            val nonNullButtonRight = nonNullDataSource.request.popup.buttonRight ?: return@launch
            // Tracked the same way as the left button but under the "right_button" name, before
            // the action is chosen.
            _trackClick.sendEvent(
                ClickTrackedSubject(
                    "right_button",
                    nonNullButtonRight.trackingObject,
                    18670,
                    fragmentTracker.trackingProperties.spawn()
                )
            )
            // Uses the same priority order and defaults as the left button.
            _response.value = when {
                nonNullButtonRight.brandId != null &&
                    nonNullButtonRight.brandId != -1 ->
                    NFTDetailMissionFragment.Response(
                        NFTDetailMissionFragment.Action.GetShareUrl(
                            nonNullButtonRight.brandId
                        )
                    )
                nonNullButtonRight.offerId != null &&
                    nonNullButtonRight.offerId != -1 ->
                    NFTDetailMissionFragment.Response(
                        NFTDetailMissionFragment.Action.AddOffer(
                            nonNullButtonRight.offerId
                        )
                    )
                nonNullButtonRight.isAddToCart == true ->
                    NFTDetailMissionFragment.Response(
                        NFTDetailMissionFragment.Action.AddToCart(
                            nonNullButtonRight.itemTypeId ?: -1,
                            nonNullButtonRight.priceTypeId ?: -1
                        )
                    )
                else ->
                    NFTDetailMissionFragment.Response(
                        NFTDetailMissionFragment.Action.Deeplink(
                            nonNullButtonRight.url ?: ""
                        )
                    )
            }

            _actionOfCommit.sendEvent()
        }
    }

    /**
     * A popup with no banners list maps to an empty list; each media entry gets a new TrackingUuid
     * and an empty path when filePath is null.
     */
    val banners: LiveData<List<Banner>> = _dataSource.map {
        it.request.popup.banners?.map { media ->
            Banner(
                NetworkImageBanner(media.filePath ?: ""),
                "banner",
                media.trackingObject,
                18670,
                TrackingProperties(
                    "nft_detail",
                    "nft",
                    15965,
                    trackingUuid = TrackingUuid()
                )
            )
        } ?: listOf()
    }
}
