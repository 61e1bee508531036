/*
 * Gives a CustomCarousel a vertical, non-reversed GridLayoutManager with 10 spans; if each item
 * takes one span, a row holds up to ten items.
 */
package com.torrenor.gratus.ui.product

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class TenColumnGridLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {

    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 10, RecyclerView.VERTICAL, false)
    }
}
