/*
 * Same snap behaviour as GravitySnapHelperFactory: returns a new GravitySnapHelper with
 * Gravity.START, so a CustomCarousel's scrolling stops with an item at its start edge.
 */
package com.torrenor.gratus.ui.product

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class GravitySnapHelperSecondFactory : CustomCarousel.SnapHelperFactory() {

    override fun buildSnapHelper(context: Context): SnapHelper? {
        return GravitySnapHelper(Gravity.START)
    }
}
