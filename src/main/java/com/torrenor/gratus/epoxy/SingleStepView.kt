/*
 * A non-full-span Epoxy view showing one step label with a matching icon. Epoxy's generated model
 * calls the annotated setters on bind, and the Paris style linked in the companion supplies its
 * default look.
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
import com.torrenor.gratus.databinding.ViewHolderSingleStepBinding

@Styleable
@ModelView(fullSpan = false)
class SingleStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument inflate adds the layout's views directly under this ConstraintLayout.
     */
    private val binding: ViewHolderSingleStepBinding =
        ViewHolderSingleStepBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setIsStep1Selected(isSelected: Boolean) {
        // Label and icon always take the same selected state, so their state-based drawables
        // switch together.
        binding.tvStep1.isSelected = isSelected
        binding.ivStep1.isSelected = isSelected
    }

    @TextProp
    fun setStep1Text(text: CharSequence) {
        binding.tvStep1.text = text
    }

    companion object {
        @Style
        private val styleResId = R.style.Base_Styleable_Varying_Height_Width
        val defaultStyle get() = styleResId
    }
}
