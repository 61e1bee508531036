/*
 * Builds a vertical GridLayoutManager whose span count equals the number of mission items, placing
 * every mission in one row.
 */
package com.torrenor.gratus.ui.attention

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

internal class MissionItemsCarouselLayoutManagerFactory(
        private val item: AttentionControllerItem.MemberExclusiveItem
) : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Expects item to be a SeedItem; four missions, for example, give four columns.
        return GridLayoutManager(context, (item as AttentionControllerItem.MemberExclusiveItem.SeedItem).missionItems.size, GridLayoutManager.VERTICAL, false)
    }
}
