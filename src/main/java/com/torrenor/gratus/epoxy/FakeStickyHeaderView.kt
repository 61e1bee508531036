/*
 * An Epoxy model view with no props that only inflates a fixed layout; fullSpan is false, so in a
 * grid it does not force itself across the full row.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderFakeStickyHeaderBinding

@Styleable
@ModelView(fullSpan = false)
class FakeStickyHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children are added straight into this
     * ConstraintLayout.
     */
    private val binding = ViewHolderFakeStickyHeaderBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
