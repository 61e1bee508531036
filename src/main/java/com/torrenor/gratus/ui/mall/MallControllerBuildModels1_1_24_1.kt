/*
 * Returns null as the snap helper, so this factory never creates a SnapHelper for its carousel.
 */
package com.torrenor.gratus.ui.mall

import android.content.Context
import androidx.recyclerview.widget.SnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class MallControllerBuildModels1_1_24_1 : CustomCarousel.SnapHelperFactory() {
	override fun buildSnapHelper(context: Context): SnapHelper? {
		return null
	}
}
