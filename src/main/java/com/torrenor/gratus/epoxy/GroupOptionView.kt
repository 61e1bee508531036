/*
 * Renders one selectable group-buy option row with an image, option and item type names, a current
 * price, a struck-through original price, a remark, a check box and a more-detail link. Epoxy
 * builds a model from the annotated setters. Props that declare a default fall back to the
 * companion constants, so an unset visibility prop leaves its views GONE, an unset string prop
 * gets the default string and alpha starts at 1. Click props are nulled on recycle, so a reused
 * row drops the previous item's handlers.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGroupOptionBinding

@Styleable
@StabilityInferred(parameters = 0)
@ModelView(fullSpan = false)
class GroupOptionView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument binding inflate adds the layout's views straight into this
     * ConstraintLayout.
     */
    private val binding = ViewHolderGroupOptionBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Done once at construction, because the strike is a paint style and not bound data. The
        // or keeps the existing paint flags and adds the strike line, so every price bound later
        // is drawn crossed out.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnMoreDetailKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // The icon and its label get the same callback, so a tap on either one fires it, and a
        // null listener clears both.
        binding.ivMoreDetail.setOnClickListener(listener?.callback)
        binding.tvMoreDetail.setOnClickListener(listener?.callback)
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setBtnMoreDetailVisibility(visibility: Int) {
        arrayOf(
                binding.ivMoreDetail,
                binding.tvMoreDetail
        ).forEach {
            it.visibility = visibility
        }
    }

    @ModelProp(defaultValue = "DEFAULT_STRING")
    fun setImageUrl(imageUrl: String) {
        // Loading into this ImageView lets Glide cancel an earlier load for the same view when a
        // recycled row is rebound. A failed load shows the option placeholder drawable.
        Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.group_option_placeholder)
                .into(binding.ivGroupOption)
    }

    @ModelProp
    fun setIsChecked(isChecked: Boolean) {
        binding.checkBox.isChecked = isChecked
    }

    @ModelProp
    fun setItemTypeName(itemTypeName: String) {
        binding.tvItemTypeName.text = itemTypeName
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    @ModelProp(defaultValue = "DEFAULT_STRING")
    fun setOptionTypeName(optionTypeName: String) {
        binding.tvOptionTypeName.text = optionTypeName
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setOptionTypeNameVisibility(visibility: Int) {
        binding.tvOptionTypeName.visibility = visibility
    }

    @ModelProp
    fun setOriginalPrice(originalPrice: String) {
        binding.tvOriginalPrice.text = originalPrice
    }

    /**
     * Unlike the other visibility props this one declares no default, so every model must set it.
     */
    @ModelProp
    fun setOriginalPriceVisibility(visibility: Int) {
        binding.tvOriginalPrice.visibility = visibility
    }

    @ModelProp
    fun setPrice(price: String) {
        binding.tvPrice.text = price
    }

    @ModelProp(defaultValue = "DEFAULT_STRING")
    fun setRemark(remark: String) {
        binding.tvRemark.text = remark
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setRemarkVisibility(visibility: Int) {
        binding.tvRemark.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setSpaceVisibility(visibility: Int) {
        binding.space.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_ALPHA")
    fun setViewAlpha(alpha: Float) {
        // Applies one opacity to the content children together, so 0.5f halves the opacity of
        // each. The more-detail icon and text and the spacer are not in the list and keep their
        // own alpha.
        arrayOf(
                binding.tvOptionTypeName,
                binding.ivGroupOption,
                binding.tvItemTypeName,
                binding.tvPrice,
                binding.tvOriginalPrice,
                binding.tvRemark,
                binding.checkBox
        ).forEach {
            it.alpha = alpha
        }
    }

    companion object {

        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width

        const val DEFAULT_ALPHA = 1f
        const val DEFAULT_STRING = ""
        const val DEFAULT_VISIBILITY = View.GONE
    }
}
