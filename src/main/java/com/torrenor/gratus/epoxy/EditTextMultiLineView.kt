/*
 * Wraps a WatcherAwareEditText as an Epoxy row with a hint, a keyed text value, a background and a
 * single TextWatcher callback. Watchers are cleared both when a new one is set and when Epoxy
 * recycles the view, so a reused row doesn't report edits to a previous model's watcher. Paris
 * styling from the XML attributes is applied during construction.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.editTextStyle
import com.airbnb.paris.extensions.style
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderEditTextBinding

@Styleable("EditTextMultiLineView")
@ModelView(fullSpan = false)
class EditTextMultiLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderEditTextBinding = ViewHolderEditTextBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * The initializer runs on first access, and by then binding has already been assigned, since
     * it is declared earlier.
     */
    internal val etEditText: WatcherAwareEditText by lazy {
        binding.editText
    }

    init {
        // Applies Paris styling from the XML attributes before focus flags are set.
        style(attrs)
        etEditText.isFocusable = true
        etEditText.isFocusableInTouchMode = true
    }

    /**
     * Epoxy calls this when the row is recycled.
     */
    @OnViewRecycled
    fun clear() {
        etEditText.clearTextChangedListeners()
    }

    @TextProp
    fun setHintText(hintText: CharSequence) {
        etEditText.hint = hintText
    }

    @ModelProp
    fun setKeyedValue(value: KeyedValue<*, CharSequence?>) {
        // setTextKeepState keeps the current selection where the new text allows, which helps when
        // a rebind sets text that is unchanged.
        etEditText.setTextKeepState(value.value)
    }

    @ModelProp(defaultValue = "DEFAULT_IMAGE_RESOURCE")
    fun setEditTextBackgroundImageResource(@DrawableRes imageResource: Int) {
        etEditText.setBackgroundResource(imageResource)
    }

    @CallbackProp
    fun setTextWatcher(textWatcher: TextWatcher?) {
        // Clearing first makes the new watcher replace any earlier ones instead of joining them,
        // and a null callback leaves the field with no watcher.
        etEditText.clearTextChangedListeners()
        if (textWatcher != null) {
            etEditText.addTextChangedListener(textWatcher)
        }
    }

    companion object {

        @Style
        val defaultStyle = ExtendableStyleBuilder<EditTextView>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)
            editTextStyle(R.style.Base_Title_Varying_Height_Width)
        }.build()

        /**
         * Transparent by default, so the field draws no visible background unless the model gives
         * one.
         */
        const val DEFAULT_IMAGE_RESOURCE = android.R.color.transparent
    }
}
