/*
 * Builds a vertical, non-reversed GridLayoutManager with 2 spans, so the carousel arranges its
 * items two per row, filling rows top to bottom.
 */
package com.torrenor.gratus.ui.attention

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

internal class Grid2SkinSnapCarouselLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
    }
}
