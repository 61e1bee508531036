/*
 * Carousel layout manager factory that builds a new vertical, non-reversed GridLayoutManager with
 * two spans for the given context on each call.
 */
package com.torrenor.gratus.ui.bookconsultation

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class GridLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
    }
}
