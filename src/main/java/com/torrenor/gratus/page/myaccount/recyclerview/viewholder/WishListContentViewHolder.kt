/*
 * Binds one wish-list content card. The main image and the title come from multimedia entries
 * chosen by their multimediaName, and the tags are rebuilt as TagViews. Clicks on the image or the
 * title pass a url and the tracking object to one callback, while the delete button passes the
 * whole content to another.
 */
package com.torrenor.gratus.page.myaccount.recyclerview.viewholder

import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderWishListContentBinding
import com.torrenor.gratus.page.common.view.TagView
import com.torrenor.gratus.utils.RxViewUtils
import androidx.recyclerview.widget.RecyclerView

class WishListContentViewHolder(private val binding: ViewHolderWishListContentBinding, private val imageController: ImageController)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: ContentResponseModel, onItemClickEvent: (Pair<String, JsonObject?>) -> Unit, onDeleteClickEvent: (ContentResponseModel) -> Unit) {
        // With no post_main_media entry or a null path, the image resource is set to 0 to clear
        // it, so a recycled card does not show a previous picture.
        content.multimedia?.firstOrNull { it.multimediaName == "post_main_media" }?.filePath.let {
            if (it != null)
                imageController.loadHttpImage(binding.ivImage, it, 0)
            else
                binding.ivImage.setImageResource(0)
        }

        // A missing post_title entry or a null description gives an empty title.
        binding.tvTitle.setText(content.multimedia?.firstOrNull { it.multimediaName == "post_title" }?.multimediaDesc ?: "")

        // The tags are cleared first; otherwise tags from earlier binds of this recycled card
        // would pile up.
        binding.flTags.removeAllViews()
        content.tag?.forEach { tag ->
            val tagView = TagView(binding.root.context).also {
                it.bind(tag)
            }
            binding.flTags.addView(tagView)
        }

        // The image and the title send the same pair: the first entry with a non-null url, or ""
        // if there is none, together with trackingObject, which may be null.
        RxViewUtils.clicks(binding.ivImage, false)
                .map { Pair(content.multimedia?.firstOrNull { it.url != null }?.url ?: "", content.trackingObject) }
                .subscribe { onItemClickEvent(it) }

        RxViewUtils.clicks(binding.tvTitle, false)
                .map { Pair(content.multimedia?.firstOrNull { it.url != null }?.url ?: "", content.trackingObject) }
                .subscribe { onItemClickEvent(it) }

        // Delete hands back the whole content model, not only its url.
        RxViewUtils.clicks(binding.tvDelete, false)
                .map { content }
                .subscribe { onDeleteClickEvent(it) }
    }

}
