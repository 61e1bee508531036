/*
 * Configures an Epoxy carousel that scrolls horizontally as a grid and snaps items to its start
 * edge. Epoxy saves and restores its scroll state across recycling.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.torrenor.gratus.R

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class HomeJTBDCommunityCarousel(context: Context) : Carousel(context) {

    override fun getSnapHelperFactory(): SnapHelperFactory? {
        return object : SnapHelperFactory() {
            override fun buildSnapHelper(context: Context): SnapHelper {
                // Snapping to START aligns the nearest item with the leading edge after a fling.
                return GravitySnapHelper(Gravity.START)
            }
        }
    }

    @ModelProp
    fun setSpanCount(spanCount: Int) {
        // Each call replaces the layout manager. With spanCount 2, items 0 and 1 fill the first
        // column and items 2 and 3 the next. A count below 1 makes GridLayoutManager throw.
        layoutManager = GridLayoutManager(context, spanCount, HORIZONTAL, false)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable
    }
}
