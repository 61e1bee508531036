/*
 * Defines an Epoxy group model that inflates a group layout and, on bind, fills in the title, its
 * colour, the background colour and a background image, looking each view up by id. Child models
 * are bound by GroupModel through the super calls before this code runs. Unbind cancels the
 * background image load and empties the view.
 */
package com.torrenor.gratus.epoxy.brand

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
@Suppress("EXPERIMENTAL_API_USAGE")
abstract class BrandTestimonialModelGroup : GroupModel(R.layout.view_holder_brand_testimonial_group) {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    @ColorInt
    var titleColor: Int? = null

    @EpoxyAttribute
    var backgroundImageUrl: String? = null

    @EpoxyAttribute
    @ColorInt
    var backgroundColor: Int? = null

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        // Safe calls let the layout omit a view; a null title shows empty text.
        holder.rootView.findViewById<TextView>(R.id.tvTitle)?.text = title

        // When null, the colour left by the layout or an earlier bind stays, and the same holds
        // for the background colour below.
        titleColor?.let {
            holder.rootView.findViewById<TextView>(R.id.tvTitle)?.setTextColor(it)
        }

        backgroundColor?.let {
            holder.rootView.setBackgroundColor(it)
        }

        holder.rootView.findViewById<ImageView>(R.id.ivBackground)?.let { iv ->
            runCatching {
                // backgroundImageUrl goes to Glide as it is, null included, and runCatching
                // swallows any exception from starting the load.
                Glide
                    .with(holder.rootView)
                    .load(backgroundImageUrl)
                    .into(iv)
            }
        }
    }

    override fun unbind(holder: ModelGroupHolder) {
        super.unbind(holder)
        holder.rootView.findViewById<ImageView>(R.id.ivBackground)?.let { iv ->
            runCatching {
                // Clearing cancels any pending load before the holder is reused, and the drawable
                // is then set to null so no old image remains.
                Glide.with(holder.rootView).clear(iv)
                iv.setImageDrawable(null)
            }
        }
    }
}
