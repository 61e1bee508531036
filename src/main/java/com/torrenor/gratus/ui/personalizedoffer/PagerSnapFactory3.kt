/*
 * Gives a CustomCarousel a new PagerSnapHelper on each call, so each fling moves one item and
 * settles it centered.
 */
package com.torrenor.gratus.ui.personalizedoffer

import android.content.Context
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class PagerSnapFactory3 : CustomCarousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context): SnapHelper? {
        return PagerSnapHelper()
    }
}
