/*
 * Gives a custom carousel a horizontal CenterZoomLayoutManager, building a new one on each
 * buildLayoutManager call from the passed context and the fixed arguments shown.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.widget.CenterZoomLayoutManager

internal class CenterZoomLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {

    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return CenterZoomLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false,
            1.0f
        )
    }
}
