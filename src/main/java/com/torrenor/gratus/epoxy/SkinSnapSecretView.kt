/*
 * Backs an Epoxy model for a titled tip card with a description and an image that Glide loads from
 * a URL. Each setter writes to one child view on bind.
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
import com.torrenor.gratus.databinding.ViewHolderSkinSnapSecretBinding

@Styleable
@ModelView(fullSpan = false)
class SkinSnapSecretView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate, which ViewBinding generates for layouts with a merge root, adds
     * the children directly to this ConstraintLayout.
     */
    private val binding: ViewHolderSkinSnapSecretBinding =
            ViewHolderSkinSnapSecretBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setDescription(description: String) {
        binding.tvDescription.text = description
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // No placeholder or error drawable is given here, unlike the report views, so nothing
        // stands in while the image loads or after it fails.
        Glide.with(this)
                .load(imageUrl)
                .into(binding.ivSkinSnapSecret)
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
