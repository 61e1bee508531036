/*
 * Shows a product card as an Epoxy model view: an image, brand, type, caption, tags, a sale price
 * and a struck-through regular price, plus two buttons. Most @ModelProp setters copy their value
 * straight into one child view, without any checks. Visibility is controlled by separate Int props
 * instead of by blank checks. Only the right button takes a click listener here.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSkinSnapProductBinding

/**
 * LeakingThis is suppressed because the binding initializer and the init block use this before
 * construction finishes.
 */
@Suppress("LeakingThis")
@Styleable
@ModelView(fullSpan = false)
class SkinSnapProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * This two-argument ViewBinding inflate is generated for a merge-rooted layout, so its
     * children attach directly to this ConstraintLayout.
     */
    private val binding = ViewHolderSkinSnapProductBinding.inflate(LayoutInflater.from(context), this)

    init {
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags. Because this runs once
        // at construction, every regular price text set later is drawn struck through.
        binding.tvRegularPrice.paintFlags = binding.tvRegularPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @ModelProp
    fun setBrandName(brandName: String) {
        binding.tvBrandName.text = brandName
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnRightKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // With NullOnRecycle, Epoxy passes null on recycle, which clears this listener. The left
        // button receives no listener from this class.
        binding.btnRight.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setCaption(caption: String) {
        binding.tvCaption.text = caption
    }

    @ModelProp
    fun setCaptionVisibility(visibility: Int) {
        // The Int is applied as is, so it must be View.VISIBLE, View.INVISIBLE or View.GONE.
        binding.tvCaption.visibility = visibility
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // The image loads with no placeholder or error drawable, and it is tied to this view's
        // host lifecycle through Glide.with(this).
        Glide.with(this).load(imageUrl).into(binding.ivProduct)
    }

    @ModelProp
    fun setItemTypeName(itemTypeName: String) {
        binding.tvItemTypeName.text = itemTypeName
    }

    @ModelProp
    fun setLeftButtonText(text: String) {
        binding.btnLeft.text = text
    }

    @ModelProp
    fun setLeftButtonVisibility(visibility: Int) {
        binding.btnLeft.visibility = visibility
    }

    @ModelProp
    fun setPrice(price: String) {
        binding.tvPrice.text = price
    }

    @ModelProp
    fun setRegularPrice(regularPrice: String) {
        binding.tvRegularPrice.text = regularPrice
    }

    @ModelProp
    fun setRegularPriceVisibility(visibility: Int) {
        // Hiding the regular price is done only through this prop. An empty regularPrice string
        // still leaves the view at whatever visibility was set here.
        binding.tvRegularPrice.visibility = visibility
    }

    @ModelProp
    fun setRightButtonText(text: String) {
        binding.btnRight.text = text
    }

    @ModelProp
    fun setRightButtonVisibility(visibility: Int) {
        binding.btnRight.visibility = visibility
    }

    @ModelProp
    fun setTags(tags: String) {
        binding.tvTags.text = tags
    }
}
