package com.torrenor.gratus.page.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrenor.gratus.databinding.ViewCustomSpinnerBinding

/**
 * A drop-down look-alike: the chosen text in [ViewCustomSpinnerBinding.tvTitle] and an arrow icon.
 * The owner handles the taps and writes the title.
 */
class CustomSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewCustomSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Text and icon follow the enabled state, so their state colours show it.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.tvTitle.isEnabled = enabled
        binding.ivIcon.isEnabled = enabled
    }
}
