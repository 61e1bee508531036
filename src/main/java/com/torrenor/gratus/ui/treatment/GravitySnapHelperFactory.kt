/*
 * Gives the carousel a GravitySnapHelper with START gravity, so a fling settles with an item's
 * start edge aligned to the list start.
 */
package com.torrenor.gratus.ui.treatment

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class GravitySnapHelperFactory : CustomCarousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context): SnapHelper {
        return GravitySnapHelper(Gravity.START)
    }
}
