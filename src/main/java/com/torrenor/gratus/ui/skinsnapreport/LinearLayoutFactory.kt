/*
 * Gives a CustomCarousel a horizontal LinearLayoutManager, so its items sit in one row that
 * scrolls sideways, starting from the normal edge.
 */
package com.torrenor.gratus.ui.skinsnapreport

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class LinearLayoutFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
}
