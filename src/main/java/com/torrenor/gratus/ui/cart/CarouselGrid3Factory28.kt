/*
 * Gives the carousel a new GridLayoutManager of 3 columns, scrolling vertically, with reverse
 * layout off, every time it asks.
 */
package com.torrenor.gratus.ui.cart

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class CarouselGrid3Factory28 : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context) = GridLayoutManager(
        context, 3,
        RecyclerView.VERTICAL, false
    )

}
