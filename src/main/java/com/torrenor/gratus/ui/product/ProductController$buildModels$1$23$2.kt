/*
 * Passes the RecyclerView that a CustomCarousel supplies to the autoPauseOrResumeGlideRequest
 * extension; this factory does nothing else with it.
 */
package com.torrenor.gratus.ui.product

import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest

class AutoPauseGlideDecorationFactory : CustomCarousel.RecyclerViewDecorationFactory() {

    override fun decorateRecyclerView(recyclerView: RecyclerView) {
        recyclerView.autoPauseOrResumeGlideRequest()
    }
}
