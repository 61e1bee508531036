/*
 * Gives the carousel a GravitySnapHelper that snaps the item nearest the centre into place, with
 * setSnapToPadding(true) so the RecyclerView padding is respected.
 */
package com.torrenor.gratus.ui.mall

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.torrenor.gratus.epoxy.CustomCarousel

class MallControllerBuildModels1_1_35_1 : CustomCarousel.SnapHelperFactory() {
	override fun buildSnapHelper(context: Context): SnapHelper? {
		return GravitySnapHelper(Gravity.CENTER).apply { setSnapToPadding(true) }
	}
}
