/*
 * An entry panel for promo, referral and staff ID codes, with a coupons section that collapses and
 * expands. Every constructor funnels into the three-argument one, which inflates the layout and
 * then wires the title row to the toggle. Callers use one of two bind overloads. One fills the
 * promo and referral fields and shows or hides their error texts. The other fills all three fields
 * and sets each button's label and enabled state from whether a code is present. In that overload,
 * an applied promo or referral code disables entry of the other.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewPaymentCartApplyCodeCnBinding

class PaymentCartApplyCodeViewCN : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewPaymentCartApplyCodeCnBinding.inflate(inflater, this, true)

        // Each click flips the coupons section between shown and hidden and swaps the arrow icon
        // to match.
        binding.llToggleTitle.setOnClickListener { toggleCouponsPart(this, it) }
    }

    lateinit var binding: ViewPaymentCartApplyCodeCnBinding

    /**
     * Either view may be null, and then only the other is changed; a null button keeps its current
     * enabled state and alpha.
     */
    private fun applyEnabledState(editText: EditText?, button: TextView?, enableView: Boolean) {
        editText?.isEnabled = enableView
        button?.isEnabled = enableView
        button?.alpha = if (enableView) 1f else 0.5f
    }

    fun bind(promoCode: String?, referralCode: String?, promoCodeError: String?, referralCodeError: String?) {
        binding.etPromoCode.setText(promoCode)
        binding.etReferralCode.setText(referralCode)

        // A null or blank error only hides the text view; any earlier error text stays set but is
        // not visible.
        if (promoCodeError.isNullOrBlank()) {
            binding.tvPromoCodeError.visibility = View.GONE
        } else {
            binding.tvPromoCodeError.visibility = View.VISIBLE
            binding.tvPromoCodeError.text = promoCodeError
        }

        if (referralCodeError.isNullOrBlank()) {
            binding.tvReferralCodeError.visibility = View.GONE
        } else {
            binding.tvReferralCodeError.visibility = View.VISIBLE
            binding.tvReferralCodeError.text = referralCodeError

        }
    }

    /**
     * The blocks run in order, and the referral block can overwrite what the promo block set.
     * Example: promo "A" with referral "B" leaves the promo field and button and the referral
     * field and button all disabled, with both buttons reading Reset.
     */
    fun bind(promoCode: String?, referralCode: String?, staffIdCode: String?) {
        binding.etPromoCode.setText(promoCode)
        binding.etReferralCode.setText(referralCode)
        binding.etStaffIdReferral.setText(staffIdCode)

        if (promoCode.isNullOrBlank()) {
            binding.btnPromoCode.text = resources.getString(R.string.common_button_submit)
            applyEnabledState(binding.etPromoCode, binding.btnPromoCode, true)
        } else {
            binding.btnPromoCode.text = resources.getString(R.string.common_button_reset)
            applyEnabledState(binding.etReferralCode, binding.btnReferralCode, false)
            applyEnabledState(binding.etPromoCode, null, false)
        }

        if (referralCode.isNullOrBlank()) {
            binding.btnReferralCode.text = resources.getString(R.string.common_button_submit)
            // Referral entry is enabled only when no promo code is present.
            applyEnabledState(binding.etReferralCode, binding.btnReferralCode, promoCode.isNullOrBlank())
        } else {
            // An applied referral code disables the promo field and button and locks its own
            // field.
            binding.btnReferralCode.text = resources.getString(R.string.common_button_reset)
            applyEnabledState(binding.etPromoCode, binding.btnPromoCode, false)
            applyEnabledState(binding.etReferralCode, null, false)
        }

        // The staff ID code is handled on its own, without regard to the other two codes.
        if (staffIdCode.isNullOrBlank()) {
            binding.btnStaffIdReferral.text = resources.getString(R.string.common_button_submit)
            applyEnabledState(binding.etStaffIdReferral, binding.btnStaffIdReferral, true)
        } else {
            binding.btnStaffIdReferral.text = resources.getString(R.string.common_button_reset)
            applyEnabledState(binding.etStaffIdReferral, null, false)
        }
    }

    /**
     * The visibility of the coupons section is the only state; the arrow icon follows it.
     */
    private fun toggleCouponsPart(promotionView: PaymentCartApplyCodeViewCN, view: View) {
        if (promotionView.binding.llCouponsPart.visibility == View.VISIBLE) {
            promotionView.binding.llCouponsPart.visibility = View.GONE
            promotionView.binding.ivToggleTitle.setImageResource(R.drawable.sort_down)
        } else {
            promotionView.binding.llCouponsPart.visibility = View.VISIBLE
            promotionView.binding.ivToggleTitle.setImageResource(R.drawable.sort_up)
        }
    }
}
