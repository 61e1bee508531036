/*
 * Supplies ViewPager tutorial pages. Each page inflates a tutorial layout, loads its Step's main
 * media into the image with Glide, and is added to the container. The page root is also returned
 * as its own key, which isViewFromObject matches and destroyItem removes.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.torrenor.gratus.databinding.ViewHolderNftMainTutorialBinding
import com.torrenor.gratus.model.GetContentsForNftMainResponse

class SampleNftMainTutorialPagerAdapter(itemList: List<Any>) : PagerAdapter() {

    private val items = itemList

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemBinding = ViewHolderNftMainTutorialBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )

        // Entries must be Step objects; any other type makes this cast throw ClassCastException.
        val item = items[position] as GetContentsForNftMainResponse.Step

        Glide.with(container.context).load(item.mainMedia?.filePath).into(itemBinding.ivTutorial)

        container.addView(itemBinding.root)

        return itemBinding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
}
