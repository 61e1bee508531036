/*
 * A two-step progress indicator in which each step has a label and an icon. Epoxy calls the
 * setters on bind. The text setters fill the labels, and the boolean setters set each step's
 * selected state independently, so both, one or neither step can be selected.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTwoStepsBinding

@Styleable
@ModelView(fullSpan = false)
class TwoStepsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        @Style
        private val styleRes = R.style.Base_Styleable_Varying_Height_Width

        fun getDefaultStyle(): Int {
            return styleRes
        }
    }

    private val binding = ViewHolderTwoStepsBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setIsStep1Selected(isSelected: Boolean) {
        // The label and the icon get the same state, so they switch together.
        binding.tvStep1.isSelected = isSelected
        binding.ivStep1.isSelected = isSelected
    }

    @ModelProp
    fun setIsStep2Selected(isSelected: Boolean) {
        binding.tvStep2.isSelected = isSelected
        binding.ivStep2.isSelected = isSelected
    }

    @TextProp
    fun setStep1Text(text: CharSequence) {
        binding.tvStep1.text = text
    }

    @TextProp
    fun setStep2Text(text: CharSequence) {
        binding.tvStep2.text = text
    }
}
