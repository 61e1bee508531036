/*
 * Gives CustomCarousel a two-column vertical grid layout manager, created anew for the context
 * passed to buildLayoutManager.
 */
package com.torrenor.gratus.ui.booking

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class GridLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The final false keeps items in normal order rather than reversed.
        return GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
    }
}
