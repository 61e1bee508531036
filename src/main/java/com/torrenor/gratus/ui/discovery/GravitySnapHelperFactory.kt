/*
 * Gives carousels a GravitySnapHelper that snaps items to the start edge; it builds a new helper
 * per call and never returns null, despite the nullable return type.
 */
package com.torrenor.gratus.ui.discovery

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
