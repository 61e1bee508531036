/*
 * Shows a product in a group-buy cart row: an image loaded through Glide, a name, a short
 * description, a group-buy price and a regular price drawn struck through. The strike-through is
 * set once at construction, and later binds only replace the text.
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
import com.torrenor.gratus.databinding.ViewHolderGroupBuyCartProductBinding
import kotlin.jvm.JvmOverloads

@Styleable
@ModelView(fullSpan = false)
class GroupBuyCartProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderGroupBuyCartProductBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * OR-ing the flag keeps any paint flags the style or layout already set. Setting text later
     * does not reset paintFlags, so every recycled bind still shows the regular price crossed out.
     */
    init {
        binding.tvRegularPrice.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    @ModelProp
    fun setGroupBuyPrice(groupBuyPrice: String) {
        binding.tvGroupBuyPrice.text = groupBuyPrice
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        Glide.with(this)
            .load(imageUrl)
            .into(binding.ivProduct)
    }

    @ModelProp
    fun setName(name: String) {
        binding.tvName.text = name
    }

    /**
     * Fills the struck-through TextView. For example, a bound "120" is shown as crossed-out text.
     */
    @ModelProp
    fun setRegularPrice(originalPrice: String) {
        binding.tvRegularPrice.text = originalPrice
    }

    @ModelProp
    fun setShortDescription(shortDescription: String) {
        binding.tvShortDesc.text = shortDescription
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
