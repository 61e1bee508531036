/*
 * Renders a selectable row with a check box and a title as an Epoxy model view styled by Paris.
 * The generated model calls each annotated setter on bind. Two click setters share one view
 * listener through the plain and keyed fields, so either one can be cleared without losing the
 * other. The selected prop drives both the row's selected state and the check box.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.checkBoxStyle
import com.airbnb.paris.extensions.layoutMarginStartDp
import com.airbnb.paris.extensions.titleStyle
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderRadioTitleBinding

@Styleable(value = "RadioTitleView")
@ModelView(fullSpan = false)
class RadioTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate, which ViewBinding generates for a merge-rooted layout, adds the
     * layout's children directly into this ConstraintLayout. It must be declared before the lazy
     * child getters below, because they read it.
     */
    private val binding: ViewHolderRadioTitleBinding = ViewHolderRadioTitleBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    internal val cbRadio: CheckBox by lazy {
        binding.checkBox
    }

    internal val tvTitle: TextView by lazy {
        binding.textView
    }

    /**
     * The default value names the companion constant, so the model uses the radio selector
     * drawable when no resource is given. Renaming that constant without updating this string
     * breaks the generated model.
     */
    @ModelProp(defaultValue = "DEFAULT_CHECK_BOX_RESOURCE")
    fun setCheckBoxResource(@DrawableRes id: Int) {
        cbRadio.buttonDrawable = ContextCompat.getDrawable(context, id)
    }

    private var plainClickListener: OnClickListener? = null

    private var keyedClickListener: OnClickListener? = null

    @CallbackProp
    fun setClickListener(clickListener: OnClickListener?) {
        // A null callback falls back to the keyed listener, or clears it if there is none. This
        // setter and the keyed one write the same listener, and whichever runs last wins.
        plainClickListener = clickListener
        setOnClickListener(clickListener ?: keyedClickListener)
    }

    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        // Setting the row's own selected state lets selector drawables in the row react, and the
        // check box is checked separately so the two match after a bind.
        this.isSelected = isSelected
        (cbRadio).isChecked = isSelected
    }

    /**
     * Epoxy passes null here on recycle, and a null falls back to the plain click listener, if any.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        keyedClickListener = listener?.callback
        setOnClickListener(keyedClickListener ?: plainClickListener)
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }


    companion object {
        @Style
        private val DEFAULT_STYLE = ExtendableStyleBuilder<RadioTitleView>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)
            checkBoxStyle(R.style.Base_Styleable)
            titleStyle {
                add(R.style.Base_Title)
                // Paris converts dp to pixels, so on a screen density of 2.0 this start margin
                // becomes 80 px.
                layoutMarginStartDp(40)
            }
        }.build()

        val defaultStyle = DEFAULT_STYLE

        const val DEFAULT_CHECK_BOX_RESOURCE = R.drawable.selector_radio_button
    }
}
