/*
 * Lays out the treatments section's displayed buttons in a single vertical grid row by using their
 * count as the span count; for example, 4 buttons give 4 spans.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrenor.gratus.epoxy.CustomCarousel

internal class TreatmentsButtonsLayoutManagerFactory(
    private val item: NewGratusPassPlanLandingControllerItem
) : CustomCarousel.LayoutManagerFactory() {

    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The cast throws unless item is a treatments section, and the list of displayed buttons
        // must not be empty.
        val trtAdviceSec = item as NewGratusPassPlanLandingControllerItem.TreatmentsSection
        return GridLayoutManager(
            context,
            trtAdviceSec.displayedTreatmentButtons.size,
            RecyclerView.VERTICAL,
            false
        )
    }
}
