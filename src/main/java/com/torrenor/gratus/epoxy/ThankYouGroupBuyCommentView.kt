/*
 * Shows a comment form as an Epoxy model view: a banner image, a title, a message field with a
 * hint, a terms row with a checkbox and linked text, and a submit button. Every value comes from
 * model props. The submit callback receives the message text at click time, and the terms row
 * reports clicks to a separate listener.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderThankYouGroupBuyCommentBinding

@ModelView(fullSpan = false)
@Styleable
class ThankYouGroupBuyCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewHolderThankYouGroupBuyCommentBinding =
        ViewHolderThankYouGroupBuyCommentBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setTNCIsChecked(isSelected: Boolean) {
        // The checked state shown comes from the model; a click on flTNC only calls its listener
        // and does not change this value here.
        binding.cbTNC.isChecked = isSelected
    }

    @ModelProp
    fun setImageUrl(imageUrl: String?) {
        // A null URL starts no load, so the banner keeps whatever image it last showed.
        imageUrl?.let {
            Glide.with(this)
                .load(imageUrl)
                .into(binding.banner)
        }
    }

    @TextProp
    fun setHint(hint: CharSequence?) {
        binding.edtMessage.hint = hint
    }

    @ModelProp
    fun setSpannableString(spannableString: SpannableString?) {
        // A null value leaves the previous text and movement method in place.
        spannableString?.let {
            binding.tvTNC.text = spannableString
            // Without a LinkMovementMethod, clickable spans in the terms text would not respond to
            // taps.
            binding.tvTNC.movementMethod = LinkMovementMethod.getInstance();
        }
    }

    @TextProp
    fun setButtonText(buttonText: CharSequence?) {
        binding.btnSubmit.text = buttonText
    }

    /**
     * NullOnRecycle makes Epoxy call this with null on recycle, which removes the row's click
     * listener.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnCheckBoxClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.flTNC.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnSubmitClickListener(listener: KeyedListener<*, (String) -> Unit>?) {
        // A click handler is always installed; when the listener is null the safe calls make a
        // click do nothing.
        binding.btnSubmit.setOnClickListener {
            // The message is read when the button is clicked, so the callback gets the current
            // input as a String.
            listener?.callback?.invoke(binding.edtMessage.text.toString())
        }
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }

    companion object {
        @field:Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
