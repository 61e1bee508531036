/*
 * Sizes a pager to its tallest page. Each child is measured at the pager's width minus horizontal
 * padding with an unconstrained height, and the pager is then measured again at exactly that
 * maximum. If every child reports zero height, the incoming height spec is kept. While attached, a
 * listener requests a new layout on each page selection.
 */
package com.torrenor.gratus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

open class WrapHeightEnhancedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private val pageChangeListener: OnPageChangeListener =
            object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

                override fun onPageSelected(position: Int) {
                    requestLayout()
                }

                override fun onPageScrollStateChanged(state: Int) = Unit
            }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        addOnPageChangeListener(pageChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        removeOnPageChangeListener(pageChangeListener)
    }

    // Set passed measure spec to match the tallest child.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first pass lets ViewPager set up its children before they are measured below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The width mode is copied from the parent. A width of 1080 with 16 padding on each side
        // gives 1048, and max(0) stops padding wider than the space from going negative.
        val childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                Math.max(0, View.MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight),
                View.MeasureSpec.getMode(widthMeasureSpec))

        var maxChildHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // An unspecified height lets each child report its natural height.
            child.measure(childWidthMeasureSpec, View.MeasureSpec.UNSPECIFIED)
            val measuredHeight = child.measuredHeight
            if (measuredHeight > maxChildHeight) {
                maxChildHeight = measuredHeight
            }
        }

        // Children of 200 and 350 give exactly 350.
        super.onMeasure(widthMeasureSpec, if (maxChildHeight != 0) View.MeasureSpec.makeMeasureSpec(maxChildHeight, View.MeasureSpec.EXACTLY) else heightMeasureSpec)
    }
}
