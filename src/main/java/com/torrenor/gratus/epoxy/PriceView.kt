/*
 * An Epoxy item that shows a title, a discounted price, a struck-through regular price and an
 * optional subtitle. The strike-through is applied once at construction, so the price setters only
 * change text. The model controls the regular price's visibility directly with a raw View
 * visibility constant.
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
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderPriceBinding

@Styleable
@ModelView(fullSpan = false)
class PriceView @JvmOverloads constructor
(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderPriceBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        // This default lets a model leave the subtitle unset. Being blank, it makes setSubtitle
        // hide the subtitle view.
        const val DEFAULT_SUBTITLE : String = ""

        @Style
        @Suppress("UNUSED")
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }

    init {
        // Regular price is shown struck through
        binding.tvRegularPrice.apply {
            // OR adds the strike-through flag and keeps any paint flags the text view already has.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    @ModelProp
    fun setDiscountedPrice(discountedPrice: String) {
        binding.tvDiscountedPrice.text = discountedPrice
    }

    @ModelProp
    fun setRegularPrice(regularPrice: String) {
        binding.tvRegularPrice.text = regularPrice
    }

    @ModelProp
    fun setRegularPriceVisibility(value: Int) {
        // The value is applied unchanged, so it must be View.VISIBLE, View.INVISIBLE or View.GONE.
        binding.tvRegularPrice.visibility = value
    }

    @ModelProp(defaultValue = "DEFAULT_SUBTITLE")
    fun setSubtitle(subtitle: String) {
        // An empty or whitespace-only subtitle, such as "  ", hides the view and leaves the old
        // text in it unseen.
        when (subtitle.isBlank()) {
            true -> binding.tvSubtitle.visibility = View.GONE
            else -> {
                binding.tvSubtitle.text = subtitle
                // Visibility is restored every time, because a recycled view may have been hidden
                // by an earlier blank subtitle.
                binding.tvSubtitle.visibility = View.VISIBLE
            }
        }
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
