/*
 * Shows one HomeSwipeableItemView page per item in contents, creating each page when the ViewPager
 * asks for it. Each page is bound with the shared image and currency helpers and the two click
 * callbacks. Assigning contents replaces the list and notifies the pager, and getItemPosition then
 * makes every existing page rebuild. The callbacks are read when a page is created, so pages built
 * before a callback is assigned keep the old one.
 */
package com.torrenor.gratus.page.common.viewpager.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.page.common.view.HomeSwipeableItemView

class HomeSwipeableViewPagerAdapter(
        private val imageController: ImageController,
        private val currencyManager: CurrencyManager
) : PagerAdapter() {

    /**
     * The setter keeps the adapter's own list and copies the new items into it, so the adapter
     * never holds the caller's list object.
     */
    var contents: MutableList<ContentResponseModel> = mutableListOf()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    var onProductAddToCartClicked: (ContentResponseModel) -> Unit = {}

    var onLearnMoreClicked: (String) -> Unit = {}

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // instantiateItem returns the page view itself as its key object, so identity comparison
        // is enough.
        return view === any
    }

    override fun getCount(): Int {
        return contents.size
    }

    override fun getItemPosition(any: Any): Int {
        // POSITION_NONE tells ViewPager that no old page keeps its place, so after
        // notifyDataSetChanged every page is destroyed and re-instantiated from the current
        // contents.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val array = HomeSwipeableItemView(container.context)
        // With an empty list the page is still added and returned, just left unbound.
        if (contents.isNotEmpty()) {
            array.bind(contents[position],
                    imageController,
                    currencyManager,
                    onProductAddToCartClicked,
                    onLearnMoreClicked
            )
        }
        container.addView(array)
        return array
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

}
