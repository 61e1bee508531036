/*
 * Epoxy model view with two tappable tabs, each paired with an underline view; the model sets each
 * tab's text, colour and click listener. A tab's colour setter tints both its text and its
 * underline, so the two always match. Click listeners are cleared when the view is recycled, while
 * text and colour stay until set again.
 */
package com.torrenor.gratus.epoxy.brand

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderBestRecommendationBinding
import com.torrenor.gratus.epoxy.KeyedListener

@Styleable
@ModelView(fullSpan = false)
class BestRecommendationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Passing this as the parent attaches the inflated views straight into this ConstraintLayout.
     */
    private val binding: ViewHolderBestRecommendationBinding = ViewHolderBestRecommendationBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * With NullOnRecycle, Epoxy calls this with null on recycle, so listener?.callback removes the
     * old handler.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnTab1ClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.tab1.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnTab2ClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.tab2.setOnClickListener(listener?.callback)
    }

    @TextProp
    fun setTab1Text(title: CharSequence?) {
        binding.tab1.text = title
    }

    @ModelProp
    fun setTab1TextColor(@ColorInt color: Int) {
        // The underline takes the same colour, so a selected tab's text and its line change
        // together.
        binding.tab1.setTextColor(color)
        binding.line1.setBackgroundColor(color)
    }

    @TextProp
    fun setTab2Text(title: CharSequence?) {
        binding.tab2.text = title
    }

    @ModelProp
    fun setTab2TextColor(@ColorInt color: Int) {
        binding.tab2.setTextColor(color)
        binding.line2.setBackgroundColor(color)
    }

    companion object {
        /**
         * Paris applies this style when the model picks no other style.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
