/*
 * Gives the carousel a GravitySnapHelper aligned to the start edge; setSnapToPadding(true) makes
 * items settle against the RecyclerView padding instead of its bounds.
 */
package com.torrenor.gratus.ui.mall

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class MallControllerBuildModels1_1_3_1 : CustomCarousel.SnapHelperFactory() {
	override fun buildSnapHelper(context: Context): SnapHelper? {
		return GravitySnapHelper(Gravity.START).apply { setSnapToPadding(true) }
	}
}
