/*
 * Shows a full-screen payment failure item in an Epoxy list. Its only bound input is the click
 * listener for the check-purchase-history button. Everything else comes from the inflated layout
 * and the default style, which adds a white background.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.backgroundRes
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderPaymentFailureBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, fullSpan = true)
class PaymentFailureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle: com.airbnb.paris.styles.Style = ExtendableStyleBuilder<View>().apply {
            add(R.style.Base_Styleable)
            backgroundRes(R.color.white)
        }.build()
    }

    private val binding = ViewHolderPaymentFailureBinding.inflate(LayoutInflater.from(context), this)

    @CallbackProp
    fun setClickListener(clickListener: View.OnClickListener?) {
        binding.btnCheckPurchaseHistory.setOnClickListener(clickListener)
    }
}
