/*
 * Backs a redeem-confirmation dialog by mapping the request's reward item to display text and
 * answering no, yes or dismiss with LiveData events. Confirming tracks the click, shows the parent
 * screen's loading, saves the reward off the main thread, then hides loading. It then commits a
 * success response or sends the error text as a toast.
 */
package com.torrenor.gratus.ui.gratusclubredeem.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.torrenor.gratus.api.GratusClubRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetContentsForGamificationRewardResponse
import com.torrenor.gratus.model.SaveRewardForRedeemRewardRequest
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.gratusclubredeem.GratusClubRedeemViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GratusClubRedeemConfirmViewModel(
    private val request: GratusClubRedeemConfirmFragment.Request,
    private val trackingProperties: TrackingProperties,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val fragmentFlowManager: FragmentFlowManager,
    private val gratusClubRepository: GratusClubRepository) : ViewModel() {

    private val clickTrackingAction = MutableLiveData<Event<ClickTrackedSubject>>()
    /**
     * Holds the request's model and is never set again here, so the three mapped values below
     * derive from that one item.
     */
    private val itemState = MutableLiveData<RewardItemHolder>(RewardItemHolder(request.model))
    private val toastAction = MutableLiveData<Event<String>>()
    /**
     * Pairs the original request with the outcome; a null response means the dialog closed without
     * a save result.
     */
    private val commitAction =
        MutableLiveData<Event<Pair<GratusClubRedeemConfirmFragment.Request, GratusClubRedeemConfirmFragment.Response?>>>()

    val actionOfClickTracking: LiveData<Event<ClickTrackedSubject>>
        get() = clickTrackingAction

    val actionOfToast: LiveData<Event<String>>
        get() = toastAction

    val actionOfCommit: LiveData<Event<Pair<GratusClubRedeemConfirmFragment.Request, GratusClubRedeemConfirmFragment.Response?>>>
        get() = commitAction

    /**
     * Each mapper turns the holder into one display value, computed while the LiveData has an
     * active observer.
     */
    val message: LiveData<String> = itemState.map(MessageMapper)
    val remark: LiveData<String> = itemState.map(RemarkMapper)
    val isRemarkVisible: LiveData<Boolean> = itemState.map(RemarkVisibilityMapper)

    /**
     * Sends "cancel_redeem" tracking, then a non-success response, then calls dismiss, whose own
     * coroutine later sends a null commit, so commit observers receive two events.
     */
    fun no() {
        viewModelScope.launch {
            val target = itemState.value ?: return@launch
            // A new tracking uuid per click, with screen name, module and page id copied from the
            // injected properties.
            val uuid = TrackingUuid()
            // The section id is left to its default value
            val props = TrackingProperties(
                trackingProperties.screenNameKey,
                trackingProperties.module,
                trackingProperties.appPageId,
                trackingUuid = uuid)
            // The section id comes from the new props, so it is whatever default
            // TrackingProperties gives.
            val item = ClickTrackedSubject(
                "cancel_redeem",
                target.item.trackingObject,
                props.appPageSectionId,
                props)

            clickTrackingAction.sendEvent(item)
            commitAction.sendEvent(request to GratusClubRedeemConfirmFragment.Response(false, null))
            dismiss()
        }
    }

    /**
     * The parent view model is passed per call and owns the loading overlay shown during the save.
     */
    fun yes(parentModel: GratusClubRedeemViewModel) {
        viewModelScope.launch {
            val target = itemState.value ?: return@launch
            run {
                val uuid = TrackingUuid()
                // The section id is left to its default value
                val props = TrackingProperties(
                    trackingProperties.screenNameKey,
                    trackingProperties.module,
                    trackingProperties.appPageId,
                    trackingUuid = uuid)
                val item = ClickTrackedSubject(
                    "confirm_redeem",
                    target.item.trackingObject,
                    props.appPageSectionId,
                    props)

                clickTrackingAction.sendEvent(item)
            }

            // Both onSuccess and onFailure dismiss this loading.
            parentModel.requestShowRedeemLoading()

            // runCatching sends both request errors and the isSuccess check below down one failure
            // path.
            kotlin.runCatching {
                // blockingFirst waits for the filtered stream, so the call runs on the IO
                // dispatcher, not the main thread.
                val response = withContext(Dispatchers.IO) {
                    gratusClubRepository.saveRewardForRedeemReward(target.item.run {
                        SaveRewardForRedeemRewardRequest(
                            itemTypeId,
                            itemTypeIdPacking,
                            itemTypeCatId)
                    })
                        .filterApiError()
                        .blockingFirst()
                }

                // Succeeds only when isSuccess is exactly true; a null result or isSuccess of
                // false or null throws, e.g. false gives a message ending "#isSuccess{false}".
                response.responseResult?.result
                    ?.takeIf { it.isSuccess == true }
                    ?: throw IllegalArgumentException("Failed to save reward, isSuccess != true, #isSuccess{${response.responseResult?.result?.isSuccess}}")
            }
                .onSuccess {
                    parentModel.requestDismissRedeemLoading()
                    // Commits a success response carrying the saved result; unlike no(), dismiss
                    // is not called.
                    commitAction.sendEvent(request to GratusClubRedeemConfirmFragment.Response(true, it))
                }
                .onFailure { error ->
                    parentModel.requestDismissRedeemLoading()

                    (error.cause?.message ?: error.message)
                        ?.also {
                            // The text prefers the cause's message over the error's own; if both
                            // are null, no toast is sent.
                            toastAction.sendEvent(it)
                        }
                }
        }
    }

    /**
     * Sends the request with a null response, the signal for closing without a result.
     */
    fun dismiss() {
        viewModelScope.launch {
            commitAction.sendEvent(request to null)
        }
    }

    internal data class RewardItemHolder(val item: GetContentsForGamificationRewardResponse.ItemType)
}
