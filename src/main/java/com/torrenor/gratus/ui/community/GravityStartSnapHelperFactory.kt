/*
 * Gives CustomCarousel a GravitySnapHelper anchored at Gravity.START, so after scrolling the
 * carousel settles with an item aligned to its start edge.
 */
package com.torrenor.gratus.ui.community

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class GravityStartSnapHelperFactory : CustomCarousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context): SnapHelper {
        return GravitySnapHelper(Gravity.START)
    }
}
