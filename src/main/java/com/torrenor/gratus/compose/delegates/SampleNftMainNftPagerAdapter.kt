/*
 * Builds one ViewPager card per NFT collection item. instantiateItem inflates a card, casts the
 * list entry at that position and loads two images with Glide: the frame as the card background
 * and the main media into the thumbnail. It then fills the title, the HTML description and the
 * action button. The page root is added to the container and returned as the page key, which
 * isViewFromObject matches by equality and destroyItem removes. Taps on the thumbnail and on the
 * button both send the controller, the collection id and the button's tracking object to the
 * optional onClick.
 */
package com.torrenor.gratus.compose.delegates

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.databinding.ViewHolderNftCollectionNftBinding
import com.torrenor.gratus.model.GetContentsForNftMainResponse
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.nftdetailmission.autoSetHTML

class SampleNftMainNftPagerAdapter(
    itemList: List<Any>,
    private val composeController: IComposeController,
    val onClick: ((IComposeController, Int, TrackingObject?) -> Unit)? = null
) : PagerAdapter() {

    private val items = itemList

    private fun onThumbnailClick(
        item: GetContentsForNftMainResponse.NftCollectionItem,
        view: View
    ) {
        // Needs nftCollectionId to be set when tapped, because the !! throws NullPointerException
        // otherwise; if onClick is null, the tap does nothing.
        onClick?.invoke(
            composeController,
            item.nftCollectionId!!,
            item.buttonAction?.trackingObject
        )
    }

    private fun onActionClick(
        item: GetContentsForNftMainResponse.NftCollectionItem,
        view: View
    ) {
        // Sends the same payload as a thumbnail tap, so the callback cannot tell which control was
        // tapped.
        onClick?.invoke(
            composeController,
            item.nftCollectionId!!,
            item.buttonAction?.trackingObject
        )
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the root view that instantiateItem returned, so the cast holds for every page
        // this adapter created.
        container.removeView(obj as View)
    }

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemBinding = ViewHolderNftCollectionNftBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )

        // Every entry must be an NftCollectionItem; any other type in the List<Any> makes this
        // cast throw ClassCastException.
        val item = items[position] as GetContentsForNftMainResponse.NftCollectionItem

        // Each listener captures this page's item, so every page reports its own collection id.
        itemBinding.ivThumbnail.setOnClickListener { onThumbnailClick(item, it) }
        itemBinding.btnAction.setOnClickListener { onActionClick(item, it) }

        // The frame image becomes the card background
        Glide.with(container.context).load(item.frame?.filePath)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Runs only when the frame loads; a null frame path or a failed load leaves
                    // the background as inflated.
                    itemBinding.cvMain.background = resource
                }

                // Left empty, so a cleared request does not remove the drawable already set as the
                // card background.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        Glide.with(container.context).load(item.mainMedia?.filePath)
            .into(itemBinding.ivThumbnail)

        itemBinding.tvTitle.text = item.title

        itemBinding.tvDescription.autoSetHTML(item.desc)

        item.buttonAction?.let { action ->
            itemBinding.btnAction.text = action.buttonName
            // isShow and isEnabled are nullable, and only an explicit true shows or enables the
            // button; null hides it and makes it unclickable.
            itemBinding.btnAction.visibility = if (action.isShow == true) View.VISIBLE else View.GONE
            // This has to run after setOnClickListener, because setting a listener makes the view
            // clickable again.
            itemBinding.btnAction.isClickable = action.isEnabled == true
        }

        item.colorCode?.let {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // would fail the whole page.
            itemBinding.btnAction.setTextColor(Color.parseColor(it))
        }

        // The binding was inflated with attachToRoot false, so this is the one place the page
        // joins the pager.
        container.addView(itemBinding.root)

        return itemBinding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
}
