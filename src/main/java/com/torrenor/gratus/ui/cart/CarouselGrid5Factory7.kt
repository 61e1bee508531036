/*
 * Each call returns a new five-column GridLayoutManager that scrolls vertically and lays items out
 * in normal, non-reversed order.
 */
package com.torrenor.gratus.ui.cart

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class CarouselGrid5Factory7 : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context) = GridLayoutManager(
        context, 5,
        RecyclerView.VERTICAL, false
    )

}
