/*
 * Shows a member's points against a maximum, plus a progress indicator, in an Epoxy list. The
 * generated model calls each setter on bind. Titles and descriptions are TextProps. The point
 * values are plain Strings, so the caller formats them.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderNewGratusPassPlanMemberPointBinding

@Styleable
@ModelView(fullSpan = false)
class NewGratusPassPlanMemberPointView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderNewGratusPassPlanMemberPointBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setCurrentPoint(currentPoint: String) {
        // A ModelProp rather than a TextProp, so only a ready-made String is accepted, never a
        // string resource.
        binding.tvCurrentPoint.text = currentPoint
    }

    @TextProp
    fun setDesc(desc: CharSequence?) {
        binding.tvDesc.text = desc
    }

    @ModelProp
    fun setMaxPoint(maxPoint: String) {
        binding.tvMax.text = maxPoint
    }

    @ModelProp
    fun setProgress(@FloatRange(from = 0.0, to = 100.0) progress: Float) {
        binding.rpcIndicator.setProgress(progress)
    }

    @ModelProp
    fun setProgressColors(colors: Pair<Int, Int>) {
        // The pair is unpacked in order: first goes as the first color argument and second as the
        // second, so swapping the pair swaps the colors.
        binding.rpcIndicator.setProgressColors(colors.first, colors.second)
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
        const val DEFAULT_VISIBILITY = View.GONE
    }
}
