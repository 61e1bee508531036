/*
 * Builds a vertical GridLayoutManager with 5 columns for a CustomCarousel; the false argument
 * keeps the item order unreversed, and each call makes a new manager.
 */
package com.torrenor.gratus.ui.gratuspass

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class Grid5LayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
    }
}
