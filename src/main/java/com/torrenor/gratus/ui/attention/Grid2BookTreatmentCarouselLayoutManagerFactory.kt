/*
 * Builds a vertical GridLayoutManager with 2 spans and normal order, so the carousel shows its
 * items in pairs, two per row, top to bottom.
 */
package com.torrenor.gratus.ui.attention

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

internal class Grid2BookTreatmentCarouselLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
    }
}
