/*
 * Gives a CustomCarousel the same layout as GridLayoutFactory: a vertical three-column
 * GridLayoutManager filled top to bottom, not reversed.
 */
package com.torrenor.gratus.ui.skinsnapreport

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class GridLayoutFactory2 : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
    }
}
