/*
 * Shows one payment location, with shop name and phone, as an Epoxy item. The whole row can be
 * tapped through a keyed click listener. The view holds nothing beyond its inflated child views.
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
import com.torrenor.gratus.databinding.ViewHolderPaymentLocationBinding

@Styleable
@ModelView(fullSpan = false)
class PaymentLocationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderPaymentLocationBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(callback: KeyedListener<*, View.OnClickListener>?) {
        // Registers on this view itself, so a tap anywhere in the row triggers it. A null
        // KeyedListener, as on recycle, removes the listener.
        setOnClickListener(callback?.callback)
    }

    /**
     * The parameter is non-null, so Epoxy treats the shop name, and likewise the phone below, as
     * required text on the generated model.
     */
    @TextProp
    fun setShopName(shopName: CharSequence) {
        binding.tvShopName.text = shopName
    }

    @TextProp
    fun setShopPhone(shopPhone: CharSequence) {
        binding.tvShopPhone.text = shopPhone
    }
}
