/*
 * Provides no snap helper: buildSnapHelper returns null on every call, so no SnapHelper object is
 * made.
 */
package com.torrenor.gratus.ui.mall

import android.content.Context
import androidx.recyclerview.widget.SnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class MallControllerBuildModels1_1_28_1 : CustomCarousel.SnapHelperFactory() {
	override fun buildSnapHelper(context: Context): SnapHelper? {
		return null
	}
}
