/*
 * Binds one comment media entry to its row: it toggles the video indicator, loads the image and
 * wires the card click. It also records the bound position in pos, which the adapter reads on
 * attach and detach to look up the item. A pos of -1 means the holder is not bound yet.
 */
package com.torrenor.gratus.compose.delegates.community

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ItemCommentMultimediaBinding
import com.torrenor.gratus.extensions.loadOssImage
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse

class CommunityCommentListMediaItemViewHolder(
    private val binding: ItemCommentMultimediaBinding,
    var pos: Int = -1
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: GetCommentsForCommunityResponse.CommentMultimedia,
        position: Int,
        onMediaClick: ((GetCommentsForCommunityResponse.CommentMultimedia) -> Unit)?
    ) {
        // pos is set before the view can attach, so the adapter's attach hook finds the right
        // item.
        this.pos = position
        binding.apply {
            // multimedia type 13 is shown with a video indicator
            ivVideoIndicator.isVisible = item.multimediaTypeId == 13
            // The thumbnail is preferred, and the full filePath is used only when
            // thumbnailFilePath is null.
            val url = item.thumbnailFilePath ?: item.filePath
            ivMultimedia.loadOssImage(
                url,
                placeHolder = R.drawable.common_default_placeholder_wide,
                error = R.drawable.common_default_placeholder_wide
            ) { it.centerCrop() }

            // The listener is replaced on each bind, so a recycled card reports its current item.
            cardMedia.setOnClickListener { onMediaClick?.invoke(item) }
        }
    }
}
