/*
 * A share option tile that inflates its own layout, reads an optional title and icon from XML
 * attributes, and dims itself when disabled. At runtime it starts disabled, so a caller must call
 * setEnabled(true) to show it at full opacity. The layout preview skips this and keeps it enabled.
 */
package com.torrenor.gratus.page.share.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewShareItemBinding

class ShareItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so binding already exists when init calls setEnabled, which
     * touches llContainer.
     */
    val binding = ViewShareItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        disableOutsideEditMode()
        applyAttributes(attrs)
    }

    private fun disableOutsideEditMode() {
        if (isInEditMode) {
            return
        }
        isEnabled = false
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs == null) return

        context.obtainStyledAttributes(attrs, R.styleable.ShareItemView)
            .apply {
                if (hasValue(R.styleable.ShareItemView_siv_title)) {
                    binding.tvTitle.text = getString(R.styleable.ShareItemView_siv_title)
                }

                if (hasValue(R.styleable.ShareItemView_siv_icon)) {
                    binding.ivIcon.setImageResource(getResourceId(R.styleable.ShareItemView_siv_icon, 0))
                }
            }
            .recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the container is faded to half opacity. The view's own alpha is left unchanged.
        binding.llContainer.alpha = if (enabled) 1f else 0.5f
    }
}
