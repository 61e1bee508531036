/*
 * Shows a static header row in an Epoxy list; it has no props, so the view is the same on every
 * bind. Its only work is inflating the layout when the view is constructed, and the Paris default
 * style shared with the other rows in this package sets its size.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderNewGratusPassBasicPlanHeaderBinding

@Styleable
@ModelView(fullSpan = false)
class NewGratusPassBasicPlanHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderNewGratusPassBasicPlanHeaderBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
        const val DEFAULT_VISIBILITY = View.GONE
    }
}
