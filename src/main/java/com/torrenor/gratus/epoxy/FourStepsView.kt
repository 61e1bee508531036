/*
 * An Epoxy model view showing four steps, each a label and an icon; boolean props set the selected
 * state and text props set the labels, with no link between steps, so any number can be selected
 * at once.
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
import com.torrenor.gratus.databinding.ViewHolderFourStepsBinding

@Styleable
@ModelView(fullSpan = false)
class FourStepsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewHolderFourStepsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Setting isSelected on both label and icon keeps them in the same state for selector
     * drawables and colors.
     */
    @ModelProp
    fun setIsStep1Selected(isSelected: Boolean) {
        binding.tvStep1.isSelected = isSelected
        binding.tvStep1Icon.isSelected = isSelected
    }

    @ModelProp
    fun setIsStep2Selected(isSelected: Boolean) {
        binding.tvStep2.isSelected = isSelected
        binding.tvStep2Icon.isSelected = isSelected
    }

    @ModelProp
    fun setIsStep3Selected(isSelected: Boolean) {
        binding.tvStep3.isSelected = isSelected
        binding.tvStep3Icon.isSelected = isSelected
    }

    @ModelProp
    fun setIsStep4Selected(isSelected: Boolean) {
        binding.tvStep4.isSelected = isSelected
        binding.tvStep4Icon.isSelected = isSelected
    }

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

    @TextProp
    fun setStep4Text(text: CharSequence) {
        binding.tvStep4.text = text
    }

    /**
     * Same Paris default style as the other model views in this package.
     */
    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
