/*
 * Shows a card with a title, a description and one action button as an Epoxy model view; the
 * generated model calls each setter on bind, and Paris applies defaultStyle.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderConsultationCardBinding

@Styleable
@ModelView(fullSpan = false)
class ConsultationCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent true puts the inflated layout inside this FrameLayout.
     */
    private val binding =
        ViewHolderConsultationCardBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setBtnActionText(btnActionText: String) {
        binding.btnAction.text = btnActionText
    }

    @ModelProp
    fun setDescription(description: String) {
        binding.tvDescription.text = description
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * NullOnRecycle makes Epoxy pass null when the view is recycled; listener?.callback then
     * clears the button's click listener so a reused card keeps no old callback.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnActionKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnAction.setOnClickListener(listener?.callback)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
