/*
 * An Epoxy model view that shows an age, a calculated age with its own text color, and an
 * IndicatorCatName text, each set through its own model property. The layout is inflated into this
 * ConstraintLayout once at construction. Every setter writes straight into the bound views, so the
 * order in which Epoxy calls them does not change the result.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderAgeBinding

@ModelView(fullSpan = false)
@Styleable
class AgeView @JvmOverloads constructor(context: Context,
                                        attrs: AttributeSet? = null,
                                        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }

    private val binding = ViewHolderAgeBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setAge(age: String) {
        binding.tvAge.text = age
    }

    @ModelProp
    fun setCalculatedAge(calculatedAge: String) {
        binding.tvCalculatedAge.text = calculatedAge
    }

    @ModelProp
    fun setCalculatedAgeColor(@ColorInt color: Int) {
        // The color is applied to both the calculated age and its title, so the value and its
        // label always share one color.
        listOf(binding.tvCalculatedAge, binding.tvCalculatedAgeTitle).forEach {
            it.setTextColor(color)
        }
    }

    @ModelProp
    fun setIndicatorCatName(indicatorCatName: String) {
        binding.tvIndicatorCatName.text = indicatorCatName
    }

}
