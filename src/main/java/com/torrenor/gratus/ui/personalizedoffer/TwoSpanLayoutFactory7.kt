package com.torrenor.gratus.ui.personalizedoffer

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class TwoSpanLayoutFactory7 : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Orientation 1 equals RecyclerView.VERTICAL, so spanCount 2 means two columns,
        // unreversed.
        return GridLayoutManager(context, 2, 1, false)
    }
}
