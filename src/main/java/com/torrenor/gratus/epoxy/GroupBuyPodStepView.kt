/*
 * Epoxy item view holding a single image: setStep loads the step picture by URL with Glide into
 * the binding inflated once at construction, and shows the placeholder drawable if the load fails.
 * Its size comes from the Paris default style declared in the companion.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGroupBuyPodStepBinding

@Styleable
@ModelView(fullSpan = false)
class GroupBuyPodStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHolderGroupBuyPodStepBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setStep(url: String) {
        Glide.with(context).load(url).error(R.drawable.placeholder).into(binding.ivStep)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
