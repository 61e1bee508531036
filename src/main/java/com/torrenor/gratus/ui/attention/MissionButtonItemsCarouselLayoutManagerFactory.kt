/*
 * Builds a vertical GridLayoutManager whose span count equals the number of mission button items,
 * so all of them sit side by side in one row.
 */
package com.torrenor.gratus.ui.attention

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

internal class MissionButtonItemsCarouselLayoutManagerFactory(
        private val item: AttentionControllerItem.MemberExclusiveItem
) : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Expects item to be a SeedItem; three buttons, for example, give three columns.
        return GridLayoutManager(context, (item as AttentionControllerItem.MemberExclusiveItem.SeedItem).missionButtonItems.size, GridLayoutManager.VERTICAL, false)
    }
}
