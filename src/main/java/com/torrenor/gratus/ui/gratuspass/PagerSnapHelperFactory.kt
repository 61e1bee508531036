/*
 * Gives a CustomCarousel a new PagerSnapHelper, so a fling settles on one item at a time; the
 * nullable return is never null here.
 */
package com.torrenor.gratus.ui.gratuspass

import android.content.Context
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class PagerSnapHelperFactory : CustomCarousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context): SnapHelper? {
        return PagerSnapHelper()
    }
}
