/*
 * Builds a special-offer card for Epoxy lists, where each prop setter writes straight into one
 * bound view. The image loads asynchronously through Glide, and the add-to-cart click listener is
 * cleared on recycle. The default style adds a gray background to the base sizing style.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.backgroundRes
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSpecialOfferBinding

@Styleable
@ModelView(fullSpan = false)
class SpecialOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderSpecialOfferBinding.inflate(LayoutInflater.from(context), this)

    init {
        // A TextView with marquee ellipsizing only scrolls while selected, so the title is
        // selected once here.
        binding.tvTitle.isSelected = true
    }

    @ModelProp
    fun setDesc(desc: String) {
        binding.tvDesc.text = desc
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Glide cancels any earlier request on the same ImageView, so a recycled card cannot show
        // a stale image.
        Glide.with(context).load(imageUrl).into(binding.ivTreatmentImage)
    }

    @ModelProp
    fun setName(name: String) {
        binding.tvName.text = name
    }

    @ModelProp
    fun setPrice(price: String) {
        binding.tvPrice.text = price
    }

    /**
     * With NullOnRecycle, Epoxy passes null on recycle, which removes the click listener from the
     * button.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnAddToCartKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnAddToCart.setOnClickListener(listener?.callback)
    }

    companion object {
        @Style
        val defaultStyle = ExtendableStyleBuilder<View>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)
            backgroundRes(R.color.grayD)
        }.build()
    }
}
