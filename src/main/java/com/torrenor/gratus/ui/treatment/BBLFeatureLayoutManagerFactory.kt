/*
 * Builds a carousel layout manager that is a vertical grid with one span per entry in a BBLFeature
 * item's iconTextList.
 */
package com.torrenor.gratus.ui.treatment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class BBLFeatureLayoutManagerFactory(private val item: TreatmentControllerItem) : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The item must be a BBLFeature or the cast fails. The span count is read each time a
        // layout manager is built.
        return GridLayoutManager(context, (item as TreatmentControllerItem.BBLFeature).iconTextList.size, RecyclerView.VERTICAL, false)
    }
}
