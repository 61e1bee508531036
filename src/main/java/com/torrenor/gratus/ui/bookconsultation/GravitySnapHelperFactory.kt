/*
 * Carousel snap helper factory that ignores the context and returns a new GravitySnapHelper on
 * each call, snapping items to the start edge.
 */
package com.torrenor.gratus.ui.bookconsultation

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
