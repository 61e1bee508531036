/*
 * Builds a four-column, vertically scrolling grid layout manager for a CustomCarousel, the same
 * layout FourSpanCarouselLayoutManagerFactory builds.
 */
package com.torrenor.gratus.ui.deliverymethods

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class FourSpanCarouselLayoutManagerFactoryAlt : CustomCarousel.LayoutManagerFactory() {

    /**
     * Each call makes a new manager, because a layout manager can be attached to only one
     * RecyclerView.
     */
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
            GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
}
