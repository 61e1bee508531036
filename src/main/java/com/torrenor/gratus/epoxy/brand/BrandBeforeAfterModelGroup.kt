/*
 * Epoxy group model that inflates a layout holding its child models and, on each bind, decorates
 * that layout with a title, colors and a background image. bind fills these views after the
 * superclass has bound the children. unbind cancels the Glide request and drops the drawable, so a
 * recycled group keeps no previous image.
 */
package com.torrenor.gratus.epoxy.brand

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.GroupModel
import com.airbnb.epoxy.ModelGroupHolder
import com.bumptech.glide.Glide
import com.torrenor.gratus.R

@EpoxyModelClass
abstract class BrandBeforeAfterModelGroup : GroupModel(R.layout.view_holder_brand_before_after_group) {

    @ColorInt
    @EpoxyAttribute
    var backgroundColor: Int? = null
    @EpoxyAttribute
    var backgroundImageUrl: String? = null
    @EpoxyAttribute
    var title: String? = null
    @ColorInt
    @EpoxyAttribute
    var titleColor: Int? = null

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        holder.rootView.findViewById<TextView>(R.id.tvTitle)?.run {
            text = title
            // Falls back to black when no title color is given.
            setTextColor(titleColor ?: Color.BLACK)
        }
        // When backgroundColor is null, the root keeps whatever background it already has.
        backgroundColor?.let { holder.rootView.setBackgroundColor(it) }
        // Both view lookups are null-safe, so a layout without these ids skips the step. The load
        // is attempted even when the URL is null, and errors are swallowed.
        holder.rootView.findViewById<ImageView>(R.id.ivBackground)?.let { image ->
            runCatching {
                Glide.with(holder.rootView)
                        .load(backgroundImageUrl)
                        .into(image)
            }

        }
    }

    override fun unbind(holder: ModelGroupHolder) {
        super.unbind(holder)
        holder.rootView.findViewById<ImageView>(R.id.ivBackground)?.let { iv ->
            runCatching {
                Glide.with(holder.rootView)
                        .clear(iv)
                // The drawable is also set to null after the clear, so the view holds no bitmap
                // while unbound.
                iv.setImageDrawable(null)
            }
        }
    }

}
