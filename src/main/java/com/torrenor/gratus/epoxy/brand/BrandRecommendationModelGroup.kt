/*
 * Epoxy group model for a recommendation block. After GroupModel binds the children, it sets the
 * root view's background color and loads a background image with Glide. Epoxy's generated subclass
 * fills both fields before bind. In unbind, the Glide request is cleared and the image emptied
 * before the holder is reused.
 */
package com.torrenor.gratus.epoxy.brand

import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.GroupModel
import com.airbnb.epoxy.ModelGroupHolder
import com.bumptech.glide.Glide
import com.torrenor.gratus.R

@EpoxyModelClass
@StabilityInferred(parameters = 0)
abstract class BrandRecommendationModelGroup :
        GroupModel(R.layout.view_holder_brand_recommendation_group) {

    @EpoxyAttribute
    var backgroundImageUrl: String? = null

    @EpoxyAttribute
    @ColorInt
    var backgroundColor: Int? = null

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)

        // A null color clears the reused view's previous background.
        backgroundColor?.let { holder.rootView.setBackgroundColor(it) }
                ?: run { holder.rootView.background = null }

        // If the layout has no ivBackground, the lookup returns null and the image step is
        // skipped.
        holder.rootView.findViewById<ImageView>(R.id.ivBackground)?.let { ivBackground ->
            runCatching {
                Glide.with(holder.rootView)
                        .load(backgroundImageUrl)
                        .into(ivBackground)
            }
        }
    }

    override fun unbind(holder: ModelGroupHolder) {
        super.unbind(holder)
        holder.rootView.findViewById<ImageView>(R.id.ivBackground)?.let { ivBackground ->
            runCatching {
                Glide.with(holder.rootView)
                        .clear(ivBackground)

                ivBackground.setImageDrawable(null)
            }
        }
    }
}
