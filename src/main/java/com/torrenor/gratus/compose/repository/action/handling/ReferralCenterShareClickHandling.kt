/*
 * Converts a share click into share feedback. handle reads the nested ShareContent, replaces
 * missing text fields with empty strings and keeps the tracking object, so consumers always get
 * non-null strings. The action and feedback types are nested inside the handler.
 */
package com.torrenor.gratus.compose.repository.action.handling

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.IComposeActionHandling
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.referralcenter.ShareContent
import com.torrenor.gratus.tracking.TrackingObject
import java.lang.ref.WeakReference

class ReferralCenterShareClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    /**
     * Matches only the nested ReferralCenterShareClickAction type.
     */
    override suspend fun isHandle(action: IComposeAction): Boolean =
        action is ReferralCenterShareClickAction

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // Returns null both for other action types and for a click whose share is null, so no
        // feedback is produced without content.
        return (action as? ReferralCenterShareClickAction)
            ?.share
            ?.let {
                // Each null field becomes an empty string. For example, shareTitle null and
                // shareUrl "u" give shareTitle "" and shareUrl "u". shareBanner is exposed as
                // shareImageUrl, and trackingObject stays nullable.
                ReferralCenterShareClickActionFeedback(
                    shareTitle = it.shareTitle ?: "",
                    shareMessage = it.shareMessage ?: "",
                    shareUrl = it.shareUrl ?: "",
                    shareImageUrl = it.shareBanner ?: "",
                    trackingObject = it.trackingObject
                )
            }
    }

    data class ReferralCenterShareClickAction(
        val share: ShareContent?
    ) : IComposeAction

    /**
     * All four strings are non-null here; only trackingObject may be null.
     */
    data class ReferralCenterShareClickActionFeedback(
        val shareTitle: String,
        val shareMessage: String,
        val shareUrl: String,
        val shareImageUrl: String,
        val trackingObject: TrackingObject?
    ) : IComposeActionFeedback
}
