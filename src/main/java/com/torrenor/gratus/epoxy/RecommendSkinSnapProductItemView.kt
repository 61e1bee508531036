/*
 * Binds a recommended skin-snap product card with a header title, brand, name, tags and an image.
 * Its text props take nullable CharSequence through Epoxy's TextProp, so the model can also take
 * string resources, and a null leaves the TextView empty. The image loads through Glide with one
 * shared placeholder, and the keyed click listener is cleared on recycle.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderRecommendSkinSnapProductBinding

@Styleable
@ModelView(fullSpan = false)
class RecommendSkinSnapProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderRecommendSkinSnapProductBinding =
        ViewHolderRecommendSkinSnapProductBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    @TextProp
    fun setProductBrandName(productBrandName: CharSequence?) {
        binding.tvProductBrandName.text = productBrandName
    }

    @ModelProp
    fun setProductImgUrl(productImgUrl: String) {
        Glide.with(this)
            .load(productImgUrl)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(binding.ivProduct)
    }

    @TextProp
    fun setProductName(productName: CharSequence?) {
        binding.tvProductName.text = productName
    }

    @TextProp
    fun setTags(tags: CharSequence?) {
        binding.tvTags.text = tags
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        binding.tvProductHeader.text = title
    }

    companion object {
        @Style
        private val DEFAULT_STYLE = R.style.Base_Styleable_Varying_Height_Width

        val defaultStyle = DEFAULT_STYLE
    }
}
