/*
 * Binds one recommended treatment card with brand, name, original and discount prices and a
 * Glide-loaded image. The generated Epoxy model calls each prop setter independently, and the
 * original price has a text prop and a separate visibility prop that target the same TextView. Its
 * default style uses the selectable-item base instead of the plain styleable one.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommunityTreatmentBinding

@Styleable
@ModelView(fullSpan = false)
class RecommendTreatmentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The three-argument inflate with true attaches the layout's root as a child of this
     * ConstraintLayout. This makes the card one level deeper than the views that use the
     * merge-style two-argument inflate.
     */
    private val binding = ViewHolderCommunityTreatmentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @ModelProp
    fun setBrandName(brandName: String) {
        binding.tvTreatmentBrandName.text = brandName
    }

    @ModelProp
    fun setDiscountPrice(discountPrice: String) {
        binding.tvTreatmentDiscountPrice.text = discountPrice
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        Glide.with(this)
            .load(imageUrl)
            .into(binding.ivTreatment)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setOriginalPrice(originalPrice: String) {
        binding.tvTreatmentOriginalPrice.text = originalPrice
    }

    @ModelProp
    fun setOriginalPriceVisibility(visibility: Int) {
        binding.tvTreatmentOriginalPrice.visibility = visibility
    }

    @ModelProp
    fun setTreatmentName(treatmentName: String) {
        binding.tvTreatmentName.text = treatmentName
    }

    companion object {
        @Style
        private val DEFAULT_STYLE = R.style.Base_Selectable_Item_Varying_Height_Width

        val defaultStyle = DEFAULT_STYLE
    }
}
