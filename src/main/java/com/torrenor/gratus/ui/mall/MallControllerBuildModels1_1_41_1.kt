/*
 * Builds a horizontal GridLayoutManager with three spans, meaning three rows filled column by
 * column; with six items, the second column holds items 3–5.
 */
package com.torrenor.gratus.ui.mall

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class MallControllerBuildModels1_1_41_1 : CustomCarousel.LayoutManagerFactory() {
	override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
		return GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
	}
}
