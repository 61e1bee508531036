/*
 * Builds a new vertical, non-reversed GridLayoutManager for the carousel, so items fill rows three
 * at a time from the top.
 */
package com.torrenor.gratus.ui.mall

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class MallControllerBuildModels1_1_14_1 : CustomCarousel.LayoutManagerFactory() {
	override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
		return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
	}
}
