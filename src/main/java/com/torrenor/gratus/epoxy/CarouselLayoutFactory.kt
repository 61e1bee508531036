package com.torrenor.gratus.epoxy

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * A [CustomCarousel.LayoutManagerFactory] given as a lambda, which builds the layout manager from
 * the carousel's context.
 */
class CarouselLayoutFactory(
        private val build: (Context) -> RecyclerView.LayoutManager
) : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager = build(context)
}
