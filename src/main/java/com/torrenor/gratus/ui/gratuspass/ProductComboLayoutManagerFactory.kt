/*
 * Builds a vertical grid for a CustomCarousel with one column for each displayed replenishment set
 * button of the given product combo section.
 */
package com.torrenor.gratus.ui.gratuspass

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class ProductComboLayoutManagerFactory(private val item: GratusPassControllerItem) : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The cast throws ClassCastException unless the item is a ProductComboSection.
        val productComboSection = item as GratusPassControllerItem.ProductComboSection
        // For example, 3 displayed buttons give 3 columns; an empty list gives a span count of 0,
        // which GridLayoutManager rejects with IllegalArgumentException.
        return GridLayoutManager(context, productComboSection.displayedReplenishmentSetButtons.size, RecyclerView.VERTICAL, false)
    }
}
