/*
 * Shows one selectable credit card row in an Epoxy list: a checkbox, the mark number text and a
 * sub view whose background can be swapped. The enabled and selected props update both the row
 * itself and its checkbox, so the two stay in step. The keyed listener makes the entire row
 * clickable, and Epoxy lays the row out at full width and wrapped height.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCreditCardBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class CreditCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderCreditCardBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setIsEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        binding.cbCreditCard.isEnabled = isEnabled
    }

    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        // The row's own selected state and the checkbox's checked state are both set from this one
        // value.
        this.isSelected = isSelected
        binding.cbCreditCard.isChecked = isSelected
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(keyedListener: KeyedListener<*, View.OnClickListener>?) {
        this.setOnClickListener(keyedListener?.callback)
    }

    @TextProp
    fun setMarkNumber(markNumber: CharSequence) {
        binding.tvCreditCard.text = markNumber
    }

    @ModelProp
    fun setSubBackground(@DrawableRes resId: Int?) {
        // Without a resource, the sub view gets the null_ drawable and no padding. With one, it
        // gets that drawable and padding_m on all four sides.
        if (resId == null) {
            binding.subView.setBackgroundResource(R.drawable.null_)
            binding.subView.setPadding(0, 0, 0, 0)
        } else {
            binding.subView.setBackgroundResource(resId)
            binding.subView.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.padding_m), // left
                    resources.getDimensionPixelOffset(R.dimen.padding_m), // top
                    resources.getDimensionPixelOffset(R.dimen.padding_m), // right
                    resources.getDimensionPixelOffset(R.dimen.padding_m) // bottom
            )
        }
    }

    companion object {
        @Style
        private val STYLE = R.style.Base_Styleable
        val defaultStyle = STYLE
    }
}
