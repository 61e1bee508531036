/*
 * Returns a GravitySnapHelper with start gravity; setSnapToPadding(true) makes the carousel settle
 * the first visible item against its padded start edge.
 */
package com.torrenor.gratus.ui.mall

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class MallControllerBuildModels1_1_7_1 : CustomCarousel.SnapHelperFactory() {
	override fun buildSnapHelper(context: Context): SnapHelper? {
		return GravitySnapHelper(Gravity.START).apply { setSnapToPadding(true) }
	}
}
