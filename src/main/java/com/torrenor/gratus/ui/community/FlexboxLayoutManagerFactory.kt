/*
 * Supplies CustomCarousel with a flexbox layout manager; ROW with WRAP places children left to
 * right and starts a new line when the current one is full.
 */
package com.torrenor.gratus.ui.community

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.FlexibleFlexboxLayoutManager

class FlexboxLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        return FlexibleFlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
    }
}
