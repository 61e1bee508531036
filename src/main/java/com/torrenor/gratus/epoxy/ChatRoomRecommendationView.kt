/*
 * Epoxy model view for a recommendation card. It shows a title, an index, an image loaded by Glide
 * from a URL, a current and an original price, and two buttons with their own text, visibility and
 * click listeners. Each setter writes straight to one bound child, so props can be applied in any
 * order. The original price gets its strike-through once in init.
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
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderChatRoomRecommendationBinding

@Styleable
@ModelView(fullSpan = false)
class ChatRoomRecommendationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderChatRoomRecommendationBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Only the text of this view is set later, so the strike-through flag stays in place
        // across rebinds.
        binding.tvOriginalPrice.paintFlags = (binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    @TextProp
    fun setBtnLeftText(btnLeftText: CharSequence) {
        binding.btnLeft.text = btnLeftText
    }

    @TextProp
    fun setBtnRightText(btnRightText: CharSequence) {
        binding.btnRight.text = btnRightText
    }

    @ModelProp
    fun setImageUrl(imageUrl: CharSequence) {
        // Glide ties the request to the context's lifecycle. A new load into the same ImageView
        // replaces the earlier request for it.
        Glide.with(context)
            .load(imageUrl)
            .into(binding.ivProduct)
    }

    @ModelProp
    fun setIndex(index: String) {
        binding.tvIndex.text = index
    }

    @ModelProp
    fun setPrice(price: String) {
        binding.tvPrice.text = price
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE). The other visibility setters
     * below take the same.
     */
    @ModelProp
    fun setPriceVisibility(visibility: Int) {
        binding.tvPrice.visibility = visibility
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
    fun setBtnLeftVisibility(btnLeftVisibility: Int) {
        binding.btnLeft.visibility = btnLeftVisibility
    }

    @ModelProp
    fun setBtnRightVisibility(btnRightVisibility: Int) {
        binding.btnRight.visibility = btnRightVisibility
    }

    /**
     * NullOnRecycle makes Epoxy pass null on recycle, which removes the button's listener. A null
     * callback does the same.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnLeftKeyedOnClickListener(keyedOnClickListener: KeyedListener<*, View.OnClickListener?>?) {
        binding.btnLeft.setOnClickListener(keyedOnClickListener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnRightKeyedOnClickListener(keyedOnClickListener: KeyedListener<*, View.OnClickListener?>?) {
        binding.btnRight.setOnClickListener(keyedOnClickListener?.callback)
    }

    companion object {
        /**
         * The default style is a plain style resource with no extra child styling.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
