/*
 * Pages MultiMedia images in a popup ViewPager: each page inflates a layout, has Glide load the
 * item's file path into its ImageView, and joins the container. The inflated view is the page key,
 * so isViewFromObject compares views and destroyItem removes them.
 */
package com.torrenor.gratus.ui.nftmain

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.model.MultiMedia

class SampleNftMainPopupPagerAdapter(
    itemList: List<Any>,
) : PagerAdapter() {

    private val items: List<Any> = itemList

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val tutorialView = LayoutInflater.from(container.context).inflate(
            R.layout.view_holder_nft_main_popup,
            container,
            false
        )

        val ivTutorial: ImageView = tutorialView.findViewById<ImageView>(R.id.ivTutorial)!!

        // Items are typed Any, but each must be a MultiMedia or this cast throws.
        val multiMedia: MultiMedia = items[position] as MultiMedia
        // Glide errors are caught and dropped, so the page still shows with an empty image.
        kotlin.runCatching {
            Glide.with(container.context)
                .load(multiMedia.filePath)
                .into(ivTutorial)
        }

        container.addView(tutorialView)
        return tutorialView
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
