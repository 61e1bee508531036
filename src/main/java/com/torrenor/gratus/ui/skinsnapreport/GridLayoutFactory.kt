/*
 * Supplies a CustomCarousel with a vertical GridLayoutManager of three columns, filled top to
 * bottom in normal rather than reversed order.
 */
package com.torrenor.gratus.ui.skinsnapreport

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class GridLayoutFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
    }
}
