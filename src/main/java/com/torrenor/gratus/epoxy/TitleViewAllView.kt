/*
 * Renders a title row with a separate view-all text and icon pair as an Epoxy item, styled by
 * Paris. The binding inflates the layout, and the lazy tvTitle exposes its TextView to Paris.
 * style(attrs) in init applies XML attributes once that lazy value exists. The title setters
 * change only the title, while the view-all setters always act on the text and the icon together.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.annotations.StyleableChild
import com.airbnb.paris.extensions.style
import com.airbnb.paris.extensions.titleStyle
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTitleViewAllBinding

@Styleable("TitleView")
@ModelView(fullSpan = false)
class TitleViewAllView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        // region Default Title Values
        const val DEFAULT_IS_ENABLED = true
        const val DEFAULT_IS_BOLD = false
        const val DEFAULT_IS_UNDERLINE = false
        /**
         * A drawable resource of zero means no icon, so by default the title has no left drawable.
         */
        const val DEFAULT_DRAWABLE_RES = 0
        // endregion

        @Style
        val defaultStyle = ExtendableStyleBuilder<TitleView>().also {
            it.add(R.style.Base_Styleable_Varying_Height_Width)
            it.titleStyle(R.style.Base_Title_Varying_Height_Width)
        }.build()
    }

    private val binding: ViewHolderTitleViewAllBinding = ViewHolderTitleViewAllBinding.inflate(LayoutInflater.from(getContext()), this)
    private val tvTitleLazy: Lazy<TextView>

    @StyleableChild(R.styleable.TitleView_titleStyle)
    internal val tvTitle: TextView
        get() = tvTitleLazy.value

    init {
        tvTitleLazy = lazy { binding.textView }

        // This runs after tvTitleLazy is set, because Paris styles the tvTitle child through it.
        style(attrs)
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }

    @ModelProp(defaultValue = "DEFAULT_DRAWABLE_RES")
    fun setDrawableLeft(@DrawableRes drawableResId: Int) {
        // Fills only the start slot; passing 0 clears an icon left by an earlier binding.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0)
    }

    @ModelProp(defaultValue = "DEFAULT_IS_ENABLED")
    fun setIsEnabled(isEnabled: Boolean) {
        tvTitle.isEnabled = isEnabled
    }

    @ModelProp(defaultValue = "DEFAULT_IS_BOLD")
    fun setBold(isBold: Boolean) {
        // Toggles only the fake-bold bit, so an underline set by setUnderline survives, and the
        // reverse holds too.
        tvTitle.paintFlags = if (isBold) {
            tvTitle.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
        } else {
            tvTitle.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
        }
    }

    @ModelProp(defaultValue = "DEFAULT_IS_UNDERLINE")
    fun setUnderline(isUnderLine: Boolean) {
        tvTitle.paintFlags = if (isUnderLine) {
            tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            tvTitle.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    @ModelProp
    fun setViewAllVisibility(visibility: Int) {
        // Both views get the same value; for example, View.GONE hides the text and the icon
        // together.
        binding.tvViewAll.visibility = visibility
        binding.ivViewAll.visibility = visibility
    }

    @CallbackProp
    fun setViewAllClickListener(clickListener: OnClickListener?) {
        binding.ivViewAll.setOnClickListener(clickListener)
        binding.tvViewAll.setOnClickListener(clickListener)
    }

    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        tvTitle.isSelected = isSelected
    }
}
