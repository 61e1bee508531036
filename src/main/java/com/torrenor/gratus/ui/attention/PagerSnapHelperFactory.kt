/*
 * Supplies a PagerSnapHelper so the carousel settles on one item at a time, centering it after a
 * fling.
 */
package com.torrenor.gratus.ui.attention

import android.content.Context
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

internal class PagerSnapHelperFactory : CustomCarousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context): SnapHelper? {
        return PagerSnapHelper()
    }
}
