/*
 * Renders one brand promotion tile from Epoxy model props: a Glide-loaded banner plus name, title
 * and description text. The binding inflates its layout into this view once, at construction. Each
 * setter writes straight into one bound child, so the setters can run in any order. Clicks go
 * through a single listener on the root, which Epoxy resets when the view is recycled. The Paris
 * default style layers a general sizing style and an image-view style.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.imageViewStyle
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderHomeBrandPromotionItemBinding

@Styleable("HomeBrandPromotionItemView")
@ModelView(fullSpan = false)
class HomeBrandPromotionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderHomeBrandPromotionItemBinding.inflate(LayoutInflater.from(context), this)

    private val bannerViewLazy = lazy { binding.ivBanner }
    internal val ivBanner: RoundedImageView by bannerViewLazy

    @ModelProp
    fun setBanner(imageUrl: String?) {
        // Any exception thrown while starting the Glide request is swallowed, so the remaining
        // props still bind. A null or failing URL leaves the placeholder drawable in the banner.
        runCatching {
            Glide.with(this).load(imageUrl).placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                .into(ivBanner)
        }
    }

    @ModelProp
    fun setDesc(contentDesc: CharSequence) {
        binding.tvDesc.text = contentDesc
    }

    /**
     * NullOnRecycle makes Epoxy pass null here on recycle, so the root's click listener is
     * cleared.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setName(title: CharSequence) {
        binding.tvName.text = title
    }

    @ModelProp
    fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    companion object {

        /**
         * Paris applies these two style resources in order when the model uses the default style.
         */
        @Style
        val defaultStyle = ExtendableStyleBuilder<HomeBrandPromotionItemView>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)
            imageViewStyle(R.style.Base_Image_View_Varying_Height_Width)
        }.build()
    }
}
