package com.torrenor.gratus.ui.personalizedoffer

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class TwoSpanLayoutFactory24_13 : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // With orientation 1 (VERTICAL), spanCount 2 gives two columns; reverseLayout false keeps
        // order.
        return GridLayoutManager(context, 2, 1, false)
    }
}
