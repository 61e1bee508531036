/*
 * Defines a visibility callback that remembers the last state it reported and runs its action only
 * on transitions, plus a factory that builds one from an id and a lambda. The returned flag tells
 * callers whether a transition happened.
 */
package com.torrenor.gratus.compose.plugin.tracking

import android.annotation.SuppressLint
import android.util.Log
import com.torrenor.gratus.core.FragmentTracker

interface IComposeVisibilityChangeCallback {
    fun getId(): String
    fun isVisibleBefore(): Boolean
    fun setVisibleBefore(isVisible: Boolean)
    fun onVisibleChanged(tracker: FragmentTracker, isVisible: Boolean): Boolean
}

@SuppressLint("LogNotTimber")
fun ComposeVisibilityChangeCallback(
    id: String,
    onVisibleChange: (fragmentTracker: FragmentTracker, isVisible: Boolean) -> Unit
): IComposeVisibilityChangeCallback = object : IComposeVisibilityChangeCallback {
    // Starts as hidden, so a first report of false does nothing and a first report of true fires
    // the action.
    private var isVisibleBefore = false
    private val callbackId = id

    override fun getId(): String {
        return callbackId
    }

    override fun isVisibleBefore(): Boolean {
        return isVisibleBefore
    }

    override fun setVisibleBefore(isVisible: Boolean) {
        isVisibleBefore = isVisible
    }

    override fun onVisibleChanged(tracker: FragmentTracker, isVisible: Boolean): Boolean {
        Log.v("ComposeVisibility", "$id => isVisible=$isVisible, isVisibleBefore=${isVisibleBefore()}")

        // Example: the previous state is false and true is reported, so the action runs, the
        // stored state becomes true and the method returns true; repeating true then returns
        // false.
        val isChanged = isVisible != isVisibleBefore()

        if (isChanged) {
            Log.i("ComposeVisibility", "$id => isVisible=$isVisible")
            onVisibleChange(tracker, isVisible)

            setVisibleBefore(isVisible)
        }

        return isChanged
    }
}
