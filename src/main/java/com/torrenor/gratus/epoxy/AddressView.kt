/*
 * An Epoxy row that shows an address with its contact person and number, plus a radio whose
 * selected state comes from the model. Taps anywhere on the row go to the keyed listener; init
 * makes the radio non-clickable so that it does not consume taps.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderAddressBinding

@Styleable
@ModelView(fullSpan = false)
class AddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    private val binding = ViewHolderAddressBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.ivRadio.isClickable = false
    }

    @TextProp
    fun setAddress(address: CharSequence) {
        binding.tvAddress.text = address
    }

    @TextProp
    fun setContactNo(contactNo: CharSequence) {
        binding.tvContactNo.text = contactNo
    }

    @TextProp
    fun setContactPerson(contactPerson: CharSequence) {
        binding.tvContactPerson.text = contactPerson
    }

    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        // Only changes how the radio looks; it does not handle clicks.
        binding.ivRadio.isSelected = isSelected
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // Set on the row itself; a null listener clears it.
        this.setOnClickListener(listener?.callback)
    }
}
