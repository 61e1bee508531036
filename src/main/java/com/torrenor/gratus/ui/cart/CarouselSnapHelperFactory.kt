/*
 * Returns a new GravitySnapHelper aligned to Gravity.START, so a scrolled carousel settles with an
 * item flush against its start edge.
 */
package com.torrenor.gratus.ui.cart

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class CarouselSnapHelperFactory : CustomCarousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context): SnapHelper? = GravitySnapHelper(Gravity.START)
}
