/*
 * Scroll helpers for RecyclerView: pausing Glide while the list moves, reading visible or snapped
 * positions, calling back at the list end, and smooth-scrolling between items. Most position
 * helpers act only with a LinearLayoutManager and otherwise do nothing or return 0. Each call to
 * the listener helpers adds one more listener.
 */
package com.torrenor.gratus.extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide

/**
 * Glide requests resume only once scrolling stops, so images for items flung past are not loaded
 * mid-scroll.
 */
fun RecyclerView.autoPauseOrResumeGlideRequest() {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Glide.with(this@autoPauseOrResumeGlideRequest).resumeRequests()
            } else {
                Glide.with(this@autoPauseOrResumeGlideRequest).pauseRequests()
            }
        }
    })
}

/**
 * Returns 0 when there is no linear layout manager, the same value as being at the top.
 */
fun RecyclerView.getCurrentPosition(): Int =
    (this.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

/**
 * The adapter position of the item this helper snaps to now, or RecyclerView.NO_POSITION.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

fun RecyclerView.loadMore(callback: (() -> Unit)) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val adapter = recyclerView.adapter ?: return
            // With an empty adapter this is -1, equal to the NO_POSITION the finders return, so
            // the callback can fire on an empty list.
            val itemSizeIndex = adapter.itemCount - 1

            val lastVisibleItemPosition: Int? = when (val lm = recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    lm.findLastVisibleItemPosition()
                }
                is GridLayoutManager -> {
                    lm.findLastVisibleItemPosition()
                }
                is StaggeredGridLayoutManager -> {
                    // Only the first span's last visible position is compared with the final
                    // index.
                    lm.findLastVisibleItemPositions(IntArray(lm.spanCount)).firstOrNull()
                }
                else -> null
            }

            if (lastVisibleItemPosition != null) {
                // This runs on each onScrolled call while the last item is visible, not once per
                // arrival at the end.
                if (itemSizeIndex == lastVisibleItemPosition) {
                    callback()
                }
            }
        }
    })
}

fun RecyclerView.scrollToNext() {
    (this.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
        val currentPosition = layoutManager.findFirstVisibleItemPosition()
        this.smoothScrollToPosition(
            minOf(
                currentPosition + 1,
                this.adapter?.itemCount ?: 0
            )
        )
    }
}

fun RecyclerView.scrollToPrevious() {
    (this.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
        val currentPosition = layoutManager.findFirstVisibleItemPosition()
        // The clamp at 0 keeps the first item from producing -1.
        this.smoothScrollToPosition(maxOf(currentPosition - 1, 0))
    }
}

fun RecyclerView.smoothScrollToPositionTop(position: Int) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        // SNAP_TO_START lines the target item's top up with the list's top instead of just
        // bringing it into view.
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }.apply {
        targetPosition = position
    }

    // Does nothing if no layout manager is attached.
    this.layoutManager?.startSmoothScroll(smoothScroller)
}
