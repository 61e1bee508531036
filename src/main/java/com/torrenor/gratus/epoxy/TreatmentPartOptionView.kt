/*
 * Shows a quantity picker for one item type as an Epoxy model view, with minus and plus buttons.
 * The two enable setters only store flags. initView runs after the model has set every prop, so it
 * sees the final pair whatever the setter order, then applies enabled state and alpha to both
 * buttons and the quantity text.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTreatmentPartOptionBinding

@ModelView(
        fullSpan = false
)
@Styleable
class TreatmentPartOptionView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    val binding: ViewHolderTreatmentPartOptionBinding = ViewHolderTreatmentPartOptionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both flags start true, so both buttons stay enabled until a model sets them otherwise.
     */
    private var plusEnable = true
    private var minusEnable = true

    @AfterPropsSet
    fun initView() {
        // Dim the quantity when neither button can change it
        if (!plusEnable && !minusEnable) {
            binding.tvQuantity.alpha = .3f
        } else {
            binding.tvQuantity.alpha = 1f
        }

        // For example, plus false and minus true leaves the quantity at full alpha, keeps minus
        // enabled at 1, and disables plus at .3.
        binding.btnMinus.isEnabled = minusEnable
        if (minusEnable) {
            binding.btnMinus.alpha = 1f
        } else {
            binding.btnMinus.alpha = .3f
        }

        binding.btnPlus.isEnabled = plusEnable
        if (plusEnable) {
            binding.btnPlus.alpha = 1f
        } else {
            binding.btnPlus.alpha = .3f
        }
    }

    /**
     * These return the stored flags, which can be ahead of the buttons' actual state until
     * initView runs again.
     */
    fun isPlusEnable() = plusEnable

    fun isMinusEnable() = minusEnable

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setBtnMinusKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnMinus.setOnClickListener(listener?.callback)
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setBtnPlusKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnPlus.setOnClickListener(listener?.callback)
    }

    /**
     * As a TextProp, this text can also be supplied by the model as a string resource.
     */
    @TextProp
    fun setItemTypeName(itemTypeName: CharSequence) {
        binding.tvItemTypeName.text = itemTypeName
    }

    @ModelProp
    fun setMinusEnable(isEnable: Boolean) {
        this.minusEnable = isEnable
    }

    @ModelProp
    fun setPlusEnable(isEnable: Boolean) {
        this.plusEnable = isEnable
    }

    @ModelProp
    fun setQuantity(quantity: Int) {
        binding.tvQuantity.text = quantity.toString()
    }
}
