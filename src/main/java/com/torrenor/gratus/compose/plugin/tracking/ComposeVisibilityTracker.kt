/*
 * Measures how much of each RecyclerView item view is on screen, keyed by model id, and reports a
 * visible or hidden flag per model to a single listener on the main thread. addView and removeView
 * update the id map and post a check; once start attaches a pre-draw listener to the activity's
 * decor view, a check is also posted before each frame. Each check measures every entry, passes
 * the full list to the listener and then purges entries marked removed, so a removed view gets one
 * last hidden report before it is dropped. stop detaches the listener and cancels pending checks.
 */
package com.torrenor.gratus.compose.plugin.tracking

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import com.torrenor.gratus.compose.ComposeModel
import java.lang.ref.WeakReference

@SuppressLint("LogNotTimber")
class ComposeVisibilityTracker(
    private val activity: WeakReference<Activity>,
    private val intervalMs: Long = 1L
) {

    interface VisibilityTrackerListener {
        fun onVisibilityChange(listOfState: List<Pair<ComposeModel, Boolean>>)
    }

    /**
     * Mutable record per model id; isRemoved marks an entry that is kept until the next check has
     * reported it.
     */
    class TrackingInfo {
        var rootView: View? = null
        var minVisiblePercent: Int = 0
        var model: ComposeModel? = null
        var isRemoved = false
    }

    private var running = false
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    /**
     * Keyed by model id, so binding the same model to another view replaces the stored view
     * instead of adding an entry.
     */
    private val infoById = HashMap<String, TrackingInfo>()
    private val visibilityChecker = VisibilityChecker()
    /**
     * Checks run on the main looper, where view geometry can be read.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val updateTask = VisibilityCheckTask()
    private var visibilityListener: VisibilityTrackerListener? = null

    fun setVisibilityTrackerListener(listener: VisibilityTrackerListener?) {
        visibilityListener = listener
    }

    private fun scheduleCheck() {
        // Each call posts another run with no merging, so several requests before the handler runs
        // produce several checks.
        handler.post(updateTask)
    }

    private fun removeStaleInfos() {
        // Iterates over a copy so entries can be removed from the live map during the loop.
        for (it in infoById.toMap().entries) {
            if (it.value.isRemoved) {
                infoById.remove(it.key)
            }
        }
    }

    fun addView(
        model: ComposeModel,
        view: View,
        minVisiblePercentageViewed: Int = 0
    ) {
        // An existing entry is reused, and the reset below also revives one that was marked
        // removed but not yet purged.
        val info = infoById[model.id] ?: TrackingInfo().also {
            it.model = model
            it.isRemoved = false
            infoById[model.id] = it
        }

        info.rootView = view
        // With the default of 0, any view with a non-empty global visible rect and a non-zero size
        // counts as visible.
        info.minVisiblePercent = minVisiblePercentageViewed
        info.model = model
        info.isRemoved = false
        scheduleCheck()
    }

    fun getTrackedModels(): List<ComposeModel> {
        return infoById
            .filter {
                !it.value.isRemoved
            }
            .mapNotNull {
                it.value.model
            }
            .toList()
    }

    fun removeView(view: View) {
        // Linear scan that marks only the first entry holding this view; an unknown view marks
        // nothing but still posts a check.
        val toRemove = infoById.entries.firstOrNull {
            it.value.rootView == view
        }
        toRemove?.let {
            it.value.isRemoved = true
        }

        scheduleCheck()
    }

    fun start() {
        // Attaches at most one listener; repeated start calls do nothing while one is attached.
        if (preDrawListener == null) {
            val observer = activity.get()?.window?.decorView?.viewTreeObserver
            // If the activity is gone or the observer is dead, nothing is attached and a later
            // start call tries again.
            if (observer != null && observer.isAlive) {
                // Re-check visibility before every frame is drawn
                val listener = ViewTreeObserver.OnPreDrawListener {
                    scheduleCheck()
                    // Returning true lets the frame draw normally.
                    true
                }
                observer.addOnPreDrawListener(listener)
                preDrawListener = listener
            } else {
                Log.d(
                    ComposeVisibilityTracker::class.java.simpleName,
                    "Visibility tracker root view is not alive"
                )
            }
        }
    }

    fun stop() {
        val listener = preDrawListener
        if (listener != null) {
            // The stored listener is cleared only when the decor view's observer can still be
            // reached.
            activity.get()?.window?.decorView?.viewTreeObserver?.let { observer ->
                observer.removeOnPreDrawListener(listener)
                preDrawListener = null
            }
        }
        // Removes every pending post of the check task, not just the latest.
        handler.removeCallbacks(updateTask)
        running = false
    }

    private inner class VisibilityCheckTask : Runnable {
        override fun run() {
            // Keyed by the model object, so the result map uses ComposeModel's own equality.
            val visibilityStatesById = mutableMapOf<ComposeModel, Boolean>()

            for (entry in infoById.toMap().entries) {
                val id = entry.key
                val info = entry.value
                val model = info.model
                val view = info.rootView

                if (model == null) {
                    continue
                }

                // When entries hold equal models, only the first met in the map's iteration order
                // is measured.
                if (visibilityStatesById[model] == null) {
                    val isSufficientlyVisible = visibilityChecker.isSufficientlyVisible(view, info)

                    visibilityStatesById[model] = isSufficientlyVisible
                }
            }

            // Every tracked model is reported on each check, changed or not; the callbacks ignore
            // repeats.
            visibilityListener?.onVisibilityChange(visibilityStatesById.toList())
            // Purging after reporting is what gives removed entries their final hidden report.
            removeStaleInfos()
        }
    }

    private inner class VisibilityChecker {
        /**
         * Scratch rect refilled by each getGlobalVisibleRect call instead of being allocated per
         * view.
         */
        private val visibleRect = Rect()
        fun isSufficientlyVisible(
            view: View?,
            trackingInfo: TrackingInfo
        ): Boolean {
            val minVisiblePercent = trackingInfo.minVisiblePercent

            // A view counts as hidden when its entry is marked removed, it is missing or not
            // VISIBLE, it is detached from a parent, or no part of it is on screen.
            if (trackingInfo.isRemoved || view == null ||
                view.visibility != View.VISIBLE || view.parent == null || !view.getGlobalVisibleRect(
                    visibleRect
                )
            ) {
                return false
            }

            // Areas are computed as Long so large width by height products do not overflow Int.
            val visArea = visibleRect.height() * visibleRect.width().toLong()
            val viewArea = view.height * view.width.toLong()

            // Cross-multiplying avoids division; example: a 1080x540 visible part of a 1080x1080
            // view with a minimum of 50 gives 58,320,000 on both sides, so it counts as visible.
            return viewArea > 0 && 100 * visArea >= minVisiblePercent * viewArea
        }
    }
}
