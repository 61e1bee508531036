/*
 * Epoxy card for one community post. It writes the title, type name, regular price, detail and
 * call-to-action text into bound views, loads the main image with Glide, and sends clicks on the
 * whole card and on the buy button to separate keyed listeners. Each setter writes straight to the
 * inflated binding, so the props can be applied in any order.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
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
import com.torrenor.gratus.databinding.ViewHolderSwipeableCommunityBinding

/**
 * fullSpan false lets the card take a single column in a multi-column Epoxy layout.
 */
@ModelView(fullSpan = false)
@Styleable
class SwipeableCommunityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Given as a plain style resource rather than a builder.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    private val binding = ViewHolderSwipeableCommunityBinding
            .inflate(LayoutInflater.from(context), this)

    @TextProp
    fun setPostDetail(postDetail: CharSequence) {
        binding.tvPostDetail.text = postDetail
    }

    @ModelProp
    fun setPostMainMediaUrl(imageUrl: String) {
        // Glide shows the placeholder drawable until the image loads, and a new load into the same
        // ImageView replaces the request from a previous bind.
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .into(binding.ivPostMainMedia)
    }

    @ModelProp
    fun setPostRegularPrice(postRegularPrice: String) {
        binding.tvPostRegularPrice.text = postRegularPrice
    }

    @ModelProp
    fun setPostTitle(postTitle: String) {
        binding.tvPostTitle.text = postTitle
    }

    @ModelProp
    fun setPostTypeName(postTypeName: String) {
        binding.tvPostTypeName.text = postTypeName
    }

    @ModelProp
    fun setCtaBtnText(ctaBtnText: String) {
        binding.btnBuyNow.text = ctaBtnText
    }

    /**
     * With NullOnRecycle, Epoxy passes null on recycle, which removes the card's click listener.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(keyedOnClickListener: KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(keyedOnClickListener?.callback)
    }

    /**
     * Same as the card listener, but bound only to the buy button.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnBuyNowKeyedOnClickListener(keyedOnClickListener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnBuyNow.setOnClickListener(keyedOnClickListener?.callback)
    }
}
