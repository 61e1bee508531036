/*
 * Shows one recommended consultation product as a grid cell in an Epoxy list. On bind, the
 * generated model calls each prop setter, and each setter writes straight into one child of the
 * layout inflated once at construction. The original price is struck through for the whole life of
 * the view, so the setters only change its text and visibility. The buy-now and learn-more click
 * handlers are removed on recycle, and Glide loads the product image asynchronously.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderConsultationRecommendationBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@Styleable
@ModelView(fullSpan = false)
class ConsultationRecommendationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * The two-argument inflate adds the layout's views directly into this ConstraintLayout, so the
     * binding's children are children of this view.
     */
    private val binding = ViewHolderConsultationRecommendationBinding.inflate(
        LayoutInflater.from(context), this)

    init {
        binding.tvOriginalPrice.run {
            // OR-ing keeps any paint flags already set and only adds strike-through, which then
            // stays for every item this view is reused for.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnBuyNowKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // NullOnRecycle makes the model pass null here when the view is recycled, and
        // listener?.callback then clears the handler, so a reused cell does not keep the previous
        // item's action.
        binding.btnBuyNow.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnLearnMoreKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnLearnMore.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setBuyNowButtonVisibility(visibility: Int) {
        binding.btnBuyNow.visibility = visibility
    }

    @TextProp
    fun setDescription(description: CharSequence) {
        binding.tvDescription.text = description
    }

    @ModelProp
    fun setImageUrl(imageUrl: CharSequence) {
        // FitCenter runs before the rounding so the corners are cut on the scaled bitmap. The
        // radius comes from a dimension resource in pixels, with a margin of 0, and is applied to
        // all four corners.
        Glide.with(this)
            .load(imageUrl)
            .transform(
                FitCenter(),
                RoundedCornersTransformation(
                    resources.getDimension(R.dimen.corner_radius_s).toInt(), 0,
                    RoundedCornersTransformation.CornerType.ALL))
            .into(binding.ivProduct)
    }

    @ModelProp
    fun setOriginalPrice(originalPrice: String) {
        binding.tvOriginalPrice.text = originalPrice
    }

    @ModelProp
    fun setOriginalPriceVisibility(visibility: Int) {
        binding.tvOriginalPrice.visibility = visibility
    }

    @ModelProp
    fun setPrice(price: String) {
        binding.tvPrice.text = price
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    companion object {

        @Style
        private val styleRes = R.style.Base_Styleable_Varying_Height_Width

        val defaultStyle: Int
            get() = styleRes
    }
}
