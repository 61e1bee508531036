/*
 * Each call returns a new vertical GridLayoutManager with three spans and no reverse layout, so
 * the carousel lays out three items per row.
 */
package com.torrenor.gratus.ui.mall

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class MallControllerBuildModels1_1_2_1 : CustomCarousel.LayoutManagerFactory() {
	override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
		return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
	}
}
