/*
 * Binds one catalog entry into a reused view: it first resets the image and text slots, then fills
 * them from the multimedia of the entry's first content block. Tag chips are rebuilt from scratch.
 * A tap on the learn-more text is turned into the entry's item type id, which goes to the caller's
 * callback.
 */
package com.torrenor.gratus.page.treatment.recyclerview.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewJtbdBinding
import com.torrenor.gratus.page.common.view.TagView
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils

class TreatmentCatalogItemViewHolder(private val binding: ViewJtbdBinding,
                                     private val imageController: ImageController) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ItemTypeResponseModel, onDetailClicked: (catalogId: Int) -> Unit) {
        binding.apply {
            // init
            ivLeft.visibility = View.GONE
            ivRight.visibility = View.GONE
            ivMain.setImageDrawable(null)
            tvDetailTitle.text = null
            tvDetail.text = null

            // content and multimedia
            // todo: assume that one view holder has only one content
            item.content?.firstOrNull()?.multimedia?.forEach {
                // Only the first content block is read, and each multimedia item is routed by its
                // name; any name not listed here is ignored. If a name repeats, the later item
                // overwrites the earlier one in the same slot.
                when (it.multimediaName) {
                    "main_media" -> {
                        imageController.loadHttpImage(ivMain, it.filePath)
                    }
                    "main_media_pre" -> {
                        // The side images stay hidden unless a matching pre or post media item is
                        // present.
                        ivLeft.visibility = View.VISIBLE
                        imageController.loadHttpImage(ivLeft, it.filePath, 0, 2)
                    }
                    "main_media_post" -> {
                        ivRight.visibility = View.VISIBLE
                        imageController.loadHttpImage(ivRight, it.filePath, 0, 2)
                    }
                    "title" -> {
                        tvDetailTitle.text = StringUtils.fromHtml(it.multimediaDesc)
                    }
                    "detail" -> {
                        tvDetail.text = StringUtils.fromHtml(it.multimediaDesc)
                    }
                }
            }

            // tag
            flTags.removeAllViews()
            item.tag?.forEach {
                val tag = TagView(root.context).apply {
                    bind(it)
                }
                flTags.addView(tag)
            }

            RxViewUtils.clicks(tvLearnMore, false)
                    .map {
                        // Each click is mapped to the id read from the item; when that id is null
                        // the callback is not invoked.
                        item.itemTypeId
                    }.subscribe {
                        it?.let { itemId ->
                            onDetailClicked.invoke(itemId)
                        }
                    }
        }
    }
}
