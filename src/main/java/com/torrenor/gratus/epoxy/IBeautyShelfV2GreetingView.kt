/*
 * Shows a single greeting line in an Epoxy list. Its only setter writes text into the binding's
 * greeting view.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewIbeautyShelfV2GreetingBinding
import kotlin.jvm.JvmOverloads

@Styleable
@StabilityInferred(parameters = 0)
@ModelView(fullSpan = false)
class IBeautyShelfV2GreetingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public, unlike the bindings in the other cards, so code that holds this view can reach its
     * child views directly.
     */
    val binding = ViewIbeautyShelfV2GreetingBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The parameter is nullable because NullOnRecycle makes Epoxy pass null when the view is
     * recycled, which clears the greeting text.
     */
    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setGreeting(greeting: CharSequence?) {
        binding.greeting.text = greeting
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
