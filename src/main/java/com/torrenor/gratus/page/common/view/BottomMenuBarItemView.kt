/*
 * Draws one bottom menu bar entry, an icon, a title and a count badge, from an inflated layout.
 * Construction inflates first, then reads optional XML attributes for image, title and colour and
 * applies them through the same setters callers use later. Enabled and selected states are passed
 * down to icon and title, so drawables and colours that depend on state follow the item.
 */
package com.torrenor.gratus.page.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewBottomMenuBarItemBinding

class BottomMenuBarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so the layout is already inflated under this view when attributes are
     * applied.
     */
    val binding: ViewBottomMenuBarItemBinding =
        ViewBottomMenuBarItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Views created in code have no attribute set, so the layout's own defaults stay as they
        // are.
        if (attrs == null) {
            return
        }

        // Each attribute is applied only if present, so XML can set any subset of image, title and
        // colour.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BottomMenuBarItemView)

        if (attributes.hasValue(R.styleable.BottomMenuBarItemView_bmi_image)) {
            setImage(attributes.getResourceId(R.styleable.BottomMenuBarItemView_bmi_image, 0))
        }

        if (attributes.hasValue(R.styleable.BottomMenuBarItemView_bmi_title)) {
            setTitle(attributes.getResourceId(R.styleable.BottomMenuBarItemView_bmi_title, 0))
        }

        if (attributes.hasValue(R.styleable.BottomMenuBarItemView_bmi_color)) {
            setTitleColor(attributes.getResourceId(R.styleable.BottomMenuBarItemView_bmi_color, 0))
        }

        // Recycled only after every attribute is read.
        attributes.recycle()
    }

    /**
     * Text is always updated, but the badge shows only for positive counts: 3 shows "3", while 0
     * or below stays INVISIBLE and still keeps its space.
     */
    fun setCount(count: Int) {
        binding.tvCount.text = count.toString()
        if (count > 0) {
            binding.tvCount.visibility = View.VISIBLE
        } else {
            binding.tvCount.visibility = View.INVISIBLE
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.ivIcon.isEnabled = enabled
        binding.tvTitle.isEnabled = enabled
    }

    fun setImage(@DrawableRes resId: Int) {
        binding.ivIcon.setImageResource(resId)
    }

    /**
     * The icon and title follow the item, so their selector drawables and colours can show the
     * selected look.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.ivIcon.isSelected = selected
        binding.tvTitle.isSelected = selected
    }

    fun setTitle(@StringRes resId: Int) {
        binding.tvTitle.setText(resId)
    }

    fun setTitleColor(@ColorRes resId: Int) {
        // Loads a colour state list rather than a single colour, so the title colour can change
        // with enabled and selected state.
        binding.tvTitle.setTextColor(ResourcesCompat.getColorStateList(resources, resId, null))
    }
}
