/*
 * Shows one subscription card in an Epoxy list. The generated model calls each annotated setter,
 * which writes straight into a view of the inflated binding, and Glide loads the product image.
 * The setters share no state besides the binding, so their order does not matter. The Paris
 * default style sizes the card and gives it the card background.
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
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.backgroundRes
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderHomeSubscriptionBinding

@Styleable
@ModelView(fullSpan = false)
class HomeSubscriptionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with this view as the parent, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = ViewHolderHomeSubscriptionBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Adds the strike-through flag once and keeps the existing paint flags, so every price set
        // later is drawn crossed out, while tvPriceDisplay is set on its own.
        this.binding.tvPrice.paintFlags = this.binding.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @TextProp
    fun setTypeShortDesc(typeShortDesc: CharSequence) {
        this.binding.tvTypeShortDesc.text = typeShortDesc
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Glide ties the request to this view's context, and a new load into ivProduct replaces
        // the one last started for that ImageView.
        Glide.with(context)
                .load(imageUrl)
                .into(this.binding.ivProduct)
    }

    @TextProp
    fun setItemTypeName(itemTypeName: CharSequence) {
        this.binding.tvTypeName.text = itemTypeName
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        this.binding.tvTitle.text = title
    }

    @TextProp
    fun setDescription(description: CharSequence) {
        this.binding.tvDescription.text = description
    }

    @TextProp
    fun setPrice(price: CharSequence) {
        this.binding.tvPrice.text = price
    }

    @TextProp
    fun setPriceDisplay(priceDisplay: CharSequence) {
        this.binding.tvPriceDisplay.text = priceDisplay
    }

    @ModelProp
    fun setBtnMoreVisibility(visibility: Int) {
        // One value drives both the label and the icon, so View.GONE, for example, hides both.
        this.binding.tvMore.visibility = visibility
        this.binding.ivMore.visibility = visibility
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnMoreKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // With NullOnRecycle the model passes null when the view is recycled, and that clears both
        // click listeners.
        this.binding.tvMore.setOnClickListener(listener?.callback)
        this.binding.ivMore.setOnClickListener(listener?.callback)
    }

    companion object {
        @Style
        val defaultStyle = ExtendableStyleBuilder<HomeSubscriptionView>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)
            backgroundRes(R.drawable.bg_card)
        }.build()
    }
}
