/*
 * Displays an order summary with a title, an amount subtotal and an optional member point
 * subtotal. The amount's colour switches between the theme colour and black. The title's
 * horizontal position is set at runtime by rewriting its constraint bias. Each setter changes its
 * own views, so Epoxy may call them in any order.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderMemberPointSummaryBinding

@Styleable
@ModelView(fullSpan = false)
class MemberPointSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderMemberPointSummaryBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setIsRedColorAmount(isRedColorAmount: Boolean) {
        // True resolves R.color.theme and false resolves R.color.black, each through ContextCompat
        // for the current theme.
        binding.tvOrderAmountSubtotal.setTextColor(
            ContextCompat.getColor(
                context,
                if (isRedColorAmount) R.color.theme else R.color.black
            )
        )
    }

    @ModelProp
    fun setOrderAmountSubtotal(orderAmountSubtotal: String) {
        binding.tvOrderAmountSubtotal.text = orderAmountSubtotal
    }

    @ModelProp
    fun setOrderMemberPointAmountSubtotal(orderMemberPointAmountSubtotal: String) {
        // A blank value, such as "" or "  ", hides the amount together with textView44. Any other
        // text shows both views.
        listOf(binding.tvOrderMemberPointAmountSubtotal, binding.textView44).forEach {
            it.visibility = if (orderMemberPointAmountSubtotal.isBlank()) View.GONE else View.VISIBLE
        }
        binding.tvOrderMemberPointAmountSubtotal.text = orderMemberPointAmountSubtotal
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    @ModelProp(defaultValue = "DEFAULT_BIAS")
    fun setTitleHorizontalBias(bias: Float) {
        // The set is cloned from this layout first, so every existing constraint is kept and only
        // the title's bias changes. A bias of 0 places the title at the start of its horizontal
        // constraints, 0.5 centres it, and 1 places it at the end.
        ConstraintSet().run {
            clone(this@MemberPointSummaryView)
            setHorizontalBias(binding.tvTitle.id, bias)
            applyTo(this@MemberPointSummaryView)
        }
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width

        /**
         * Referenced by name in defaultValue, so a model without a bias places the title at the
         * end.
         */
        const val DEFAULT_BIAS = 1f
    }
}
