/*
 * Shows a three-step indicator as an Epoxy model view. Each step pairs a label with an icon, and
 * each step's selection prop sets isSelected on both views. Steps are set on their own, so any
 * number of them, including none, can be selected at once.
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
import com.torrenor.gratus.databinding.ViewHolderThreeStepsBinding

@ModelView(fullSpan = false)
@Styleable
class ThreeStepsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderThreeStepsBinding =
        ViewHolderThreeStepsBinding.inflate(LayoutInflater.from(context), this)

    @TextProp
    fun setStep1Text(text: CharSequence) {
        binding.tvStep1.text = text
    }

    @TextProp
    fun setStep2Text(text: CharSequence) {
        binding.tvStep2.text = text
    }

    @TextProp
    fun setStep3Text(text: CharSequence) {
        binding.tvStep3.text = text
    }

    @ModelProp
    fun setIsStep1Selected(isSelected: Boolean) {
        // Setting the label and the icon together keeps both in the same selected state, which
        // adds or removes the selected state in their drawable state.
        binding.tvStep1.isSelected = isSelected
        binding.ivStep1.isSelected = isSelected
    }

    @ModelProp
    fun setIsStep2Selected(isSelected: Boolean) {
        binding.tvStep2.isSelected = isSelected
        binding.ivStep2.isSelected = isSelected
    }

    @ModelProp
    fun setIsStep3Selected(isSelected: Boolean) {
        binding.tvStep3.isSelected = isSelected
        binding.ivStep3.isSelected = isSelected
    }

    companion object {
        @field:Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
