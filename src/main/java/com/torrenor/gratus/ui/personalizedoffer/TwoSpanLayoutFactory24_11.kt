package com.torrenor.gratus.ui.personalizedoffer

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class TwoSpanLayoutFactory24_11 : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Orientation 1 means vertical, so items fill 2 columns per row, in normal order.
        return GridLayoutManager(context, 2, 1, false)
    }
}
