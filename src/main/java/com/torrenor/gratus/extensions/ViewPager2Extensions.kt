/*
 * Moves the pager one page forward or back with smooth scrolling, clamping the target to the item
 * count or to zero.
 */
package com.torrenor.gratus.extensions

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.scrollToNext() {
    setCurrentItem(minOf(currentItem + 1, adapter?.itemCount ?: 0), true)
}

fun ViewPager2.scrollToPrevious() {
    setCurrentItem(maxOf(currentItem - 1, 0), true)
}
