/*
 * Builds a vertical GridLayoutManager with five spans for a CustomCarousel; with the default span
 * size of one, five items share each row before the next row starts.
 */
package com.torrenor.gratus.ui.inbody

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class GridFiveLayoutFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
    }
}
