/*
 * Shows one KolSwipeableItemView page per KolResponseModel entry, with one adapter instance per
 * fragment scope. setKols replaces the entries and notifies the pager, and getItemPosition
 * returning POSITION_NONE makes the pager rebuild all pages. Each page is bound with a callback
 * that receives web content. That callback opens a WebViewDialogFragment showing the content on a
 * white background, through the injected fragment manager under the tag "kol_dialog".
 */
package com.torrenor.gratus.page.common.viewpager.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.KolResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.view.KolSwipeableItemView
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import javax.inject.Inject

@FragmentScope
class KolSwipeableViewPagerAdapter @Inject constructor(private val fragmentManager: FragmentManager, private val imageController: ImageController) : PagerAdapter() {

    /**
     * This is the only store of entries, and it is filled only by setKols.
     */
    private val kols: MutableList<KolResponseModel> = mutableListOf()

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    override fun getCount(): Int {
        return kols.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val array = KolSwipeableItemView(container.context)
        // The lambda runs when the page calls it, not during bind. It takes its colour from the
        // container's context at that moment.
        array.bind(kols[position], imageController) { webContent ->
            WebViewDialogFragment.Builder()
                    .setWebContent(webContent)
                    .setBackgroundColor(ContextCompat.getColor(container.context, R.color.white))
                    .build()
                    .show(fragmentManager, "kol_dialog")
        }
        container.addView(array)
        return array
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    /**
     * The list is cleared first, so a null argument leaves the pager empty rather than keeping the
     * old entries.
     */
    fun setKols(kols: List<KolResponseModel>?) {
        this.kols.clear()
        if (kols != null) {
            this.kols += kols
        }
        notifyDataSetChanged()
    }

    /**
     * POSITION_NONE forces every page to be re-created after setKols, because ViewPager otherwise
     * keeps existing pages in place.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
