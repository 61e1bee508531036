/*
 * Builds a vertical, non-reversed GridLayoutManager with 5 spans; for example, twelve items fill
 * two rows of five and a third row of two.
 */
package com.torrenor.gratus.ui.attention

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

internal class Grid5CarouselLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
    }
}
