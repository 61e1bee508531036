/*
 * Renders a check box next to a title text as an Epoxy model view. Each prop setter writes
 * straight into the inflated binding's check box or text view. The Paris default style in the
 * companion sets the layout params and styles both the check box and the title. Null drawables,
 * spannables or titles leave the current content as it is, so a recycled row keeps its last value
 * until a non-null one arrives.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.checkBoxStyle
import com.airbnb.paris.extensions.titleStyle
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCheckBoxTitleBinding

@Styleable("CheckBoxTitleView")
@ModelView(fullSpan = false)
class CheckBoxTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once at construction with this view as the parent, so the layout's children live
     * inside this ConstraintLayout.
     */
    private val binding: ViewHolderCheckBoxTitleBinding = ViewHolderCheckBoxTitleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both children are read lazily from the binding on first access and stay the same instances
     * for the life of the view.
     */
    internal val cbCheckBox: CheckBox by lazy { binding.checkBox }
    internal val tvTitle: TextView by lazy { binding.textView }

    @ModelProp
    fun setButtonDrawable(
        @DrawableRes resId: Int?
    ) {
        // A null id skips the call, so the previous button drawable stays in place.
        resId?.let {
            cbCheckBox.setButtonDrawable(resId)
        }
    }

    @ModelProp
    fun setIsChecked(isChecked: Boolean) {
        cbCheckBox.isChecked = isChecked
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedCheckedChangeListener(listener: KeyedListener<*, CompoundButton.OnCheckedChangeListener>?) {
        // With NullOnRecycle, Epoxy passes null on recycle, which detaches the callback so it
        // cannot fire for the next item bound here.
        cbCheckBox.setOnCheckedChangeListener(if (listener != null) listener.callback else null)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // The listener goes on the whole row, not on the check box or the title.
        setOnClickListener(if (listener != null) listener.callback else null)
    }

    @ModelProp
    fun setSpannableString(spannableString: SpannableString?) {
        // LinkMovementMethod makes clickable spans in the string react to taps. It is never reset,
        // so it stays on even if setTitle writes plain text later.
        spannableString?.let {
            tvTitle.text = it
            tvTitle.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        // This writes the same TextView as setSpannableString, so whichever setter runs last
        // decides the text.
        title?.let { tvTitle.text = it }
    }

    companion object {
        @Style
        val defaultStyle: com.airbnb.paris.styles.Style = ExtendableStyleBuilder<CheckBoxTitleView>().apply {
            add(R.style.Base_Styleable_Layout_Params)
            checkBoxStyle(R.style.Base_Selectable_Item_Borderless)
            titleStyle(R.style.Base_Title)
        }.build()
    }
}
