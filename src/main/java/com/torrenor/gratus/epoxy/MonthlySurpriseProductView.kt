/*
 * Renders one monthly-surprise product card in an Epoxy list, showing an image, brand, item type,
 * a discounted price and a struck-through regular price, remarks, up to two tags and two buttons.
 * Each annotated setter fills one child view on bind, and separate visibility setters let the
 * model hide the regular price or the remarks. Button clicks go through keyed listeners that Epoxy
 * nulls on recycle.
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
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderMonthlySurpriseProductBinding

@Styleable
@ModelView(fullSpan = false)
class MonthlySurpriseProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderMonthlySurpriseProductBinding.inflate(
            LayoutInflater.from(context),
            this
    )

    /**
     * The strike-through flag is set once at construction and survives rebinds, because
     * setRegularPrice only changes the text. OR-ing the flag keeps any paint flags already
     * present.
     */
    init {
        with(binding.tvRegularPrice) {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    @ModelProp
    fun setBrandName(brandName: String) {
        binding.tvBrandName.text = brandName
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnLeftKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnLeft.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setBtnLeftText(btnLeftText: String) {
        binding.btnLeft.text = btnLeftText
    }

    /**
     * Alpha changes only how the button looks. It does not disable clicks, which still reach the
     * right-button listener.
     */
    @ModelProp
    fun setBtnRightAlpha(alpha: Float) {
        binding.btnRight.alpha = alpha
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnRightKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnRight.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setBtnRightText(btnRightText: String) {
        binding.btnRight.text = btnRightText
    }

    @ModelProp
    fun setDiscountedPrice(discountedPrice: String) {
        binding.tvDiscountedPrice.text = discountedPrice
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // FitCenter first scales the image to fit inside ivProduct. RoundedCorners then rounds the
        // scaled bitmap using the corner_radius_s dimension converted to whole pixels.
        Glide.with(context).load(imageUrl).transform(
                FitCenter(),
                RoundedCorners(resources.getDimensionPixelSize(R.dimen.corner_radius_s))
        ).into(binding.ivProduct)
    }

    @ModelProp
    fun setItemTypeDesc(itemTypeDesc: String) {
        binding.tvItemTypeDesc.text = itemTypeDesc
    }

    @ModelProp
    fun setItemTypeName(itemTypeName: String) {
        binding.tvItemTypeName.text = itemTypeName
    }

    @ModelProp
    fun setRegularPrice(regularPrice: String) {
        binding.tvRegularPrice.text = regularPrice
    }

    @ModelProp
    fun setRegularPriceVisibility(visibility: Int) {
        binding.tvRegularPrice.visibility = visibility
    }

    @ModelProp
    fun setRemarks(remarks: String) {
        binding.tvRemarks.text = remarks
    }

    @ModelProp
    fun setRemarksVisibility(visibility: Int) {
        binding.tvRemarks.visibility = visibility
    }

    @ModelProp
    fun setTags(tags: List<String>) {
        // Only two tag views exist, so any tags after the second are ignored.
        val viewList = listOf(binding.tag1, binding.tag2)
        // Both tags are hidden first for recycled cards; otherwise a tag from a previous item
        // would stay visible when the new list is shorter.
        viewList.forEach { it.visibility = View.GONE }
        // zip pairs views with tags up to the shorter length. For example, ["New"] shows tag1 as
        // New and leaves tag2 gone, while an empty list leaves both gone.
        viewList.zip(tags).forEach { (tagView, tagDesc) ->
            tagView.apply {
                visibility = View.VISIBLE
                text = tagDesc
            }
        }
    }

    companion object {
        @Style
        private val DEFAULT_STYLE = R.style.Base_Styleable_Varying_Height_Width

        val defaultStyle: Int
            get() = DEFAULT_STYLE
    }
}
