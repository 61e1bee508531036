/*
 * Builds a carousel layout manager that is a vertical grid with one span per entry in a
 * PurchaseStep item's iconTextList.
 */
package com.torrenor.gratus.ui.treatment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class PurchaseStepLayoutManagerFactory(private val item: TreatmentControllerItem) : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The item must be a PurchaseStep or the cast fails. For example, four icon texts give a
        // four-span grid.
        return GridLayoutManager(context, (item as TreatmentControllerItem.PurchaseStep).iconTextList.size, RecyclerView.VERTICAL, false)
    }
}
