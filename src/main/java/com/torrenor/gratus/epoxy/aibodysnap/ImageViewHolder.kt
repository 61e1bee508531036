/*
 * Binds one comparison image into a RecyclerView page, loading it with Glide as a GIF or a plain
 * drawable.
 */
package com.torrenor.gratus.epoxy.aibodysnap

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.databinding.ViewHolderViewPagerImage2Binding
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse.Comparison

class ImageViewHolder(val binding: ViewHolderViewPagerImage2Binding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mComparison: Comparison) {
        val strUrl = mComparison.comparisonImage
        if (strUrl != null)
            // The load is posted to the item view's message queue, so it starts after the current
            // layout pass rather than inside bind.
            itemView.post {
                Glide.with(binding.imageView)
                    .let {
                        // The check is case-sensitive, so a URL ending in ".GIF" is loaded as a
                        // plain drawable.
                        if (strUrl.endsWith(".gif"))
                            it.asGif()
                        else
                            it.asDrawable()
                    }
                    .load(strUrl)
                    .into(binding.imageView)
            }
    }
}
