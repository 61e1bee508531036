/*
 * Supplies a horizontally scrolling GridLayoutManager; with three spans this means three rows
 * filled column by column, e.g. items 0–2 form the first column.
 */
package com.torrenor.gratus.ui.mall

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class MallControllerBuildModels1_1_38_1 : CustomCarousel.LayoutManagerFactory() {
	override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
		return GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
	}
}
