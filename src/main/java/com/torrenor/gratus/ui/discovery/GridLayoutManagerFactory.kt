/*
 * Gives carousels a vertical GridLayoutManager with 11 spans, each span a column, laid out top to
 * bottom and not reversed; a new manager is built per call.
 */
package com.torrenor.gratus.ui.discovery

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class GridLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {

    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 11, GridLayoutManager.VERTICAL, false)
    }

}
