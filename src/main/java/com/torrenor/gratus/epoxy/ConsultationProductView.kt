/*
 * Shows a product card with an image, title, description, current price, a struck-through original
 * price and an action button as an Epoxy model view. The strike-through is set once at
 * construction, so the price setters only change text and visibility. The image goes through Glide
 * with fit and rounded-corner transforms. The action button's background, text appearance, text
 * and click listener are all set per model.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderConsultationProductBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@Styleable
@ModelView(fullSpan = false)
class ConsultationProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHolderConsultationProductBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The OR keeps the existing paint flags and adds strike-through; done in init, so it holds
        // for every item a recycled view shows.
        binding.tvOriginalPrice.paintFlags =
            binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
    @ModelProp
    fun setBtnActionBackgroundResource(@DrawableRes resId: Int) {
        binding.btnAction.setBackgroundResource(resId)
    }

    @TextProp
    fun setBtnActionText(btnActionText: CharSequence) {
        binding.btnAction.text = btnActionText
    }

    @TextProp
    fun setDescription(description: CharSequence) {
        binding.tvDescription.text = description
    }

    @ModelProp
    fun setImageUrl(imageUrl: CharSequence) {
        // FitCenter scales the image first, then the corners of the scaled bitmap are rounded; the
        // radius dimension is converted to pixels and truncated to Int, with margin 0 and all four
        // corners.
        Glide
            .with(this)
            .load(imageUrl)
            .transform(
                FitCenter(),
                RoundedCornersTransformation(
                    resources.getDimension(R.dimen.corner_radius_s).toInt(),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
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

    /**
     * NullOnRecycle passes null on recycle, which clears the button's click listener.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnActionKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnAction.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setBtnActionTextAppearance(@StyleRes resourceId: Int) {
        // TextViewCompat applies the text attributes of the given style to btnAction, so
        // resourceId must be a style resource such as a TextAppearance.
        TextViewCompat.setTextAppearance(binding.btnAction, resourceId)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
