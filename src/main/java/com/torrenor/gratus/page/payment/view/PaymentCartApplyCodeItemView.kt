/*
 * A single code-entry row with an input field and an action button, which callers switch among
 * three display states: disabled, editable with an Apply button, or read-only with a Reset button.
 * Construction inflates the layout first and only then reads the optional hint attribute, because
 * the hint is written into the inflated input field. In the layout editor nothing is inflated, so
 * binding stays unset there.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewPaymentCartApplyCodeItemBinding

class PaymentCartApplyCodeItemView : FrameLayout {

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateBinding()
        applyAttributes(attrs)
    }

    /**
     * Assigned only by inflateBinding; it stays uninitialised in edit mode, so the state setters
     * below must not run there.
     */
    lateinit var binding: ViewPaymentCartApplyCodeItemBinding

    private fun inflateBinding() {
        if (isInEditMode) {
            return
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewPaymentCartApplyCodeItemBinding.inflate(inflater, this, true)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Skips when there are no XML attributes or when inflation was skipped in edit mode, since
        // the hint targets the inflated field.
        if (attrs == null || !::binding.isInitialized) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaymentCartApplyCodeItemView)
        if (typedArray.hasValue(R.styleable.PaymentCartApplyCodeItemView_pcac_hint)) {
            binding.etCode.hint = typedArray.getString(R.styleable.PaymentCartApplyCodeItemView_pcac_hint)
        }

        typedArray.recycle()
    }

    private fun setButtonEnabled(enabled: Boolean) {
        binding.tvButton.isEnabled = enabled
        // Half opacity shows the disabled look alongside the enabled flag.
        binding.tvButton.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Clears any typed code and locks both the field and the button, which still reads Apply.
     */
    fun setAsDisabledView() {
        binding.etCode.setText("")
        binding.etCode.isEnabled = false
        binding.tvButton.setText(R.string.common_button_apply)
        setButtonEnabled(false)
    }

    fun setAsNormalView() {
        binding.etCode.setText("")
        binding.etCode.isEnabled = true
        binding.tvButton.setText(R.string.common_button_apply)
        setButtonEnabled(true)
    }

    /**
     * Shows an applied code read-only; the button stays enabled and reads Reset so the user can
     * clear it.
     */
    fun setAsResetView(code: String) {
        binding.etCode.setText(code)
        binding.etCode.isEnabled = false
        binding.tvButton.setText(R.string.common_button_reset)
        setButtonEnabled(true)
    }
}
