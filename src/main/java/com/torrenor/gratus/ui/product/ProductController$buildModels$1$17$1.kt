/*
 * Gives a CustomCarousel a vertical, non-reversed GridLayoutManager with 2 spans, so if each item
 * takes one span, items fill rows of two.
 */
package com.torrenor.gratus.ui.product

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class TwoColumnGridLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {

    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
    }
}
