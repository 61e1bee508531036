/*
 * Gives CustomCarousel a vertical, non-reversed grid layout manager, built new on every call.
 */
package com.torrenor.gratus.ui.treatmentsuggestion

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class TreatmentSuggestionGridLayout_1_10_1 : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Three spans: at one span per item, seven items fill rows of 3, 3 and 1.
        return GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
    }
}
