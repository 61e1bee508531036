/*
 * Fills one grid cell. It loads the item's image with Glide, showing a placeholder while loading
 * and on failure, and shows the name cut to a fixed line count with an ellipsis. onRecycled clears
 * the image so a reused cell shows no old picture.
 */
package com.torrenor.gratus.ui.attention.more

import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderAttentionMoreItemBinding

class AttentionMoreViewHolder(
    val binding: ViewHolderAttentionMoreItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AttentionMore) {
        // Any exception from starting the load is dropped, so the text below is still set.
        runCatching {
            Glide.with(itemView)
                .load(item.imageUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(binding.iv)
        }

        binding.tv.text = item.itemName
        // setLines together with maxLines keeps the cell exactly that many rows tall, even for
        // short names.
        binding.tv.setLines(item.lines)
        binding.tv.maxLines = item.lines
        binding.tv.ellipsize = TextUtils.TruncateAt.END
    }

    fun onRecycled() {
        runCatching {
            Glide.with(itemView).clear(binding.iv)
        }
    }
}
