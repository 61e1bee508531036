/*
 * Gives the carousel a GravitySnapHelper that snaps to the start edge; it does not call
 * setSnapToPadding, unlike most of the other snap factories shown.
 */
package com.torrenor.gratus.ui.mall

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class MallControllerBuildModels1_1_32_2_1 : CustomCarousel.SnapHelperFactory() {
	override fun buildSnapHelper(context: Context): SnapHelper? {
		return GravitySnapHelper(Gravity.START)
	}
}
