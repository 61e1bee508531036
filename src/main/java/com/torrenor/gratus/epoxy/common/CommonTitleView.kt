/*
 * Defines a title row for Epoxy lists. Epoxy builds a model from the annotated view, and its one
 * prop, setContent, writes the given string into the inflated title text view. Paris applies
 * defaultStyle as the row's base style.
 */
package com.torrenor.gratus.epoxy.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommonTitleBinding

@Styleable
@ModelView(fullSpan = false)
class CommonTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this view itself, so the title layout becomes this view's
     * content.
     */
    private val commonTitleBinding: ViewHolderCommonTitleBinding =
        ViewHolderCommonTitleBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setContent(strTitle: String) {
        commonTitleBinding.apply {
            tvTitle.text = strTitle
        }
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

}
