/*
 * Builds a new GravitySnapHelper with Gravity.START for a CustomCarousel, so scrolling settles
 * with an item aligned to the start edge.
 */
package com.torrenor.gratus.ui.product

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class GravitySnapHelperFactory : CustomCarousel.SnapHelperFactory() {

    override fun buildSnapHelper(context: Context): SnapHelper? {
        return GravitySnapHelper(Gravity.START)
    }
}
