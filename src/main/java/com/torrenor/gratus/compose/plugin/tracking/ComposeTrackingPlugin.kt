/*
 * Connects RecyclerView binding to visibility tracking: bound item views are registered with the
 * ComposeVisibilityTracker, and unbound ones are marked for removal. When the tracker reports a
 * visible or hidden flag per model, each model's own callback is told first, then each distinct
 * group callback is told whether its group is visible. onPreSubmitList must run on a list before
 * its items are bound so every model has callbacks from the shared store. pause stops tracking and
 * reports all tracked models hidden, and resume reports the ones that flipped as visible again
 * before restarting the tracker.
 */
package com.torrenor.gratus.compose.plugin.tracking

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.plugin.IComposePlugin
import com.torrenor.gratus.core.FragmentTracker

@SuppressLint("LogNotTimber")
class ComposeTrackingPlugin(
    private val fragmentTracker: FragmentTracker,
    private val visibilityChecker: ComposeVisibilityTracker
) : IComposePlugin,
    LifecycleObserver {

    companion object {
        const val TAG = "ComposeTrackingPlugin"
    }

    /**
     * Models whose callback really changed to hidden during pause, so resume restores only those.
     */
    private val pausedModels = mutableListOf<ComposeModel>()
    /**
     * Shared for the plugin's lifetime, so models with the same callback id get the same callback
     * object and its remembered state.
     */
    private val callbackStore = ComposeVisibilityTrackerCallbackStore()

    private fun notifyGroupVisibility() {
        val trackedModels = visibilityChecker.getTrackedModels()

        // Group callbacks are deduplicated as objects, so a group shared by several models is
        // notified once per pass.
        trackedModels.mapNotNull {
            it.groupVisibilityChangeCallback
        }.toSet().forEach { groupVisibilityChangeCallback ->
            val trackedGroupCallbackModels = trackedModels.filter {
                // Members are matched by callback id rather than by object identity.
                it.groupVisibilityChangeCallback?.getId() == groupVisibilityChangeCallback.getId()
            }

            // The group counts as visible unless every member has a callback that is not visible
            val containElement = trackedGroupCallbackModels.all {
                val callback = it.visibilityChangeCallback
                (callback != null && !callback.isVisibleBefore())
            }

            // Example: member A is visible and member B is hidden, so the all check fails,
            // containElement is false and the group is reported visible; the callback fires only
            // if this differs from its previous state.
            groupVisibilityChangeCallback.onVisibleChanged(fragmentTracker, !containElement)
        }
    }

    /**
     * Returns true only when the callback saw a real state change; a model without a callback
     * yields false.
     */
    private fun notifyVisibilityChange(model: ComposeModel, isVisible: Boolean): Boolean {
        val callback = model.visibilityChangeCallback

        return callback?.onVisibleChanged(fragmentTracker, isVisible) ?: false
    }

    /**
     * Per-model callbacks must run before the group pass, because the group pass reads the
     * isVisibleBefore values they just updated.
     */
    init {
        visibilityChecker.setVisibilityTrackerListener(object :
            ComposeVisibilityTracker.VisibilityTrackerListener {
            override fun onVisibilityChange(listOfState: List<Pair<ComposeModel, Boolean>>) {
                listOfState.forEach { (model, isVisible) ->
                    notifyVisibilityChange(model, isVisible)
                }

                notifyGroupVisibility()
            }
        })
    }

    fun onBindViewHolder(model: ComposeModel, viewHolder: RecyclerView.ViewHolder) {
        val view = viewHolder.itemView

        visibilityChecker.addView(model, view)
    }

    /**
     * Returns the same model objects after creating their callbacks; a null list passes through as
     * null.
     */
    fun onPreSubmitList(list: List<ComposeModel>?): List<ComposeModel>? {
        // init callback
        return list?.map {
            it.getOrNewVisibilityCallback(callbackStore)
            it.getOrNewGroupVisibilityCallback(callbackStore)
            it
        }
    }

    fun onUnBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        val view = viewHolder.itemView

        visibilityChecker.removeView(view)
    }

    /**
     * Stopping first cancels any pending check that could report models visible again while
     * pausing.
     */
    override fun pause() {
        visibilityChecker.stop()
        pausedModels.clear()

        val trackedModels = visibilityChecker.getTrackedModels()

        trackedModels.forEach {
            // Models that were already hidden return false and are left out, so resume does not
            // announce them.
            if (notifyVisibilityChange(it, false)) {
                pausedModels.add(it)
            }
        }

        notifyGroupVisibility()
    }

    /**
     * These are reported visible without being measured; the checks that follow start correct any
     * that are in fact off screen.
     */
    override fun resume() {
        pausedModels.forEach {
            notifyVisibilityChange(it, true)
        }

        notifyGroupVisibility()
        pausedModels.clear()

        visibilityChecker.start()
    }
}
