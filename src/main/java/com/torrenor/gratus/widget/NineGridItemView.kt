/*
 * Compound view that inflates its layout binding into itself and exposes the title, image, middle
 * text, overlay and image background children as read-only properties, so callers style them
 * directly. XML attributes come from the PlusMenuItem styleable, the same set PlusMenuItemView
 * reads. They are applied once, at construction, through setImage, setTitle and setLines.
 */
package com.torrenor.gratus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewNineGridItemBinding

class NineGridItemView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Declared before the init block, so it is inflated first. Kotlin runs property initializers
    // and init blocks in textual order, and the attribute handling below needs binding to exist.
    private val binding = ViewNineGridItemBinding.inflate(LayoutInflater.from(context), this)

    // Each getter reads through binding on every access instead of caching, so it returns the
    // inflated child.
    val nameView: TextView get() = binding.tv

    val imageView: LifeCycleImageView get() = binding.iv

    val middleTextView: TextView get() = binding.tv2

    val overlayImage: ImageView get() = binding.overlayIv

    val imageBackgroundView: ImageView get() = binding.ivBg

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
        // Only views inflated from XML have attrs; views built in code skip this and keep the
        // layout's own image and text. R.style.PlusMenuItem supplies defaults only when
        // defStyleAttr is 0 or is not found in the theme.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.PlusMenuItem, defStyleAttr, R.style.PlusMenuItem)
                .apply {
                    // hasValue guards each setter, so an absent attribute leaves the layout's
                    // value untouched instead of writing resource id 0 or zero lines.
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
