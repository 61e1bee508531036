/*
 * Shows an image, a title and a remark in one ConstraintLayout, with each part exposed as an Epoxy
 * model property so the generated model calls these setters while binding. The layout is inflated
 * once at construction and attached to this view, and every setter writes into a child of that
 * binding. The image can come from a drawable resource or from a URL loaded with Glide, and a null
 * value for either leaves the current image as it is. Paris builds the default style in the
 * companion from four style resources.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.imageViewStyle
import com.airbnb.paris.extensions.remarkStyle
import com.airbnb.paris.extensions.titleStyle
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderImageTitleRemarkBinding

@Styleable("ImageTitleRemarkView")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class ImageTitleRemarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHolderImageTitleRemarkBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The binding is already inflated when these are first read, so lazy only defers looking up
     * each child view.
     */
    internal val tvTitle: TextView by lazy { binding.textView }
    internal val ivImage: ImageView by lazy { binding.imageView }
    internal val tvRemark: TextView by lazy { binding.remark }

    @ModelProp
    fun setImageResource(@DrawableRes resId: Int?) {
        // On a recycled view, a null id keeps whatever image an earlier binding set.
        resId?.let { ivImage.setImageResource(it) }
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }

    @TextProp
    fun setRemark(title: CharSequence) {
        tvRemark.text = title
    }

    @ModelProp
    fun setImageUrl(imageUrl: String?) {
        // Glide is tied to the context here, and a null URL skips the load so the current image
        // stays.
        imageUrl?.let { Glide.with(context).load(it).into(ivImage) }
    }

    @CallbackProp
    fun setClickListener(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }

    /**
     * When the model leaves this unset, Epoxy passes DEFAULT_IS_ENABLED, so the row is enabled by
     * default.
     */
    @ModelProp(defaultValue = "DEFAULT_IS_ENABLED")
    fun setIsEnabled(isEnabled: Boolean) {
        setEnabled(isEnabled)
    }

    companion object {
        const val DEFAULT_IS_ENABLED = true

        @Style
        val defaultStyle: com.airbnb.paris.styles.Style =
            ExtendableStyleBuilder<ImageTitleRemarkView>().apply {
                add(R.style.Base_Styleable)
                titleStyle(R.style.Base_Title)
                imageViewStyle(R.style.Base_Styleable_Varying_Height_Width)
                remarkStyle(R.style.Base_Title)
            }.build()
    }
}
