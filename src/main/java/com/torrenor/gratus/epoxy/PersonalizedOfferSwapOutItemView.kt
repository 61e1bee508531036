/*
 * An Epoxy item view for one swap-out offer row. Each @ModelProp setter writes one model value
 * straight into one view of the binding, so the setters do not depend on each other or on call
 * order. The treatment image loads through Glide and is cleared when Epoxy recycles the view. Both
 * keyed click listeners are marked NullOnRecycle, so a recycled row keeps no callback from its
 * previous model.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderPersonalizedOfferSwapOutItemBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@Styleable
@ModelView(fullSpan = false)
class PersonalizedOfferSwapOutItemView @JvmOverloads constructor
(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // The two-argument inflate adds the layout's views directly into this view when it is
    // constructed.
    private val binding = ViewHolderPersonalizedOfferSwapOutItemBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        @Style
        @Suppress("UNUSED")
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Any exception thrown while starting the Glide request is discarded, and the image view
        // keeps whatever it showed before.
        runCatching {
            Glide.with(this)
                    .load(imageUrl)
                    .transform(FitCenter(), MultiTransformation(RoundedCornersTransformation(resources.getDimension(R.dimen.corner_radius_s).toInt(), 0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(binding.ivTreatment)
        }
    }

    @ModelProp
    fun setIsExpanded(value: Boolean) {
        // Expanded shows the down arrow and collapsed shows the right arrow. Both outcomes set an
        // image, so a recycled row never keeps the previous arrow.
        binding.ivArrow.setImageResource(when (value) {
            true -> R.drawable.ic_arrow_down
            else -> R.drawable.ic_arrow_right_black
        })
    }

    @ModelProp
    fun setIsSelected(value: Boolean) {
        binding.ivTick.setImageResource(when (value) {
            true -> R.drawable.profile_default
            else -> R.drawable.checkbox_empty
        })
    }

    @ModelProp
    fun setIsShowArrow(value: Boolean) {
        // INVISIBLE, not GONE, keeps the arrow's space in the constraint layout, so neighbouring
        // views do not shift when the arrow is hidden.
        binding.ivArrow.visibility = when (value) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    @TextProp
    fun setItemTypeName(value: CharSequence?) {
        binding.tvItemTypeName.text = value
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnExpandClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // Only the wrapper's callback is attached. When the wrapper is null, including the null
        // Epoxy passes on recycle, the arrow's click listener is removed.
        binding.ivArrow.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnTickClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.ivTick.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setPrice(discountedPrice: String) {
        binding.tvPrice.text = discountedPrice
    }

    @ModelProp
    fun setQty(value: Int) {
        binding.tvQty.text = value.toString()
    }

    @ModelProp
    fun setSubBackground(@DrawableRes value: Int?) {
        // A null resource becomes 0, which removes the background instead of leaving the previous
        // row's drawable.
        binding.subBackground.setBackgroundResource(value ?: 0)
    }

    @OnViewRecycled
    fun unsetImageUrl() {
        // Clearing cancels any pending load and releases the image, so a reused row cannot briefly
        // show the previous offer's treatment.
        runCatching {
            Glide.with(this).clear(binding.ivTreatment)
        }
    }
}
