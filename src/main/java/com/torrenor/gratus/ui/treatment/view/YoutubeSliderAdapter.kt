/*
 * Pager adapter that builds a new thumbnail view for each video entry and sends every play-button
 * tap to one shared callback. Each view is its own page object, so destroyItem removes it
 * directly. Because getItemPosition returns POSITION_NONE, the pager recreates every page after
 * each data change.
 */
package com.torrenor.gratus.ui.treatment.view

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.WrapHeightViewPagerAdapter
import com.torrenor.gratus.epoxy.YoutubeView

class YoutubeSliderAdapter : WrapHeightViewPagerAdapter() {

    private val items: ArrayList<Youtube> = ArrayList()

    private var imageClickListener: () -> Unit = {}

    data class Youtube(
        val imgUrl: String,
        val videoUrl: String
    )

    private fun onImageClick(v: View) {
        imageClickListener()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItemWithTag(container: ViewGroup, position: Int): Any {
        val youtubeData = items[position]

        val ctx = container.context
        val view: YoutubeView = YoutubeView(ctx)
        view.setImageUrl(youtubeData.imgUrl)

        view.setBtnPlayKeyedOnClickListener(
            KeyedListener.create(
                youtubeData.videoUrl,
                View.OnClickListener { v: View -> onImageClick(v) })
        )

        container.addView(view)
        return view
    }

    fun setImageClickListener(imageClickListener: () -> Unit) {
        this.imageClickListener = imageClickListener
    }

    fun setItems(items: List<Youtube>) {
        // Equal lists skip the clear and the notify, so rebinding the same data keeps the current
        // pages.
        if (this.items != items) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
}
