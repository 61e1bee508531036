/*
 * An Epoxy stepper item that shows a quantity between minus and plus buttons. Clicks only reach
 * the listeners passed in from the model, and the view never changes the number itself. The caller
 * has to rebuild the model with the new quantity for the display to change.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderQuantityControlBinding

@Styleable
@ModelView(fullSpan = false)
class QuantityControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderQuantityControlBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setQuantity(quantity: Int) {
        // The value is shown as plain decimal text with no bounds check, so 0 and negative numbers
        // appear as given; for example, -1 shows "-1".
        binding.tvQuantity.text = quantity.toString()
    }

    @CallbackProp
    fun setBtnMinusClickListener(clickListener: View.OnClickListener?) {
        // A null listener removes the click handler, which Epoxy does automatically for callback
        // props on unbind.
        binding.btnMinus.setOnClickListener(clickListener)
    }

    @CallbackProp
    fun setBtnPlusClickListener(clickListener: View.OnClickListener?) {
        binding.btnPlus.setOnClickListener(clickListener)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
