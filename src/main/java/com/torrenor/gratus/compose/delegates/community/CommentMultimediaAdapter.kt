/*
 * Shows a comment's media entries as a list of rows and reports each row's item to attach and
 * detach listeners when its view enters or leaves the window. onBindViewHolder passes the item,
 * its position and the click callback to CommunityCommentListMediaItemViewHolder, which keeps that
 * position in pos. The attach and detach hooks read pos back to find the item in items. submitList
 * swaps the whole list and rebinds every row, so pos is refreshed for the new list.
 */
package com.torrenor.gratus.compose.delegates.community

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.databinding.ItemCommentMultimediaBinding
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse

class CommentMultimediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<CommunityCommentListMediaItem> = emptyList()

    var onMediaClick: ((GetCommentsForCommunityResponse.CommentMultimedia) -> Unit)? = null

    /**
     * Both listeners start as no-op objects, so nothing happens until a caller assigns its own;
     * assigning null also turns a hook off.
     */
    var onAttachListener: ((CommunityCommentListMediaItem) -> Unit)? = DefaultAttachListener
    var onDetachListener: ((CommunityCommentListMediaItem) -> Unit)? = DefaultDetachListener

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommunityCommentListMediaItemViewHolder) {
            holder.bind(items[position].item, position, onMediaClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommunityCommentListMediaItemViewHolder(
            ItemCommentMultimediaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        (holder as? CommunityCommentListMediaItemViewHolder)?.takeIf { it.pos > -1 }?.let {
            onAttachListener?.invoke(items[it.pos])
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        (holder as? CommunityCommentListMediaItemViewHolder)
            ?.takeIf { it.pos > -1 && it.pos < items.size }
            ?.let {
                onDetachListener?.invoke(items[it.pos])
            }
    }

    fun submitList(newItems: List<CommunityCommentListMediaItem>) {
        items = newItems
        // Every row is rebound, which resets each holder's pos to match the new items.
        notifyDataSetChanged()
    }

    private object DefaultAttachListener : (CommunityCommentListMediaItem) -> Unit {
        override fun invoke(_it: CommunityCommentListMediaItem) {}
    }

    private object DefaultDetachListener : (CommunityCommentListMediaItem) -> Unit {
        override fun invoke(_it: CommunityCommentListMediaItem) {}
    }
}
