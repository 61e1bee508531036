/*
 * Shows a selectable row with a CheckBox, a title, an optional description and a remark, as an
 * Epoxy model view styled through Paris. Epoxy calls the annotated setters on bind, and each one
 * updates one child. Selection is held twice: in this view's selected state and in the CheckBox's
 * checked state. The companion holds the defaults for the remark color, the remark visibility and
 * the CheckBox drawable. It also holds a style that indents the title and the description.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.checkBoxStyle
import com.airbnb.paris.extensions.descriptionStyle
import com.airbnb.paris.extensions.layoutMarginStartDp
import com.airbnb.paris.extensions.titleStyle
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderRadioTitleDescBinding

@Styleable("RadioTitleDescView")
@ModelView(fullSpan = false)
class RadioTitleDescView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated during construction, so the lazy child references below always resolve to existing
     * views.
     */
    private val binding = ViewHolderRadioTitleDescBinding.inflate(LayoutInflater.from(context), this)
    internal val cbRadio: CheckBox by lazy { binding.checkBox }
    internal val tvTitle: TextView by lazy { binding.textView }
    internal val tvDesc: TextView by lazy { binding.textViewDesc }

    @TextProp
    fun setRemark(remark: CharSequence?) {
        binding.tvRemark.text = remark
    }

    /**
     * When the model leaves this unset, the remark is drawn in black.
     */
    @ModelProp(defaultValue = "DEFAULT_COLOR")
    fun setRemarkColor(@ColorInt color: Int) {
        binding.tvRemark.setTextColor(color)
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }

    @TextProp
    fun setDesc(desc: CharSequence?) {
        tvDesc.text = desc
    }

    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        // This marks this view and, through the ViewGroup, every child as selected. The next line
        // keeps the CheckBox's checked state the same as the selected state.
        setSelected(isSelected)
        cbRadio.isChecked = isSelected
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // A null listener, including the one Epoxy passes on recycle, clears any earlier click
        // listener.
        setOnClickListener(listener?.callback)
    }

    /**
     * The default hides the remark, so remark text and color show only after the model sets this
     * to a visible value.
     */
    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setRemarkVisibility(visibility: Int) {
        binding.tvRemark.visibility = visibility
    }

    /**
     * Only the CheckBox is affected. The title and description keep their style margin either way.
     */
    @ModelProp
    fun setRadioButtonVisibility(visibility: Int) {
        cbRadio.visibility = visibility
    }

    /**
     * The drawable is looked up again on every bind and replaces the CheckBox's button drawable.
     */
    @ModelProp(defaultValue = "DEFAULT_CHECK_BOX_RESOURCE")
    fun setCheckBoxResource(@DrawableRes id: Int) {
        cbRadio.buttonDrawable = ContextCompat.getDrawable(context, id)
    }

    companion object {

        @ColorInt
        const val DEFAULT_COLOR = Color.BLACK

        const val DEFAULT_VISIBILITY = View.GONE

        @DrawableRes
        const val DEFAULT_CHECK_BOX_RESOURCE = R.drawable.selector_radio_button

        @Style
        val defaultStyle = ExtendableStyleBuilder<RadioTitleDescView>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)
            checkBoxStyle(R.style.Base_Styleable)
            titleStyle {
                add(R.style.Base_Title)
                // Indents the title 40dp from the start; the description below gets the same
                // indent, so the two texts line up.
                layoutMarginStartDp(40)
            }
            descriptionStyle {
                add(R.style.Base_Title)
                layoutMarginStartDp(40)
            }
        }.build()
    }
}
