/*
 * Gives CustomCarousel a PagerSnapHelper, so scrolling settles on a single centred item, moving
 * one page at a time.
 */
package com.torrenor.gratus.ui.community

import android.content.Context
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class PagerSnapHelperFactory : CustomCarousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context): SnapHelper {
        return PagerSnapHelper()
    }
}
