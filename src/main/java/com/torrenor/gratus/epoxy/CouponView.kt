/*
 * Renders a coupon card as an Epoxy model view: an image loaded from a URL, a title, a price, an
 * end date, a redeem button and an optional bottom divider. Each setter is an independent Epoxy
 * prop that writes straight into one child of the inflated binding, so the setters can run in any
 * order. Title and price each take a text appearance and a gravity, which default to the companion
 * constants.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCouponViewBinding

@Styleable
@ModelView(fullSpan = false)
class CouponView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        val DEFAULT_TEXT_VIEW_STYLE = R.style.TextAppearance_Content_Medium

        @Style
        private val STYLE = R.style.Base_Styleable_Varying_Height_Width

        const val DEFAULT_GRAVITY = Gravity.START or Gravity.TOP

        val defaultStyle = STYLE
    }

    private val binding = ViewHolderCouponViewBinding.inflate(LayoutInflater.from(context), this)

    @TextProp
    fun setBtnText(text: CharSequence) {
        binding.btnRedeem.text = text
    }

    @TextProp
    fun setEndDate(endDate: CharSequence) {
        binding.tvEndDt.text = endDate
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Any exception thrown while starting the Glide load is swallowed, and the image view
        // keeps whatever it showed before.
        runCatching {
            Glide.with(this)
                    .load(imageUrl)
                    .into(binding.ivImage)
        }
    }

    @ModelProp
    fun setIsBtnEnable(isEnabled: Boolean) {
        binding.btnRedeem.isEnabled = isEnabled
    }

    @ModelProp
    fun setIsShowDivider(isShow: Boolean) {
        binding.vBottomLine.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    @TextProp
    fun setPrice(title: CharSequence) {
        binding.tvPrice.text = title
    }

    @ModelProp(defaultValue = "DEFAULT_TEXT_VIEW_STYLE")
    fun setPriceStyle(@StyleRes style : Int) {
        // Replaces the price's whole text appearance. Epoxy passes DEFAULT_TEXT_VIEW_STYLE when
        // the model sets none.
        TextViewCompat.setTextAppearance(binding.tvPrice, style)
    }

    @ModelProp(defaultValue = "DEFAULT_GRAVITY")
    fun setPriceTextGravity(gravity : Int) {
        binding.tvPrice.gravity = gravity
    }

    @CallbackProp
    fun setRedeemClickListener(clickListener: OnClickListener?) {
        binding.btnRedeem.setOnClickListener(clickListener)
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    @ModelProp(defaultValue = "DEFAULT_TEXT_VIEW_STYLE")
    fun setTitleStyle(@StyleRes style : Int) {
        TextViewCompat.setTextAppearance(binding.tvTitle, style)
    }

    @ModelProp(defaultValue = "DEFAULT_GRAVITY")
    fun setTitleTextGravity(gravity : Int) {
        binding.tvTitle.gravity = gravity
    }
}
