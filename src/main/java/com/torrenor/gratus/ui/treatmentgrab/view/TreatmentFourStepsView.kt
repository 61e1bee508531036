/*
 * Static Epoxy model view with no props: it only inflates its layout into itself when constructed
 * and exposes a Paris default style. All of its content therefore comes from the layout resource.
 */
package com.torrenor.gratus.ui.treatmentgrab.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTreatmentFourStepsBinding

/**
 * MATCH_WIDTH_WRAP_HEIGHT makes Epoxy size the view to full width and to its content's height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
@Styleable
class TreatmentFourStepsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewHolderTreatmentFourStepsBinding = ViewHolderTreatmentFourStepsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable
    }
}
