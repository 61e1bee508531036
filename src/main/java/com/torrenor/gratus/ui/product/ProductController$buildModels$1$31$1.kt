/*
 * A third copy of the start-gravity snap: each buildSnapHelper call returns a new
 * GravitySnapHelper(Gravity.START), aligning a CustomCarousel's items to the start edge.
 */
package com.torrenor.gratus.ui.product

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class GravitySnapHelperThirdFactory : CustomCarousel.SnapHelperFactory() {

    override fun buildSnapHelper(context: Context): SnapHelper? {
        return GravitySnapHelper(Gravity.START)
    }
}
