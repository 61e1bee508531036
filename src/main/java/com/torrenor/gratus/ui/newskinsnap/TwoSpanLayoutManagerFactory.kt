/*
 * Supplies CustomCarousel with a vertical grid layout of two columns.
 */
package com.torrenor.gratus.ui.newskinsnap

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class TwoSpanLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {

    /**
     * Not reversed, so rows start at the top. With one span per item, 5 items fill three rows.
     */
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
}
