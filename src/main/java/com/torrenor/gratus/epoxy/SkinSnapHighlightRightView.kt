/*
 * Shows a title, a description and one image loaded from a URL, with the same field roles as the
 * left highlight view but its own binding. Epoxy's generated model sets each field through the
 * required, non-null setters.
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
import com.torrenor.gratus.databinding.ViewHolderSkinSnapHighlightRightBinding

@Styleable
@ModelView(fullSpan = false)
class SkinSnapHighlightRightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewHolderSkinSnapHighlightRightBinding =
        ViewHolderSkinSnapHighlightRightBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setDescription(description: String) {
        binding.tvDescription.text = description
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Any exception thrown while starting the Glide request is caught and dropped, so the bind
        // goes on and ivImage keeps whatever it showed before. Load failures that Glide reports
        // later are not affected.
        runCatching {
            Glide.with(this).load(imageUrl).into(binding.ivImage)
        }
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
