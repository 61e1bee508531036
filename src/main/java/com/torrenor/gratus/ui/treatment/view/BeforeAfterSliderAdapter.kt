/*
 * Supplies pager pages from a list of before/after image URL pairs. It builds one BeforeAfterView
 * per page, adds it to the container, and forwards only the swipe percentage to swipeCallback.
 */
package com.torrenor.gratus.ui.treatment.view

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.epoxy.WrapHeightViewPagerAdapter

class BeforeAfterSliderAdapter(
        var swipeCallback: ((Float) -> Unit)?
) : WrapHeightViewPagerAdapter() {

    private val items = mutableListOf<BeforeAfter>()

    data class BeforeAfter(
            val beforeImg: String,
            val afterImg: String
    )

    override fun getCount() = items.size

    override fun instantiateItemWithTag(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val context = container.context

        return BeforeAfterView(context).apply {
            setAfterImage(item.afterImg)
            setBeforeImage(item.beforeImg)
            // swipeCallback is read when a swipe ends, not when the page is built, so reassigning
            // it also reaches existing pages.
            setSwipeCallback { percentage, _ ->
                swipeCallback?.invoke(percentage)
            }
            container.addView(this)
        }
    }

    /**
     * POSITION_NONE makes the pager drop and re-create every page on each notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    fun setItems(items: List<BeforeAfter>) {
        // BeforeAfter is a data class, so a list with the same URLs in the same order skips the
        // refresh.
        if (this.items != items) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }
}
