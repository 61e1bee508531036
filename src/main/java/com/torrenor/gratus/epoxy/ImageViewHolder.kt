/*
 * Shows a single image loaded from a URL with Glide, as an Epoxy model view that wraps its content
 * in both directions. The layout is inflated into this ConstraintLayout at construction. The image
 * child is marked as a Paris styleable child, so its style can be set through the parent's
 * imageViewStyle attribute, as the default style does. The click listener and the enabled state
 * apply to the whole view, not to the image alone.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.annotations.StyleableChild
import com.airbnb.paris.extensions.imageViewStyle
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderImageBinding

@Styleable("ImageViewHolder")
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, fullSpan = false)
class ImageViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHolderImageBinding.inflate(LayoutInflater.from(context), this, true)

    @StyleableChild(R.styleable.ImageViewHolder_imageViewStyle)
    internal val ivImage: ImageView by lazy { binding.imageView }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Passing this view to Glide ties the request to the view. The URL is not nullable, so
        // each bind starts a load.
        Glide.with(this).load(imageUrl).into(ivImage)
    }

    @CallbackProp
    fun setClickListener(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }

    /**
     * When the model leaves this unset, it falls back to true.
     */
    @ModelProp(defaultValue = "DEFAULT_IS_ENABLED")
    fun setIsEnabled(isEnabled: Boolean) {
        setEnabled(isEnabled)
    }

    companion object {
        const val DEFAULT_IS_ENABLED = true

        @Style
        val defaultStyle: com.airbnb.paris.styles.Style =
            ExtendableStyleBuilder<ImageViewHolder>().apply {
                add(R.style.Base_Styleable)
                imageViewStyle(R.style.Base_Styleable_Varying_Height_Width)
            }.build()
    }
}
