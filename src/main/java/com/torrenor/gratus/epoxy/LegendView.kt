/*
 * Draws one legend entry, a colored card and a name, as an Epoxy item that sizes to its content
 * through the wrap-width, wrap-height auto layout and uses the base style rather than the
 * varying-size one.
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
import com.torrenor.gratus.databinding.ViewHolderLegendBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, fullSpan = false)
class LegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable
    }

    /**
     * Inflated with attachToParent set to true, so the layout's root is added as a child of this
     * view.
     */
    private val binding = ViewHolderLegendBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setColor(@ColorInt color: Int) {
        binding.cvLegend.setCardBackgroundColor(color)
    }

    @ModelProp
    fun setName(name: String) {
        binding.tvName.text = name
    }
}
