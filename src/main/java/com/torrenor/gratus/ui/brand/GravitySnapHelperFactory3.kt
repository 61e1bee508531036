/*
 * Supplies carousels with a start-aligned GravitySnapHelper, and a new instance on every call,
 * because one SnapHelper attaches to only one RecyclerView.
 */
package com.torrenor.gratus.ui.brand

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class GravitySnapHelperFactory3 : CustomCarousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context): SnapHelper? {
        return GravitySnapHelper(Gravity.START)
    }
}
