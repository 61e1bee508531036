/*
 * Shows a selectable tile made of a drawable and a radio indicator, as an Epoxy model view with a
 * fixed Paris default style. Epoxy calls the setters on bind, and each one writes to one child or
 * to this view's click handler.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderRadioImageBinding

@Styleable
@ModelView(fullSpan = false)
class RadioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated during construction, so ivImage and ivRadio exist before any setter runs.
     */
    private val binding = ViewHolderRadioImageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A null callback clears the click handler.
     */
    @CallbackProp
    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    @ModelProp
    fun setImageResource(@DrawableRes resId: Int) {
        binding.ivImage.setImageResource(resId)
    }

    /**
     * Only the radio child's selected state changes, so its drawable can show the selected look.
     */
    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        binding.ivRadio.isSelected = isSelected
    }

    companion object {
        /**
         * A plain style resource, applied as this view's default style.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
