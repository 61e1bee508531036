/*
 * Turns one reward item, taken from the screen request, into display values, and turns three user
 * actions into one-shot events for the view. Every display field is a map over the single
 * dataSource LiveData, and each is computed by a small private mapper that yields an empty string
 * or false when a value is missing. detail and redeem first send a click tracking event and then a
 * commit event, while dismiss only commits. Each commit pairs the original request with a
 * Response. The Response carries the login state read at call time plus three flags, of which only
 * one is true for each action.
 */
package com.torrenor.gratus.ui.gratusclubredeem.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForGamificationRewardResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.gratusclubredeem.menu.GratusClubRedeemMenuFragment.Request
import com.torrenor.gratus.ui.gratusclubredeem.menu.GratusClubRedeemMenuFragment.Response
import kotlinx.coroutines.launch

class GratusClubRedeemMenuViewModel(
    private val request: Request,
    private val trackingProperties: TrackingProperties,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val fragmentFlowManager: FragmentFlowManager,
    private val userManager: UserManager
) : ViewModel() {

    /**
     * Seeded with a non-null DataSource and never reassigned in this class, so every mapped field
     * reflects the constructor's model, and the null early returns in detail and redeem cannot
     * fire here.
     */
    private val dataSource = MutableLiveData(DataSource(request.model))

    /**
     * Each value pairs the request this screen was opened with and the Response built by whichever
     * action ran last.
     */
    private val commitEvent = MutableLiveData<Event<Pair<Request, Response>>>()

    private val clickTrackingEvent =
        MutableLiveData<Event<ClickTrackedSubject>>()

    /**
     * Tracks the click as "info" using the detail button's tracking object, then commits with only
     * the fourth Response flag set.
     */
    fun detail() {
        viewModelScope.launch {
            val dataSource = dataSource.value ?: return@launch

            // Each click is tracked with a fresh uuid on the current screen's properties
            val properties = TrackingProperties(
                trackingProperties.screenNameKey,
                trackingProperties.module,
                trackingProperties.appPageId,
                trackingUuid = TrackingUuid()
            )
            // The tracking object is passed through as null when the item has no detail or no
            // buttonDetail; the click is still sent.
            val tracking = ClickTrackedSubject(
                "info",
                dataSource.response.detail?.buttonDetail?.trackingObject,
                properties.appPageSectionId,
                properties
            )
            clickTrackingEvent.sendEvent(tracking)
            // Sent after the tracking event, so observers of both LiveData fields receive the
            // click before the commit.
            commitEvent.sendEvent(
                request to Response(
                    userManager.isLoggedIn(),
                    false,
                    false,
                    true
                )
            )
        }
    }

    /**
     * Sends no tracking event; it commits with only the second flag set, after reading the login
     * state when the coroutine runs.
     */
    fun dismiss() {
        viewModelScope.launch {
            commitEvent.sendEvent(
                request to Response(
                    userManager.isLoggedIn(),
                    true,
                    false,
                    false
                )
            )
        }
    }

    /**
     * Same sequence as detail but tracked as "redeem" with the redeem button's object and
     * committed with only the third flag set. Nothing here checks the button's isEnabled or isDim
     * values before committing.
     */
    fun redeem() {
        viewModelScope.launch {
            val dataSource = dataSource.value ?: return@launch

            // Each click is tracked with a fresh uuid on the current screen's properties
            val properties = TrackingProperties(
                trackingProperties.screenNameKey,
                trackingProperties.module,
                trackingProperties.appPageId,
                trackingUuid = TrackingUuid()
            )
            val tracking = ClickTrackedSubject(
                "redeem",
                dataSource.response.detail?.buttonRedeem?.trackingObject,
                properties.appPageSectionId,
                properties
            )
            clickTrackingEvent.sendEvent(tracking)
            commitEvent.sendEvent(
                request to Response(
                    userManager.isLoggedIn(),
                    false,
                    true,
                    false
                )
            )
        }
    }

    /**
     * The data class gives value equality to the wrapped item, which every mapper below reads
     * through response.
     */
    private data class DataSource(val response: GetContentsForGamificationRewardResponse.ItemType)

    /**
     * Exposed as read-only LiveData so that only this class can send events.
     */
    val actionOfClickTracking: LiveData<Event<ClickTrackedSubject>>
        get() = clickTrackingEvent

    val actionOfCommit: LiveData<Event<Pair<Request, Response>>>
        get() = commitEvent

    val image: LiveData<String> = dataSource.map(ImageMapper())

    val icon: LiveData<String> = dataSource.map(IconMapper())

    val isIconVisible: LiveData<Boolean> = dataSource.map(IconVisibleMapper())

    val description: LiveData<String> = dataSource.map(RedemptionRemarkMapper())

    val title: LiveData<String> = dataSource.map(TitleMapper())

    val titleOfDetailButton: LiveData<String> = dataSource.map(TitleOfDetailButtonMapper())

    /**
     * Shows the discounted description when present, otherwise the regular one. For example, with
     * "80" and "100" this shows "80"; with only "100" it shows "100".
     */
    val point: LiveData<String> = dataSource.map(PointMapper())

    val pointOriginal: LiveData<String> = dataSource.map(PointOriginalMapper())

    /**
     * True only when both descriptions exist. With "80" and "100", the original "100" is shown
     * next to "80". With only "100", it is hidden, so the value is not displayed twice.
     */
    val isPointOriginalVisible: LiveData<Boolean> = dataSource.map(PointOriginalVisibleMapper())

    val titleOfRedeemButton: LiveData<String> = dataSource.map(TitleOfRedeemButtonMapper())

    val isRedeemButtonVisible: LiveData<Boolean> = dataSource.map(RedeemButtonVisibleMapper())

    val isEnableRedeemButton: LiveData<Boolean> = dataSource.map(EnableRedeemButtonMapper())

    val isDimRedeemButton: LiveData<Boolean> = dataSource.map(DimRedeemButtonMapper())

    val isDetailButtonVisible: LiveData<Boolean> = dataSource.map(DetailButtonVisibleMapper())

    val filterReason: LiveData<String> = dataSource.map(FilterReasonMapper())

    private class ImageMapper : (DataSource) -> String {
        override fun invoke(dataSource: DataSource): String = dataSource.response.itemTypeImage?.filePath ?: ""
    }

    private class IconVisibleMapper : (DataSource) -> Boolean {
        /**
         * Tests only for null, so an empty iconUrl counts as visible while IconMapper supplies "".
         */
        override fun invoke(dataSource: DataSource): Boolean = dataSource.response.iconUrl != null
    }

    private class IconMapper : (DataSource) -> String {
        override fun invoke(dataSource: DataSource): String = dataSource.response.iconUrl ?: ""
    }

    private class RedemptionRemarkMapper : (DataSource) -> String {
        override fun invoke(dataSource: DataSource): String = dataSource.response.detail?.redemptionMessageRemark ?: ""
    }

    private class TitleMapper : (DataSource) -> String {
        override fun invoke(dataSource: DataSource): String = dataSource.response.detail?.redemptionMessage ?: ""
    }

    private class PointMapper : (DataSource) -> String {
        override fun invoke(dataSource: DataSource): String {
            // The chained elvis falls through the discounted value, then the regular value, then
            // "" if detail itself is null.
            return dataSource.response.detail?.redemptionPointDesc ?: dataSource.response.detail?.redemptionPointDescRegular ?: ""
        }
    }

    private class PointOriginalMapper : (DataSource) -> String {
        override fun invoke(dataSource: DataSource): String = dataSource.response.detail?.redemptionPointDescRegular ?: ""
    }

    private class PointOriginalVisibleMapper : (DataSource) -> Boolean {
        override fun invoke(dataSource: DataSource): Boolean {
            // Each side uses a safe call, so a missing detail makes both sides null and the result
            // false.
            return dataSource.response.detail?.redemptionPointDesc != null && dataSource.response.detail?.redemptionPointDescRegular != null
        }
    }

    private class TitleOfDetailButtonMapper : (DataSource) -> String {
        override fun invoke(dataSource: DataSource): String = dataSource.response.detail?.buttonDetail?.buttonName ?: ""
    }

    private class TitleOfRedeemButtonMapper : (DataSource) -> String {
        override fun invoke(dataSource: DataSource): String = dataSource.response.detail?.buttonRedeem?.buttonName ?: ""
    }

    /**
     * Comparing the nullable flag with true maps a missing detail, button or isShow to false,
     * hiding the button by default.
     */
    private class DetailButtonVisibleMapper : (DataSource) -> Boolean {
        override fun invoke(dataSource: DataSource): Boolean = dataSource.response.detail?.buttonDetail?.isShow == true
    }

    private class RedeemButtonVisibleMapper : (DataSource) -> Boolean {
        override fun invoke(dataSource: DataSource): Boolean = dataSource.response.detail?.buttonRedeem?.isShow == true
    }

    /**
     * Uses the same null-to-false rule as the other flags, so a missing redeem button is never
     * dimmed.
     */
    private class DimRedeemButtonMapper : (DataSource) -> Boolean {
        override fun invoke(dataSource: DataSource): Boolean = dataSource.response.detail?.buttonRedeem?.isDim == true
    }

    /**
     * A missing redeem button or flag yields false, so the button is disabled by default.
     */
    private class EnableRedeemButtonMapper : (DataSource) -> Boolean {
        override fun invoke(dataSource: DataSource): Boolean = dataSource.response.detail?.buttonRedeem?.isEnabled == true
    }

    /**
     * Returns "" when no filter reason is given, which is the same value as an empty reason.
     */
    private class FilterReasonMapper : (DataSource) -> String {
        override fun invoke(dataSource: DataSource): String = dataSource.response.detail?.filterReason ?: ""
    }
}
