package com.torrenor.gratus.ui.personalizedoffer

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class ThreeSpanLayoutFactory26_4 : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Vertical orientation (1) makes 3 the column count; false keeps first item at top.
        return GridLayoutManager(context, 3, 1, false)
    }
}
