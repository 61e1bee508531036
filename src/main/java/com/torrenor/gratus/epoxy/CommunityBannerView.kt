/*
 * Epoxy view for a community banner: the generated model's props load the main image through Glide
 * into ivPostMainMedia, set the title, detail and call-to-action button text, and attach two click
 * listeners, one for the whole banner and one for the buy button. Each setter writes straight into
 * the inflated binding, so the props can be applied in any order.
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
import com.torrenor.gratus.databinding.ViewHolderCommunityBannerBinding

/**
 * Paris applies defaultStyle unless the model supplies another style, and fullSpan = false keeps
 * the item from being forced to span the full width of a grid.
 */
@Styleable
@ModelView(fullSpan = false)
class CommunityBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    private val binding: ViewHolderCommunityBannerBinding =
        ViewHolderCommunityBannerBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setPostMainMedia(imageUrl: String) {
        Glide.with(context)
            .load(imageUrl)
            .into(binding.ivPostMainMedia)
    }

    @TextProp
    fun setPostTitle(postTitle: CharSequence) {
        binding.tvPostTitle.text = postTitle
    }

    @TextProp
    fun setPostDetail(postDetail: CharSequence) {
        binding.tvPostDetail.text = postDetail
    }

    @ModelProp
    fun setCtaBtnText(ctaBtnText: String) {
        binding.btnBuyNow.text = ctaBtnText
    }

    /**
     * NullOnRecycle makes Epoxy pass null when the view is recycled, so listener?.callback removes
     * the banner's click listener rather than keeping the previous item's.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<out Any, View.OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnBuyNowKeyedOnClickListener(listener: KeyedListener<out Any, View.OnClickListener>?) {
        binding.btnBuyNow.setOnClickListener(listener?.callback)
    }
}
