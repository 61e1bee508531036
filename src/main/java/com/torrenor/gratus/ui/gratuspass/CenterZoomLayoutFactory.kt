/*
 * Gives a CustomCarousel a CenterZoomLayoutManager with RecyclerView.HORIZONTAL orientation,
 * building a fresh instance each time the carousel asks for one.
 */
package com.torrenor.gratus.ui.gratuspass

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.widget.CenterZoomLayoutManager

class CenterZoomLayoutFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return CenterZoomLayoutManager(context, RecyclerView.HORIZONTAL, false, 1f)
    }
}
