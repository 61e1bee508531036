/*
 * Builds a vertical grid for a CustomCarousel with one column for each indicator button of the
 * given member point section.
 */
package com.torrenor.gratus.ui.gratuspass

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class MemberPointLayoutManagerFactory(private val item: GratusPassControllerItem) : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The cast throws ClassCastException unless the item is a MemberPointSection.
        val memberPointSection = item as GratusPassControllerItem.MemberPointSection
        // For example, 4 indicator buttons give 4 columns; an empty list gives a span count of 0,
        // which GridLayoutManager rejects with IllegalArgumentException.
        return GridLayoutManager(context, memberPointSection.indicatorButtons.size, RecyclerView.VERTICAL, false)
    }
}
