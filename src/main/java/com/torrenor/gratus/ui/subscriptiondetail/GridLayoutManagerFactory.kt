/*
 * Supplies a carousel layout manager that lays items out in a vertical, non-reversed grid of 20
 * spans, so items whose span sizes sum to 20 share a row.
 */
package com.torrenor.gratus.ui.subscriptiondetail

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class GridLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
        GridLayoutManager(context, 20, GridLayoutManager.VERTICAL, false)
}
