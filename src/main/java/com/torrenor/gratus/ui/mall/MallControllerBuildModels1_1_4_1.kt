/*
 * Creates a vertical GridLayoutManager with three spans per row and normal item order, returning a
 * new instance each time the carousel asks for one.
 */
package com.torrenor.gratus.ui.mall

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class MallControllerBuildModels1_1_4_1 : CustomCarousel.LayoutManagerFactory() {
	override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
		return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
	}
}
