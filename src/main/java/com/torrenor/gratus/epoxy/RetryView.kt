/*
 * Shows a retry control that fills both dimensions of its parent and spans every column of the
 * Epoxy grid. Its only prop is the retry button's click listener. Its default style combines a
 * base style resource with a white background.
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
import com.torrenor.gratus.databinding.ViewHolderRetryBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, fullSpan = true)
class RetryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views directly under this ConstraintLayout.
     */
    private val retryBinding = ViewHolderRetryBinding.inflate(
            LayoutInflater.from(context), this)

    @CallbackProp
    fun setClickListener(clickListener: View.OnClickListener?) {
        retryBinding.btnRetry.setOnClickListener(clickListener)
    }

    companion object {

        /**
         * Paris builds one style from the base style resource plus a white background, and
         * getDefaultStyle returns it.
         */
        @Style
        private val retryStyle = ExtendableStyleBuilder<View>().apply {
            add(R.style.Base_Styleable)
            backgroundRes(R.color.white)
        }.build()

        fun getDefaultStyle() = retryStyle
    }
}
