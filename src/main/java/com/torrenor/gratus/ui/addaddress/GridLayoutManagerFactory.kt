/*
 * Gives CustomCarousel a layout manager that places its items in a vertically scrolling grid.
 */
package com.torrenor.gratus.ui.addaddress

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class GridLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Rows hold three columns, and false keeps the normal, non-reversed item order.
        return GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
    }
}
