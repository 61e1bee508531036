/*
 * Gives a CustomCarousel a vertical, non-reversed GridLayoutManager with 3 spans; if each item
 * takes one span, seven items fill rows of 3, 3 and 1.
 */
package com.torrenor.gratus.ui.product

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class ThreeColumnGridLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {

    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
    }
}
