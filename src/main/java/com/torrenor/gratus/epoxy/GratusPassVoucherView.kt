/*
 * Binds a voucher's details into an Epoxy row. Text fields go straight to their TextViews, Glide
 * loads the image URL, and the status line takes its text and its color from two separate props.
 * Each setter writes one view, so they can run in any order.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGratusPassVoucherBinding
import kotlin.jvm.JvmOverloads

@Styleable
@ModelView(fullSpan = false)
class GratusPassVoucherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderGratusPassVoucherBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    @ModelProp
    fun currencyDescription(currencyDescription: String) {
        binding.tvCurrencyDescription.text = currencyDescription
    }

    @ModelProp
    fun setContractEndDateTime(contractEndDateTime: String) {
        binding.tvContractEndDateTime.text = contractEndDateTime
    }

    @ModelProp
    fun setHowToGet(howToGet: String) {
        binding.tvHowToGet.text = howToGet
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        Glide.with(this)
            .load(imageUrl)
            .into(binding.ivVoucher)
    }

    @ModelProp
    fun setItemTypePrice(itemTypePrice: String) {
        binding.tvItemTypePrice.text = itemTypePrice
    }

    /**
     * Changes only the text. The color set by setStatusTextColor stays until that prop is bound
     * again.
     */
    @ModelProp
    fun setStatus(status: String) {
        binding.tvStatus.text = status
    }

    /**
     * Expects a packed ARGB color value, not a resource id. For example, 0xFFFF0000.toInt() gives
     * opaque red, while an R.color id passed here would be read as a raw color.
     */
    @ModelProp
    fun setStatusTextColor(@ColorInt color: Int) {
        binding.tvStatus.setTextColor(color)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
