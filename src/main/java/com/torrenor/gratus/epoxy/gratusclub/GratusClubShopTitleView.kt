/*
 * Shows the shop section title in an Epoxy list. It has no model properties, so everything it
 * shows comes from its inflated layout and default style.
 */
package com.torrenor.gratus.epoxy.gratusclub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGratusClubShopTitleBinding

@Styleable
@ModelView(fullSpan = false)
class GratusClubShopTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * Inflation attaches the title layout to this view at construction, and no method changes it
     * afterwards.
     */
    private val binding: ViewHolderGratusClubShopTitleBinding =
        ViewHolderGratusClubShopTitleBinding.inflate(LayoutInflater.from(context), this)
}
