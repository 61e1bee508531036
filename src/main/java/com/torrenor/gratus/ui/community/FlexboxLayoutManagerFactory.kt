package com.torrenor.gratus.ui.community

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.FlexibleFlexboxLayoutManager

/**
 * Returns a new manager per call, because a RecyclerView layout manager can be attached to only
 * one list.
 */
class FlexboxLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return FlexibleFlexboxLayoutManager(context, 0, 1)
    }
}
