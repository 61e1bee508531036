/*
 * Menu entry view that inflates its layout binding into itself and sets its icon, title and title
 * line count. These are set either through setImage, setTitle and setLines or from PlusMenuItem
 * XML attributes read once at construction.
 */
package com.torrenor.gratus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewPlusMenuItemBinding

class PlusMenuItemView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Must stay declared above init, because initializers run in order and the setters called from
    // init dereference binding.
    private val binding = ViewPlusMenuItemBinding.inflate(LayoutInflater.from(context), this)

    fun setImage(@DrawableRes resId: Int) {
        binding.iv.setImageResource(resId)
    }

    fun setTitle(@StringRes resId: Int) {
        binding.tv.setText(resId)
    }

    fun setLines(lines: Int) {
        binding.tv.setLines(lines)
    }

    init {
        // Skipped for views created in code without attrs. The TypedArray is recycled right after
        // the apply block, so nothing may read it later.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.PlusMenuItem, defStyleAttr, R.style.PlusMenuItem)
                .apply {
                    // Each attribute is applied only if present, so missing ones leave whatever
                    // the inflated layout defines.
                    if (hasValue(R.styleable.PlusMenuItem_pmi_image)) {
                        setImage(getResourceId(R.styleable.PlusMenuItem_pmi_image, 0))
                    }
                    if (hasValue(R.styleable.PlusMenuItem_pmi_title)) {
                        setTitle(getResourceId(R.styleable.PlusMenuItem_pmi_title, 0))
                    }
                    if (hasValue(R.styleable.PlusMenuItem_pmi_titleLines)) {
                        setLines(getInt(R.styleable.PlusMenuItem_pmi_titleLines, 0))
                    }
                }
                .recycle()
        }
    }
}
