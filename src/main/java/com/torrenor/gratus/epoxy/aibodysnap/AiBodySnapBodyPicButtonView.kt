/*
 * A labelled button that shows a body part's indicator description above its value. The
 * abp_alignEnd XML attribute aligns both texts to the end, or to the start when it is absent or
 * false, once at construction. updateUI then fills the texts from a Part.
 */
package com.torrenor.gratus.epoxy.aibodysnap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderAiBodySnapBodyPicButtonBinding
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptReportResponse

@StabilityInferred(parameters = 0)
class AiBodySnapBodyPicButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    private val binding = ViewHolderAiBodySnapBodyPicButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.AiBodySnapBodyPicButtonView,
                0, 0
            ).apply {
                // True aligns both texts to the end.
                if (getBoolean(R.styleable.AiBodySnapBodyPicButtonView_abp_alignEnd, false)) {
                    binding.tvPostion.textAlignment = TEXT_ALIGNMENT_TEXT_END
                    binding.tvData.textAlignment = TEXT_ALIGNMENT_TEXT_END
                } else {
                    binding.tvPostion.textAlignment = TEXT_ALIGNMENT_TEXT_START
                    binding.tvData.textAlignment = TEXT_ALIGNMENT_TEXT_START
                }
                // Releases the TypedArray after the attribute has been read.
                recycle()
            }
        }
    }

    /**
     * A null part or a null field leaves the existing text unchanged, so a reused view can keep
     * values from an earlier part.
     */
    fun updateUI(mPart: GetContentsForAiBodySnapSkulptReportResponse.Part?) {
        mPart?.skulptIndicatorDesc?.let { binding.tvPostion.text = it }
        mPart?.valueDisplay?.let { binding.tvData.text = it }
    }
}
