/*
 * Supplies CustomCarousel with a vertical grid layout of ten columns.
 */
package com.torrenor.gratus.ui.newskinsnap

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class TenSpanLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {

    /**
     * Not reversed, so rows start at the top. With one span per item, 25 items fill three rows.
     */
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager = GridLayoutManager(context, 10, GridLayoutManager.VERTICAL, false)
}
