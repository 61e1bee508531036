/*
 * Handles the FAQ show more or less toggle. It logs a click with no tracking object, labelled from
 * isShowMore, then returns a singleton feedback that carries no data. Only NFTFaqMoreClickAction
 * is handled, and other actions give null.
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
import com.torrenor.gratus.tracking.ClickTrackedSubject
import java.lang.ref.WeakReference

class NFTFaqShowMoreClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        return if (action is NFTFaqMoreClickAction) {
            // The label is the inverse of the flag: isShowMore true logs "less" and false logs
            // "more". The numeric id is the same one used by the FAQ item click in
            // NFTFaqClickHandling.
            fragmentTracker.trackClick(
                ClickTrackedSubject(
                    if (action.isShowMore) "less" else "more",
                    null,
                    18666,
                    fragmentTracker.trackingProperties.spawn()
                )
            )

            // This resolves to the nested object below, not to the data class with the same simple
            // name in NFTFaqClickHandling.
            NFTFaqClickActionFeedback
        } else {
            null
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is NFTFaqMoreClickAction
    }


    data class NFTFaqMoreClickAction(
        val isShowMore: Boolean
    ) : IComposeAction

    /**
     * It is stateless, so every show more or less click returns this same instance.
     */
    object NFTFaqClickActionFeedback : IComposeActionFeedback {
    }
}
