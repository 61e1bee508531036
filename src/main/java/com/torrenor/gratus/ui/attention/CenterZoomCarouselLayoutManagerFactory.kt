/*
 * Supplies the carousel with a horizontally scrolling CenterZoomLayoutManager, constructed from
 * the context, LinearLayoutManager.HORIZONTAL, false and 1.4f, so that every carousel built with
 * this factory shares one setup.
 */
package com.torrenor.gratus.ui.attention

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.widget.CenterZoomLayoutManager

internal class CenterZoomCarouselLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return CenterZoomLayoutManager(context, LinearLayoutManager.HORIZONTAL, false, 1.4f)
    }
}
