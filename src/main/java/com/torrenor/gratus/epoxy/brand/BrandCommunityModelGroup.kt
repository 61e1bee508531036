/*
 * Epoxy group model for a titled section with a background colour and image and a clickable "more"
 * text, whose children are other models. bind first lets the group bind its children, then fills
 * the title, the more text and the colours, and loads the background image with Glide. unbind
 * removes the click listener and clears the image so a recycled holder shows nothing stale. Views
 * are looked up by ID in the group's root, and any the layout lacks are skipped.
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
import com.torrenor.gratus.epoxy.KeyedListener

/**
 * The brand page's community section: a titled group with a "more" link over a background image,
 * holding the community cards as child models.
 */
@EpoxyModelClass
@StabilityInferred(parameters = 0)
abstract class BrandCommunityModelGroup :
        GroupModel(R.layout.view_holder_brand_community_group) {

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

    @EpoxyAttribute
    var more: String? = null

    @EpoxyAttribute
    @ColorInt
    var moreColor: Int? = null

    /**
     * A click on tvMore calls this listener's callback with Unit. When it is null, the text stays
     * clickable but does nothing.
     */
    @EpoxyAttribute
    var moreListener: KeyedListener<*, (Unit) -> Unit>? = null

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)

        holder.rootView.findViewById<TextView>(R.id.tvTitle)?.let { tvTitle ->
            tvTitle.text = title
            // A null colour keeps the view's current text colour.
            titleColor?.let { tvTitle.setTextColor(it) }
        }
        holder.rootView.findViewById<TextView>(R.id.tvMore)?.let { tvMore ->
            tvMore.text = more
            moreColor?.let { tvMore.setTextColor(it) }
            tvMore.setOnClickListener { moreListener?.callback?.invoke(Unit) }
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
        holder.rootView.findViewById<TextView>(R.id.tvMore)?.setOnClickListener(null)
        holder.rootView.findViewById<ImageView>(R.id.ivBackground)?.let { ivBackground ->
            runCatching {
                Glide.with(holder.rootView)
                        .clear(ivBackground)

                ivBackground.setImageDrawable(null)
            }
        }
    }
}
