/*
 * An Epoxy item that wraps a single ProgressBar and sets its progress from the model. ProgressBar
 * itself clamps the value to its own range.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderProgressBarBinding

@Styleable
@ModelView(fullSpan = false)
class ProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated straight into this ConstraintLayout, and the binding is kept for the
     * setter.
     */
    private val binding = ViewHolderProgressBarBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setProgress(progress: Int) {
        // An out-of-range value is clamped by ProgressBar to its min and max rather than rejected.
        binding.progressBar.progress = progress
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
