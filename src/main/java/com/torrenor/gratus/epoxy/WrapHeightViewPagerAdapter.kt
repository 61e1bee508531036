/*
 * Pager adapter base that tags each created page view with its position. Subclasses create pages
 * in instantiateItemWithTag, and non-View page objects are returned without a tag.
 */
package com.torrenor.gratus.epoxy

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class WrapHeightViewPagerAdapter : PagerAdapter() {
    abstract fun instantiateItemWithTag(container: ViewGroup, position: Int): Any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = instantiateItemWithTag(container, position)
        if (view is View) {
            // For example, the page at position 2 gets tag 2.
            view.tag = position
        }
        return view
    }
}
