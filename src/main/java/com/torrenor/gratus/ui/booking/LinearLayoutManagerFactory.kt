/*
 * Gives CustomCarousel a single-column vertical list, creating a new LinearLayoutManager for each
 * context passed in.
 */
package com.torrenor.gratus.ui.booking

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.epoxy.CustomCarousel

class LinearLayoutManagerFactory : CustomCarousel.LayoutManagerFactory() {
    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The final false means items are not laid out in reverse order.
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
}
