/*
 * Drives a redeem acknowledgement screen from the one reward item in the request. The item is
 * wrapped once in a DataSource, and five mapped LiveData turn it into the message, two button
 * labels and two visibilities. Each button handler reads the same item, records a click through
 * the FragmentTracker, and then posts a one-shot commit event. That event pairs the request with a
 * Response holding a redirect URL, while dismiss pairs it with a null Response.
 */
package com.torrenor.gratus.ui.gratusclubredeem.ack

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForGamificationRewardResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

class GratusClubRedeemAckViewModel(
    private val request: GratusClubRedeemAckFragment.Request,
    private val fragmentTracker: FragmentTracker,
    private val fragmentFlowManager: FragmentFlowManager
) : ViewModel() {

    /**
     * Commit events return the original request with either a Response (a button was chosen) or
     * null (dismissed), so the observer can tell the two outcomes apart.
     */
    private val commitEvents = MutableLiveData<Event<Pair<GratusClubRedeemAckFragment.Request, GratusClubRedeemAckFragment.Response?>>>()

    private val clickTrackingEvents = MutableLiveData<Event<ClickTrackedSubject>>()

    private val toastEvents = MutableLiveData<Event<String>>()

    /**
     * This is set here from request.model and is not changed anywhere else in this class, so every
     * mapped value below comes from that one item.
     */
    private val dataSource = MutableLiveData(DataSource(request.model))

    val actionOfCommit: LiveData<Event<Pair<GratusClubRedeemAckFragment.Request, GratusClubRedeemAckFragment.Response?>>>
        get() = commitEvents

    val actionOfClickTracking: LiveData<Event<ClickTrackedSubject>>
        get() = clickTrackingEvents

    val actionOfToast: LiveData<Event<String>>
        get() = toastEvents

    val message: LiveData<String>
        get() = message0

    val labelOfContinueButton: LiveData<String>
        get() = continueButtonLabel

    val labelOfUseButton: LiveData<String>
        get() = useButtonLabel

    val visibilityOfContinueButton: LiveData<Int>
        get() = continueButtonVisibility

    val visibilityOfUseButton: LiveData<Int>
        get() = useButtonVisibility

    /**
     * These mapped fields must stay declared after dataSource, because property initializers run
     * in order and map needs the source already built.
     */
    private val message0: LiveData<String> = dataSource.map(SuccessMessageMapper)

    private val continueButtonLabel: LiveData<String> = dataSource.map(ContinueButtonLabelMapper)

    private val continueButtonVisibility: LiveData<Int> = dataSource.map(ContinueButtonVisibilityMapper)

    private val useButtonLabel: LiveData<String> = dataSource.map(UseButtonLabelMapper)

    private val useButtonVisibility: LiveData<Int> = dataSource.map(UseButtonVisibilityMapper)

    fun dismiss() {
        viewModelScope.launch {
            commitEvents.sendEvent(request to null)
        }
    }

    fun onContinue() {
        viewModelScope.launch {
            // If detail or buttonContinue is missing, nothing is tracked and no commit event is
            // sent.
            dataSource.value?.let { data ->
                data.response.detail?.buttonContinue?.let { button ->

                    val properties = fragmentTracker.trackingProperties.spawn()

                    // The click is recorded before the commit event is posted, using freshly
                    // spawned tracking properties whose section id is also passed on its own.
                    fragmentTracker.trackClick(
                        ClickTrackedSubject(
                            "continue",
                            button.trackingObject,
                            properties.appPageSectionId,
                            properties
                        )
                    )

                    commitEvents.sendEvent(
                        request to GratusClubRedeemAckFragment.Response(
                            button.redirectUrl
                        )
                    )
                }
            }
        }
    }

    fun onUse() {
        viewModelScope.launch {
            // As in onContinue, a missing detail or buttonUse makes this do nothing. Otherwise the
            // redirect URL from request.modelOfSaveReward wins, and the button's redirectUrl is
            // used only when that one is null.
            dataSource.value?.let { data ->
                data.response.detail?.buttonUse?.let { button ->
                    val redirectUrl =
                        request.modelOfSaveReward.redirectUrl ?: button.redirectUrl
                    val properties = fragmentTracker.trackingProperties.spawn()

                    // This click is tracked as "checkout" rather than "continue", so the two
                    // buttons stay distinct in click data.
                    fragmentTracker.trackClick(
                        ClickTrackedSubject(
                            "checkout",
                            button.trackingObject,
                            properties.appPageSectionId,
                            properties
                        )
                    )

                    commitEvents.sendEvent(
                        request to GratusClubRedeemAckFragment.Response(
                            redirectUrl
                        )
                    )
                }
            }
        }
    }

    private data class DataSource(
        val response: GetContentsForGamificationRewardResponse.ItemType
    )

    private object SuccessMessageMapper : (DataSource) -> String {
        override fun invoke(response: DataSource): String {
            // A missing detail or message yields an empty string, not null.
            return response.response.detail?.successMessage.orEmpty()
        }
    }

    private object ContinueButtonLabelMapper : (DataSource) -> String {
        override fun invoke(response: DataSource): String {
            return response.response.detail?.buttonContinue?.buttonName.orEmpty()
        }
    }

    private object ContinueButtonVisibilityMapper : (DataSource) -> Int {
        override fun invoke(response: DataSource): Int {
            // Only an explicit true shows the button, so an isShow of false or null, or a missing
            // detail or button, all give View.GONE.
            return if (response.response.detail?.buttonContinue?.isShow == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private object UseButtonLabelMapper : (DataSource) -> String {
        override fun invoke(response: DataSource): String {
            return response.response.detail?.buttonUse?.buttonName.orEmpty()
        }
    }

    private object UseButtonVisibilityMapper : (DataSource) -> Int {
        override fun invoke(response: DataSource): Int {
            // Same rule as the continue button: a buttonUse whose isShow is null stays GONE.
            return if (response.response.detail?.buttonUse?.isShow == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
