/*
 * Gives the self-pickup phone carousel a vertical, non-reversed three-span GridLayoutManager; the
 * controller puts the label in one span and the number in two.
 */
package com.torrenor.gratus.ui.personalizedofferconfirm

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrenor.gratus.epoxy.CustomCarousel

class SelfPickupTelCarouselLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
    }
}
