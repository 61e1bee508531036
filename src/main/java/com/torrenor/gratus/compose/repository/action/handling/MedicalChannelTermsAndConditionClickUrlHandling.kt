/*
 * Opens the URL carried by a terms-and-conditions click action in an outside viewer through an
 * ACTION_VIEW intent. It shows any launch failure as a toast and returns the outcome to the caller
 * as feedback.
 */
package com.torrenor.gratus.compose.repository.action.handling

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.IComposeActionHandling
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.page.BaseActivity
import java.lang.ref.WeakReference

class MedicalChannelTermsAndConditionClickUrlHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker,
) : IComposeActionHandling {
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // Returns null, meaning not handled, when the action is another type or carries no URL;
        // isHandle checks only the type, so a matched action can still end here with null.
        val originAction = (action as? MedicalChannelTermsAndConditionClickUrlAction) ?: return null
        val url = originAction.url?: return null
        // runCatching turns a collected activity or a failed launch, such as no app able to open
        // the URL, into a failed Result instead of letting the exception escape the suspend call.
        val result = runCatching {
            val activity = activityProvider.get()!!
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
            intent
        }
        // A toast appears only for a failure that has a message, and only if the activity is still
        // alive and is a BaseActivity.
        result.exceptionOrNull()?.message
            ?.let { message -> (activityProvider.get() as? BaseActivity)?.showToast(message) }
        // The feedback gets a one-element list holding the launch Result, whose success value is
        // the sent Intent.
        return MedicalChannelTermsAndConditionClickUrlActionFeedback(listOf(result))
    }

    override suspend fun isHandle(action: IComposeAction): Boolean = action is MedicalChannelTermsAndConditionClickUrlAction
}
