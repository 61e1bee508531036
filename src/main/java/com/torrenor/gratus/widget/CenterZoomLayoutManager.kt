/*
 * Scales are set again after every layout pass and after every horizontal or vertical scroll,
 * since child positions change in each. The scrolled amount from the superclass is returned
 * unchanged. Scaling only sets scaleX and scaleY, so measured sizes and spacing between children
 * stay the same.
 */
package com.torrenor.gratus.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A LinearLayoutManager that scales each child by its distance from the centre: the centred child
 * is drawn at [zoom] times its size, children half the list away or further at their own size.
 */
class CenterZoomLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val zoom: Float
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val horizontal = orientation == HORIZONTAL
        val middle = (if (horizontal) width else height) / 2f
        // Before the list has a size, middle is 0 and the division below would be by zero, so
        // nothing is scaled.
        if (middle <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMiddle = if (horizontal) {
                (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            } else {
                (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            }
            // 0 at the centre, 1 at half the list's length away or more. With width 1000, middle
            // is 500; a child centred at 250 has distance 0.5, so with zoom 1.5 its scale is 1.5 -
            // 0.5 * 0.5 = 1.25.
            val distance = min(1f, abs(middle - childMiddle) / middle)
            val scale = zoom - (zoom - 1f) * distance
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
