/*
 * Gives a custom carousel a vertical, non-reversed grid of two spans per row, so one-span items
 * fill the rows in pairs; each call builds a new manager.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrenor.gratus.epoxy.CustomCarousel

internal class TwoColumnLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {

    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(
            context,
            2,
            RecyclerView.VERTICAL,
            false
        )
    }
}
