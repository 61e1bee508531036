/*
 * A panel with a promo code row and a referral row plus a coupons section that collapses and
 * expands. Each row is put into its Apply or Reset state from the code passed to bind. Every
 * constructor funnels into the three-argument one, which inflates the layout before wiring the
 * click listener on the title row.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewPaymentCartApplyCodesBinding

class PaymentCartApplyCodesView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewPaymentCartApplyCodesBinding.inflate(inflater, this, true)

        binding.llToggleTitle.setOnClickListener { toggleCouponsPart(this, it) }
    }

    lateinit var binding: ViewPaymentCartApplyCodesBinding

    /**
     * isPromoCodeVisible defaults to true. When it is false, the promo row is hidden and its state
     * is left as it was. A non-blank code such as "SAVE" shows that code with Reset, while a null
     * or blank code clears the row back to Apply.
     */
    fun bind(promoCode: String?, referralCode: String?, isPromoCodeVisible: Boolean = true) {
        if (isPromoCodeVisible) {
            binding.promoCodeItem.visibility = View.VISIBLE
            if (!promoCode.isNullOrBlank()) {
                binding.promoCodeItem.setAsResetView(promoCode)
            } else {
                binding.promoCodeItem.setAsNormalView()
            }
        } else {
            binding.promoCodeItem.visibility = View.GONE
        }

        // The referral row is updated on every call whatever the promo flag says; its visibility
        // is not changed here.
        if (!referralCode.isNullOrBlank()) {
            binding.referralItem.setAsResetView(referralCode)
        } else {
            binding.referralItem.setAsNormalView()
        }
    }

    private fun toggleCouponsPart(promotionView: PaymentCartApplyCodesView, view: View) {
        // Each call flips the section and sets the matching up or down arrow.
        if (promotionView.binding.llCouponsPart.visibility == View.VISIBLE) {
            promotionView.binding.llCouponsPart.visibility = View.GONE
            promotionView.binding.ivToggleTitle.setImageResource(R.drawable.sort_down)
        } else {
            promotionView.binding.llCouponsPart.visibility = View.VISIBLE
            promotionView.binding.ivToggleTitle.setImageResource(R.drawable.sort_up)
        }
    }
}
