/*
 * Builds a vertical, non-reversed GridLayoutManager with two spans per row; most of the other grid
 * factories shown use three.
 */
package com.torrenor.gratus.ui.mall

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class MallControllerBuildModels1_1_18_1 : CustomCarousel.LayoutManagerFactory() {
	override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
		return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
	}
}
