/*
 * Treatment row whose layout is inflated into this FrameLayout. Its enabled and selected states
 * are passed down to the child views. The binding is public so callers fill the row's content.
 * Disabling greys the title and subtitle and disables the duration and radio. Selection is
 * mirrored only onto the radio icon.
 */
package com.torrenor.gratus.page.smartplanner.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewSmartPlannerTreatmentItemBinding

class SmartPlannerTreatmentItemView @JvmOverloads constructor (context: Context, attributeSet: AttributeSet? = null,
                                                               defStyleAttr: Int = 0)
    : FrameLayout(context, attributeSet, defStyleAttr){

    val binding =
        ViewSmartPlannerTreatmentItemBinding.inflate((getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), this, true)


    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.ctvDuration.isEnabled =  enabled
        binding.ivRadio.isEnabled =  enabled
        // Enabled text is black for the title and gray8 for the subtitle; when disabled, both use
        // grayC.
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, if (enabled) R.color.black else R.color.grayC))
        binding.tvSubtitle.setTextColor(ContextCompat.getColor(context, if (enabled) R.color.gray8 else R.color.grayC))
    }

    /**
     * The radio image reflects selection through its own selected state.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.ivRadio.isSelected = selected
    }



}
