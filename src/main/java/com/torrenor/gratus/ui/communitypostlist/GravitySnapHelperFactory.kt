/*
 * Gives CustomCarousel a GravitySnapHelper that, after a scroll, snaps items to the start edge; a
 * new helper is built on each call.
 */
package com.torrenor.gratus.ui.communitypostlist

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class GravitySnapHelperFactory : CustomCarousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context): SnapHelper? {
        // Gravity.START follows layout direction, so in a right-to-left layout it snaps to the
        // right edge.
        return GravitySnapHelper(Gravity.START)
    }
}
