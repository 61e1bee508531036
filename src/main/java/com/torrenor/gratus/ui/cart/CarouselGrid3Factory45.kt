/*
 * Each call returns a new three-column GridLayoutManager that scrolls vertically and lays items
 * out in normal, non-reversed order.
 */
package com.torrenor.gratus.ui.cart

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class CarouselGrid3Factory45 : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context) = GridLayoutManager(
        context, 3,
        RecyclerView.VERTICAL, false
    )

}
