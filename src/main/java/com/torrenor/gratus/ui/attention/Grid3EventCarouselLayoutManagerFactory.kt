/*
 * Gives the carousel a vertical GridLayoutManager of 3 spans in normal order, placing items three
 * across each row before starting the next row down.
 */
package com.torrenor.gratus.ui.attention

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

internal class Grid3EventCarouselLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
    }
}
