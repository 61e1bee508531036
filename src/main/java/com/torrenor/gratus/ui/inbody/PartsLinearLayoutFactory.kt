/*
 * Builds a vertical, non-reversed LinearLayoutManager for a CustomCarousel, so items are laid out
 * one per row from top to bottom, and a new manager is created per call.
 */
package com.torrenor.gratus.ui.inbody

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class PartsLinearLayoutFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
