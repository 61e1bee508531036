/*
 * Gives the carousel a vertical, non-reversed GridLayoutManager of 10 spans; for example, 25 items
 * fill two full rows and one of five.
 */
package com.torrenor.gratus.ui.attention

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

internal class Grid10ShelfCarouselLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 10, GridLayoutManager.VERTICAL, false)
    }
}
