/*
 * Turns a pass-button click into a tracked event and a feedback object that tells the caller
 * whether the button adds to the cart or redirects to a URL. isHandle accepts only
 * IConnectPassButtonClickAction; handle runs on its button, tracks "add_to_cart" or "redirect" and
 * returns IConnectPassButtonClickActionFeedback. When the button is null, handle tracks nothing
 * and returns null. The handler itself neither navigates nor changes a cart; it only reports what
 * the button asks for.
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
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

import java.lang.ref.WeakReference

/**
 * @see [IComposeActionHandling]
 * @see [IConnectPassButtonClickAction]
 * @see [IConnectPassButtonClickActionFeedback]
 */
class IConnectPassButtonClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {
    override suspend fun isHandle(action: IComposeAction): Boolean =
        action is IConnectPassButtonClickAction

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? =
        (action as? IConnectPassButtonClickAction)?.button?.run {
            // "== true" maps both null and false to false, so a button without the flag is tracked
            // and reported as a redirect.
            val isAddToCart = this.isAddToCart == true
            fragmentTracker.trackClick(
                ClickTrackedSubject(
                    clickAction = if (isAddToCart) "add_to_cart" else "redirect",
                    clickTrackingObject = trackingObject,
                    appPageSectionId = 18778,
                    trackingProperties = fragmentTracker.trackingProperties
                )
            )
            // As the last expression of run, this feedback becomes handle's result; null fields
            // become -1 for the ids and "" for the URL.
            IConnectPassButtonClickActionFeedback(
                isAddToCart = isAddToCart,
                itemTypeId = itemTypeId ?: -1,
                priceTypeId = priceTypeId ?: -1,
                url = url ?: ""
            )
        }

    /**
     * button may be null, and a null button makes handle return null instead of feedback.
     */
    data class IConnectPassButtonClickAction(
        val button: GetContentsForiConnectPassResponse.Button?
    ) : IComposeAction
    data class IConnectPassButtonClickActionFeedback(
        val isAddToCart: Boolean,
        val itemTypeId: Int,
        val priceTypeId: Int,
        val url: String
    ) : IComposeActionFeedback
}
