/*
 * Shows one content item on a community card and sends taps out through two relays: a tap on the
 * card emits the content on the detail relay, and a tap on the bookmark control emits it on the
 * bookmark relay. The holder is built on the card's root view, and bind casts itemView back to the
 * card. If that cast fails, bind changes nothing.
 */
package com.torrenor.gratus.page.brand.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.epoxy.CommunityCardView
import com.torrenor.gratus.epoxy.KeyedListener

class BrandTreatmentArticleViewHolder(itemView: CommunityCardView, private val detailCallback: PublishRelay<ContentResponseModel>, private val bookmarkCallback: PublishRelay<ContentResponseModel>) : RecyclerView.ViewHolder(itemView.rootView) {

    fun bind(content: ContentResponseModel) {
        (itemView as? CommunityCardView)?.apply {
            // Uses the multimedia entry named thumbnail, and an empty URL when the list or the
            // entry is missing.
            val thumbnailUrl = content.multimedia?.firstOrNull { it.multimediaName == "thumbnail" }?.filePath ?: ""
            setImageUrl(thumbnailUrl)
            // The title comes from the description of the post_title entry, or is empty when there
            // is none.
            val titleText = content.multimedia?.firstOrNull { it.multimediaName == "post_title" }?.multimediaDesc ?: ""
            title = titleText
            setHotImageAndTitle()
            // A null isContainVideo counts as false and hides the indicator.
            setVideoIndicatorVisibility(if (content.isContainVideo == true) View.VISIBLE else View.GONE)

            // contentId!! throws when the content has no id, so bind needs content with an id.
            setKeyedOnClickListener(KeyedListener.create(content.contentId!!, View.OnClickListener { view: View ->
                onDetailClick(content, view)
            }))

            setBookmarkKeyedOnClickListener(KeyedListener.create(content.contentId!!, View.OnClickListener { view: View ->
                onBookmarkClick(content, view)
            }))
        }
    }

    /**
     * The view argument is not used; only the content is forwarded.
     */
    private fun onDetailClick(content: ContentResponseModel, view: View) {
        detailCallback.accept(content)
    }
    
    private fun onBookmarkClick(content: ContentResponseModel, view: View) {
        bookmarkCallback.accept(content)
    }
}
