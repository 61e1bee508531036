/*
 * Shows a titled button as an Epoxy row. The layout is inflated into this LinearLayout, the title
 * text goes to its title view, and the model's click listener is attached to the whole view.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.MergeFacebookButtonBinding

@Styleable
@ModelView(fullSpan = false)
class LinkFacebookButtonView
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable
    }

    private val binding: MergeFacebookButtonBinding = MergeFacebookButtonBinding
            .inflate(LayoutInflater.from(context), this, true)

    // NullOnRecycle makes Epoxy pass null when the view is recycled, which clears the click
    // listener; only the listener's callback is used, not its key.
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: com.torrenor.gratus.epoxy.KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.tvFacebookTitle.text = title
    }
}
