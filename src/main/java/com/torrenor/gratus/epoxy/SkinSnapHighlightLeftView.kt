/*
 * Shows a title, a description and one image loaded from a URL, as a non-full-span Epoxy view. Its
 * model is generated from the three setters, and all three props are required and non-null.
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
import com.torrenor.gratus.databinding.ViewHolderSkinSnapHighlightLeftBinding

@Styleable
@ModelView(fullSpan = false)
class SkinSnapHighlightLeftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewHolderSkinSnapHighlightLeftBinding =
        ViewHolderSkinSnapHighlightLeftBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setDescription(description: String) {
        binding.tvDescription.text = description
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Glide is tied to this view and loads the URL with default options into ivImage,
        // replacing any request still pending on it. No placeholder is set.
        Glide.with(this).load(imageUrl).into(binding.ivImage)
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    companion object {
        @Style
        private val styleResId = R.style.Base_Styleable_Varying_Height_Width
        val defaultStyle get() = styleResId
    }
}
