/*
 * Epoxy model view that holds one editable text field and applies every model prop to it in a
 * single pass. Epoxy stores each prop through its setter, then calls postBindSetup, which copies
 * the stored values onto the field, swaps text watchers and restores the model text. On recycle,
 * clear calls the field's clearTextChangedListeners, so the next bind starts with no listeners
 * from the previous model.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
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

@Styleable("EditTextView")
@ModelView(fullSpan = false)
class EditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout with this view as parent, so its children sit directly inside this
     * ConstraintLayout.
     */
    private val binding = ViewHolderEditTextBinding.inflate(LayoutInflater.from(context), this)

    // view binding
    internal val etEditText: WatcherAwareEditText by lazy {
        binding.editText
    }

    /**
     * Defaults to a transparent color, so the field has no visible background of its own unless
     * the model sets one.
     */
    @set:ModelProp(defaultValue = "DEFAULT_IMAGE_RESOURCE")
    var editTextBackgroundImageResource = DEFAULT_IMAGE_RESOURCE

    @set:ModelProp
    var ellipsize: TextUtils.TruncateAt? = null

    /**
     * Read in postBindSetup, so it must be set before that runs; an unset lateinit throws on
     * access.
     */
    @set:TextProp
    lateinit var hintText: CharSequence

    @set:ModelProp
    lateinit var keyedValue: KeyedValue<*, CharSequence>

    @set:ModelProp(defaultValue = "DEFAULT_IME_OPTION")
    var imeOption = DEFAULT_IME_OPTION

    /**
     * Assigned wholesale to inputType on bind, so it replaces the field's flags instead of adding
     * to them.
     */
    @set:ModelProp(defaultValue = "DEFAULT_INPUT_TYPES")
    var inputTypes = DEFAULT_INPUT_TYPES

    @set:ModelProp(defaultValue = "DEFAULT_IS_EDITABLE")
    var isEditable = DEFAULT_IS_EDITABLE

    /**
     * Epoxy resets a callback prop to null on recycle, so a rebind without a watcher attaches
     * none.
     */
    @set:CallbackProp
    var textWatcher: TextWatcher? = null

    init {
        style(attrs)

        binding.editText.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    @OnViewRecycled
    public fun clear() {
        etEditText.clearTextChangedListeners()
    }

    @AfterPropsSet
    fun postBindSetup() {
        etEditText.setBackgroundResource(editTextBackgroundImageResource)
        etEditText.isEnabled = isEditable
        etEditText.imeOptions = imeOption
        etEditText.inputType = inputTypes
        etEditText.ellipsize = ellipsize
        etEditText.hint = hintText
        etEditText.clearTextChangedListeners()
        // The text is set while no watcher is attached, so restoring the model value fires neither
        // the previous bind's watcher nor the new one. The KeepState variant keeps the current
        // selection.
        etEditText.setTextKeepState(keyedValue.value)
        // Copied into a local because a mutable property cannot be smart-cast to non-null.
        val watcher = textWatcher
        if (watcher != null) {
            etEditText.addTextChangedListener(watcher)
        }
    }

    companion object {
        const val DEFAULT_IMAGE_RESOURCE = android.R.color.transparent
        const val DEFAULT_IME_OPTION = EditorInfo.IME_ACTION_DONE
        const val DEFAULT_INPUT_TYPES = InputType.TYPE_CLASS_TEXT
        const val DEFAULT_IS_EDITABLE = true

        @Style
        val defaultStyle = ExtendableStyleBuilder<EditTextView>()
            .apply {
                add(R.style.Base_Styleable_Varying_Height_Width)
                editTextStyle(R.style.Base_Title_Varying_Height_Width)
            }
            .build()

    }
}
