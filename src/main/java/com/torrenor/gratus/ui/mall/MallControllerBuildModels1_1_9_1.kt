/*
 * Builds a start-gravity GravitySnapHelper for the carousel and calls setSnapToPadding(true), so
 * snapping aligns with the padding rather than the view edge.
 */
package com.torrenor.gratus.ui.mall

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class MallControllerBuildModels1_1_9_1 : CustomCarousel.SnapHelperFactory() {
	override fun buildSnapHelper(context: Context): SnapHelper? {
		return GravitySnapHelper(Gravity.START).apply { setSnapToPadding(true) }
	}
}
