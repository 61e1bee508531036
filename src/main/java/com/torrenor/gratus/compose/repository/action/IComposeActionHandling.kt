/*
 * Contract for one action handler: isHandle says whether it accepts an action, and handle
 * processes it and returns feedback or null. The fragment and activity arrive as weak references.
 */
package com.torrenor.gratus.compose.repository.action

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference

interface IComposeActionHandling {
    suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback?

    suspend fun isHandle(action: IComposeAction): Boolean
}
