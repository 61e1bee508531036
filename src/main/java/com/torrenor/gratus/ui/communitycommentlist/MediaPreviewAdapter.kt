package com.torrenor.gratus.ui.communitycommentlist

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ItemMediaPreviewBinding
import com.torrenor.gratus.extensions.loadOssImage

/**
 * Adapter for displaying media thumbnails in RecyclerView.
 * Uses DiffUtil for efficient list updates and ViewBinding for type-safe view access.
 */
class MediaPreviewAdapter(
    private val onRemoveClick: (MediaItem) -> Unit
) : ListAdapter<MediaItem, MediaPreviewAdapter.ViewHolder>(MediaItemDiffCallback()) {

    class ViewHolder(
        private val binding: ItemMediaPreviewBinding,
        private val onRemoveClick: (MediaItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MediaItem) {
            // Use the thumbnail URI for videos that have one; otherwise the original URI
            val imageUri: Uri = if (item.isVideo && item.thumbnailUri != null) {
                item.thumbnailUri
            } else {
                item.uri
            }

            binding.ivMedia.loadOssImage(
                url = imageUri.toString(),
                placeHolder = R.drawable.placeholder
            )

            // Show video indicator for video items
            binding.ivVideoIndicator.visibility = if (item.isVideo) View.VISIBLE else View.GONE

            // Remove button click
            binding.ivRemove.setOnClickListener {
                // The listener is replaced on every bind, so a recycled holder always reports the
                // item it currently shows.
                onRemoveClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMediaPreviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder gets the callback directly, so it never needs a reference back to the
        // adapter.
        return ViewHolder(binding, onRemoveClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * DiffUtil callback for efficiently calculating list differences
     */
    class MediaItemDiffCallback : DiffUtil.ItemCallback<MediaItem>() {
        /**
         * Identity is the uri alone, so two items with the same uri count as one row, and a change
         * to isVideo or thumbnailUri only rebinds that row.
         */
        override fun areItemsTheSame(oldItem: MediaItem, newItem: MediaItem): Boolean {
            // Check if they represent the same media by comparing URIs
            return oldItem.uri == newItem.uri
        }

        override fun areContentsTheSame(oldItem: MediaItem, newItem: MediaItem): Boolean {
            // Check if contents are the same (MediaItem is a data class, so == works)
            return oldItem == newItem
        }
    }
}
