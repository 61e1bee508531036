/*
 * Epoxy group model for a shop-by-range block, with the same binding path as the other brand group
 * models. The base GroupModel binds the child models, then this class applies the title, its color
 * and the root background color to the group view. Glide loads the background image while the
 * group is bound. It is cleared on unbind, so recycled holders neither keep old images nor receive
 * late ones.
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
abstract class BrandShopByRangeModelGroup :
        GroupModel(R.layout.view_holder_brand_shop_by_range_group) {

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

        // The ?. calls skip any step whose view id is missing from the inflated layout.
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
                Glide.with(holder.rootView)
                        .clear(ivBackground)

                ivBackground.setImageDrawable(null)
            }
        }
    }
}
