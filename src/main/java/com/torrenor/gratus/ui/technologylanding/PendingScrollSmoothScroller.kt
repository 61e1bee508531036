/*
 * Smooth scroller whose vertical scrolls end with the target item aligned to the top.
 */
package com.torrenor.gratus.ui.technologylanding

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class PendingScrollSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
