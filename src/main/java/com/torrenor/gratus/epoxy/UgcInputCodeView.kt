/*
 * A form row with a title, a code input field, a submit button and an optional referral name. The
 * EditText property setters only store values. postBindSetup runs after every prop of a bind has
 * been set and applies them in one pass, so the text is set after old watchers are removed and
 * before the new watcher is attached. The button and label setters write straight to their views.
 * On recycle the watchers are removed again, so a reused view does not report edits to a stale
 * model.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.style
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderUgcInputCodeBinding

@Styleable
@ModelView(fullSpan = false)
class UgcInputCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderUgcInputCodeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the text to show. It is lateinit, so postBindSetup throws if a bind runs without it.
     */
    @set:ModelProp
    lateinit var keyedValue: KeyedValue<*, CharSequence>

    @TextProp
    fun setTitle(text: CharSequence?) {
        binding.tvTitle.text = text
    }

    @set:TextProp
    lateinit var hintText: CharSequence

    /**
     * defaultValue names a companion constant. For example, a model that never sets this gets the
     * transparent color, so the field has no visible background.
     */
    @set:ModelProp(defaultValue = "DEFAULT_IMAGE_RESOURCE")
    var editTextBackgroundImageResource: Int = DEFAULT_IMAGE_RESOURCE

    /**
     * Null leaves the field without truncation.
     */
    @set:ModelProp
    var ellipsize: TextUtils.TruncateAt? = null

    @set:ModelProp(defaultValue = "DEFAULT_IS_EDITABLE")
    var isEditable: Boolean = DEFAULT_IS_EDITABLE

    @set:CallbackProp
    var textWatcher: TextWatcher? = null

    @set:ModelProp(defaultValue = "DEFAULT_IME_OPTION")
    var imeOption: Int = DEFAULT_IME_OPTION

    companion object {
        const val DEFAULT_IME_OPTION = EditorInfo.IME_ACTION_DONE
        const val DEFAULT_IS_EDITABLE = true
        const val DEFAULT_IMAGE_RESOURCE = android.R.color.transparent

        const val DEFAULT_INPUT_TYPES = InputType.TYPE_CLASS_TEXT

        const val DEFAULT_VISIBILITY_GONE = View.GONE

        @Style
        private val styleRes = R.style.Base_Styleable_Varying_Height_Width

        fun getDefaultStyle(): Int {
            return styleRes
        }
    }

    init {
        // Applies any Paris style given through XML attributes before any props are set.
        style(attrs)
        binding.editText.isFocusable = true
        binding.editText.isFocusableInTouchMode = true
    }

    @TextProp
    fun setSubmitButtonText(text: CharSequence?) {
        binding.btnSubmit.text = text
    }

    @TextProp
    fun setReferralName(text: CharSequence?) {
        binding.tvReferralName.text = text
    }

    /**
     * NullOnRecycle clears the button's listener when the view is recycled.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnSubmitClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnSubmit.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setSubmitButtonEnabled(isEnabled: Boolean) {
        binding.btnSubmit.isEnabled = isEnabled
    }

    @AfterPropsSet
    fun postBindSetup() {
        binding.editText.setBackgroundResource(editTextBackgroundImageResource)
        // When isEditable is false the field is disabled, so it takes no input.
        binding.editText.isEnabled = isEditable
        binding.editText.imeOptions = imeOption
        binding.editText.ellipsize = ellipsize
        binding.editText.hint = hintText
        // The previous bind's watchers are removed first and this bind's watcher is added
        // afterwards, so neither is notified of this text. The cursor position is kept across the
        // text change.
        binding.editText.clearTextChangedListeners()
        binding.editText.setTextKeepState(keyedValue.value)
        textWatcher?.let {
            binding.editText.addTextChangedListener(it)
        }
    }

    @OnViewRecycled
    fun clear() {
        binding.editText.clearTextChangedListeners()
    }

    /**
     * With the default GONE, the referral name takes no space unless the model sets another
     * visibility.
     */
    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setReferralNameVisibility(visibility: Int) {
        binding.tvReferralName.visibility = visibility
    }
}
