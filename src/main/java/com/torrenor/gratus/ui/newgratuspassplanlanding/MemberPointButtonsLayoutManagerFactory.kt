/*
 * Gives the member point carousel a vertical grid whose span count is its button count, so
 * one-span items share a single row; for example, 3 buttons give 3 spans.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrenor.gratus.epoxy.CustomCarousel

internal class MemberPointButtonsLayoutManagerFactory(
    private val item: NewGratusPassPlanLandingControllerItem
) : CustomCarousel.LayoutManagerFactory() {

    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Requires a member point section with at least one button.
        return GridLayoutManager(
            context,
            (item as NewGratusPassPlanLandingControllerItem.MemberPointSection).buttons.size,
            RecyclerView.VERTICAL,
            false
        )
    }
}
