/*
 * Lays out a custom carousel's items as a vertical, non-reversed grid of eight spans per row,
 * building a new GridLayoutManager on each call.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrenor.gratus.epoxy.CustomCarousel

internal class EightColumnLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(
            context,
            8,
            RecyclerView.VERTICAL,
            false
        )
    }
}
