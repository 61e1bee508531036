/*
 * Dispatches a compose action to the first registered handler that claims it, passing on the
 * fragment, activity and loading references, and returns that handler's feedback.
 */
package com.torrenor.gratus.compose.repository.action

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference

class ComposeActionHandler {

    /**
     * Duplicate registrations of the same object collapse to one entry, and mutableSetOf keeps
     * insertion order, so earlier registrations are asked first.
     */
    private val handlers: MutableSet<IComposeActionHandling> = mutableSetOf()

    suspend fun handle(fragmentProvider: WeakReference<Fragment>
                , activityProvider: WeakReference<AppCompatActivity>
                , loadingProvider: MutableLiveData<Boolean>
                , composeAction: IComposeAction) : IComposeActionFeedback? {
        handlers.forEach { handling ->
            if (handling.isHandle(composeAction)) {
                // Non-local return out of handle, so later handlers are never consulted.
                return handling.handle(fragmentProvider, activityProvider, loadingProvider, composeAction)
            }
        }

        // Reached when the set is empty or no handler claims the action.
        return null
    }

    fun register(handling: IComposeActionHandling) {
        handlers.add(handling)
    }
}
