/*
 * Footer holding two cart icons, local and international, whose selected states are kept opposite:
 * each select call marks one icon selected and clears the other. The binding is inflated in the
 * property initializer, so it is ready as soon as any constructor returns.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrenor.gratus.databinding.ViewProductFooterCnBinding

class ProductFooterCnView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewProductFooterCnBinding = ViewProductFooterCnBinding.inflate(
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true)

    fun selectInternational() {
        binding.ivProductCart.isSelected = false
        binding.ivProductCartInternational.isSelected = true
    }

    fun selectLocal() {
        binding.ivProductCart.isSelected = true
        binding.ivProductCartInternational.isSelected = false
    }
}
