/*
 * Epoxy group model for a promotion block. The base GroupModel binds the child models, then this
 * class sets the title text, title color and background on the group's root view. Epoxy generates
 * the concrete subclass from the annotations and assigns every @EpoxyAttribute field before bind
 * runs. Glide loads the background image in bind, and unbind cancels that load so a reused holder
 * starts empty.
 */
package com.torrenor.gratus.epoxy.brand

import android.widget.ImageView
import android.widget.TextView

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
abstract class BrandPromotionModelGroup :
        GroupModel(R.layout.view_holder_brand_promotion_group) {

    @EpoxyAttribute
    var backgroundImageUrl: String? = null

    @EpoxyAttribute
    @ColorInt
    var backgroundColor: Int? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    @ColorInt
    var titleColor: Int? = null

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)

        // Every lookup uses ?., so if a layout has no view with that id, that step is skipped.
        holder.rootView.findViewById<TextView>(R.id.tvTitle)?.text = title
        titleColor?.let {
            holder.rootView.findViewById<TextView>(R.id.tvTitle)?.setTextColor(it)
        }

        backgroundColor?.let { holder.rootView.setBackgroundColor(it) }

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
                // Clearing cancels a pending load, so a slow response cannot land in the view
                // after it is reused for another model.
                Glide.with(holder.rootView)
                        .clear(ivBackground)

                ivBackground.setImageDrawable(null)
            }
        }
    }
}
