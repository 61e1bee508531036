/*
 * Renders a treatment card as an Epoxy model view. The generated model calls each annotated setter
 * on bind: the title and description go into text views, the image URL is loaded through Glide,
 * and the click listener is attached to the card's root. Paris applies the companion default
 * style.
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
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTreatmentCardBinding

@ModelView(
    fullSpan = false
)
@Styleable
class TreatmentCardView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * Because attachToParent is true, the layout becomes a child of this FrameLayout, and
     * binding.root is that child rather than this view.
     */
    private val binding = ViewHolderTreatmentCardBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setDescription(description: String) {
        binding.tvDescription.text = description
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        Glide.with(context)
                .load(imageUrl)
                .into(binding.ivTreatment)
    }

    /**
     * NullOnRecycle makes the model call this with null on recycle, which clears the listener so a
     * reused card cannot fire an old callback.
     */
    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.root.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
