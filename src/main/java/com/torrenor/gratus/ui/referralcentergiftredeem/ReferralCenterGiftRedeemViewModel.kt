/*
 * Turns the gifts carried by an optional request into a list of compose models for display, each
 * wired with impression tracking. The init block sets the state LiveData once, and switchMap maps
 * each state value to a liveData builder that emits one model per gift. Each model gets a
 * decorator that turns its subtitle black and a visibility callback that reports view enter and
 * leave to a FragmentTracker. Callers observe listOfModel, and no models are built until it has an
 * active observer.
 */
package com.torrenor.gratus.ui.referralcentergiftredeem

import android.app.Application
import android.widget.TextView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.NFTDetailRedemptionDelegate
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import kotlinx.coroutines.Dispatchers

class ReferralCenterGiftRedeemViewModel(
    private val request: ReferralCenterGiftRedeemFragment.Request?,
    private val tracker: FragmentTracker,
    application: Application

) : AndroidViewModel(application) {

    /**
     * Holds the gift tuples, and its toString labels them DataSource rather than GiftsState.
     */
    internal data class GiftsState(
        val gifts: List<Quadruple<String, String, String, TrackingObject?>> = emptyList()
    ) {
        override fun toString(): String {
            return "DataSource(gifts=$gifts)"
        }
    }

    /**
     * Set only in init, so models emits at most once per ViewModel.
     */
    private val state = MutableLiveData<GiftsState>()

    /**
     * When state changes, switchMap stops following the previous builder's LiveData and follows
     * the new one, so only the latest gift list reaches observers.
     */
    private val models: LiveData<List<ComposeModel>> =
        state.switchMap {
            // The mapping runs on the IO dispatcher, and emit hands the finished list back through
            // LiveData to main-thread observers.
            liveData(Dispatchers.IO) {
                // Keys come from list position, so two gifts get ids ending in _0 and _1, and the
                // key follows order, not content.
                emit(
                    it.gifts.mapIndexed { index, quadruple ->
                        NFTDetailRedemptionDelegate.Model(
                            "referral_center_gift_redeem_${index}",
                            quadruple.third,
                            quadruple.first,
                            quadruple.second,
                            "",
                            "",
                            false,
                            8,
                            "",
                            false,
                            8,
                            8
                        ).copy(
                            rootViewDecorator = {
                                it.findViewById<TextView>(R.id.tvSubTitle)?.setTextColor(android.graphics.Color.BLACK)
                            },
                            visibilityChangeCallbackBuilder = {
                                val subject = ImpressionTrackedSubject(
                                    impressionAction = "reward",
                                    impressionTrackingObject = quadruple.fourth,
                                    appPageSectionId = 20233,
                                    trackingProperties = TrackingProperties(
                                        "referral_center_campaign",
                                        "campaign",
                                        16104,
                                        trackingUuid = TrackingUuid()
                                    )
                                )

                                ComposeVisibilityChangeCallback(it) { tracker: FragmentTracker, visible: Boolean ->
                                    if (visible) {
                                        // The subject is created once per call of the callback
                                        // builder, so the enter and leave events from that
                                        // callback share one TrackingUuid.
                                        tracker.trackViewEnter(subject)
                                    } else {
                                        tracker.trackViewLeave(subject)
                                    }
                                }
                            }
                        )
                    }
                )
            }
        }

    /**
     * Exposes models as read-only LiveData.
     */
    val listOfModel get() = models

    init {
        // A null request gives an empty gift list, so observers receive an empty model list rather
        // than nothing.
        state.value = GiftsState(
            gifts = request?.gifts ?: emptyList()
        )
    }
}
