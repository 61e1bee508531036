/*
 * Builds a new vertically scrolling GridLayoutManager with 3 columns per row and no reversed
 * layout on each call.
 */
package com.torrenor.gratus.ui.cart

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class CarouselGrid3Factory44 : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context) = GridLayoutManager(
        context, 3,
        RecyclerView.VERTICAL, false
    )

}
