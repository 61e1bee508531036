/*
 * Gives CustomCarousel a vertical GridLayoutManager, building a new one for each context passed
 * in.
 */
package com.torrenor.gratus.ui.communitypostlist

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class GridLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The span count is 10 + 1 = 11 columns, and false keeps items in normal order rather than
        // reversed.
        return androidx.recyclerview.widget.GridLayoutManager(context, 10 + 1,androidx.recyclerview.widget.GridLayoutManager.VERTICAL, false)
    }
}
