/*
 * A compound button that inflates its own layout and shows an original and a share label-and-price
 * pair. It also swaps its background to show whether it can be pressed. setButtonPrice fills the
 * four texts, and setEnabled keeps the enabled flag and the background in step.
 */
package com.torrenor.gratus.ui.subscriptionredeem.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewRedeemButtonBinding

class RedeemButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewRedeemButtonBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot true puts the layout inside this view, so no separate
        // addView is needed.
        binding = ViewRedeemButtonBinding.inflate(inflater, this, true)
    }

    /**
     * The o arguments go to the original-price label and value, and the s arguments go to the
     * share-price pair. Callers must keep that pairing or the texts swap.
     */
    fun setButtonPrice(oTitle: String, oPrice: String, sTitle: String, sPrice: String) {
        binding.tvOriginalPriceLabel.setText(oTitle)
        binding.tvSharePriceLabel.setText(sTitle)
        binding.tvOriginalPrice.setText(oPrice)
        binding.tvSharePrice.setText(sPrice)
    }

    /**
     * Any call to setEnabled, including from layout attributes or the framework, also replaces the
     * background. Enabled uses the primary button drawable, and disabled uses the inactive color
     * resource.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            binding.root.background = ContextCompat.getDrawable(context, R.drawable.skittles_button_primary)
        } else {
            binding.root.background = ContextCompat.getDrawable(context, R.color.revamp_inactive)
        }
    }

}
