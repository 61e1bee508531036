/*
 * Snaps this carousel's items to the start edge through a GravitySnapHelper, with
 * setSnapToPadding(true) so the snap point lies at the padding edge.
 */
package com.torrenor.gratus.ui.mall

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class MallControllerBuildModels1_1_41_2 : CustomCarousel.SnapHelperFactory() {
	override fun buildSnapHelper(context: Context): SnapHelper? {
		return GravitySnapHelper(Gravity.START).apply { setSnapToPadding(true) }
	}
}
