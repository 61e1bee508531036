/*
 * Gives a CustomCarousel a new GridLayoutManager with three columns that scrolls vertically and is
 * not reversed, so six items at one span each fill two rows.
 */
package com.torrenor.gratus.ui.personalizedoffer

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class ThreeSpanLayoutFactory26_3 : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
    }
}
