/*
 * Displays one saved address, with name, phone and address text, in an Epoxy list alongside
 * separate set-as-default and delete actions. Epoxy calls the generated setters on bind. The two
 * listener setters attach clicks to their own text views, and the two boolean setters decide
 * whether those actions are enabled.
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
import com.torrenor.gratus.databinding.ViewHolderMemberProfileAddressItemBinding

@Styleable
@ModelView(fullSpan = false)
class MemberProfileAddressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHolderMemberProfileAddressItemBinding.inflate(LayoutInflater.from(context), this, true)

    @TextProp
    fun setAddress(address: CharSequence) {
        binding.tvAddressDesc.text = address
    }

    /**
     * The flag is inverted: true disables tvDefault, so the set-as-default action cannot be used
     * on the address that already is the default.
     */
    @ModelProp
    fun setIsDefault(isDefault: Boolean) {
        binding.tvDefault.isEnabled = !isDefault
    }

    @ModelProp
    fun setIsDeletable(isDeletable: Boolean) {
        binding.tvDelete.isEnabled = isDeletable
    }

    /**
     * A null listener, which Epoxy also passes on recycle because of NullOnRecycle, removes the
     * click handler from tvDefault. The delete listener below follows the same rule for tvDelete.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickDefaultListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.tvDefault.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickDeleteListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.tvDelete.setOnClickListener(listener?.callback)
    }

    @TextProp
    fun setName(name: CharSequence) {
        binding.tvNameDesc.text = name
    }

    @TextProp
    fun setPhone(phone: CharSequence) {
        binding.tvPhoneDesc.text = phone
    }

    companion object {
        @Style
        private val DEFAULT_STYLE = R.style.Base_Styleable_Varying_Height_Width

        val defaultStyle: Int
            get() = DEFAULT_STYLE
    }
}
