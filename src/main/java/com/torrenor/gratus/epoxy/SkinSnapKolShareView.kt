/*
 * Shows an image, a name, a description and a longer description as a non-full-span Epoxy view.
 * Its generated model requires all four values as non-null strings and binds each one to a single
 * view. The Paris style in the companion supplies its default look.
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
import com.torrenor.gratus.databinding.ViewHolderSkinSnapKolShareBinding

@Styleable
@ModelView(fullSpan = false)
class SkinSnapKolShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewHolderSkinSnapKolShareBinding =
        ViewHolderSkinSnapKolShareBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setDescription(description: String) {
        binding.tvDescription.text = description
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // The URL is loaded with Glide's default options into ivKol. Unlike the text setters, this
        // work is asynchronous, so the image can appear after the bind returns.
        Glide.with(this).load(imageUrl).into(binding.ivKol)
    }

    @ModelProp
    fun setLongestDescription(longestDescription: String) {
        binding.tvLongestDescription.text = longestDescription
    }

    @ModelProp
    fun setName(name: String) {
        binding.tvName.text = name
    }

    companion object {
        @Style
        private val styleResId = R.style.Base_Styleable_Varying_Height_Width
        val defaultStyle get() = styleResId
    }
}
