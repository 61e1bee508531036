/*
 * Decorates a CustomCarousel's RecyclerView only by calling the autoPauseOrResumeGlideRequest
 * extension on it, with nothing else added here.
 */
package com.torrenor.gratus.ui.skinsnapreport

import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest

class LinearDecorationFactory : CustomCarousel.RecyclerViewDecorationFactory() {
    override fun decorateRecyclerView(recyclerView: RecyclerView) {
        recyclerView.autoPauseOrResumeGlideRequest()
    }
}
