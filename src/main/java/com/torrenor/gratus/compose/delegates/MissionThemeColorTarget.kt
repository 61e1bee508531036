/*
 * Glide target that paints the loaded drawable as the background of a mission view holder's root
 * layout.
 */
package com.torrenor.gratus.compose.delegates

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class MissionThemeColorTarget(
    private val holder: NFTDetailSeriesDelegate.MissionAdapter.MissionViewHolder
) : CustomTarget<Drawable>() {

    /**
     * Glide calls this when the request is cleared, so the loaded drawable is replaced by the
     * placeholder, which may be null.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        holder.binding.clRoot.background = placeholder
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        holder.binding.clRoot.background = resource
    }
}
