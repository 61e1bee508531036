/*
 * Epoxy item view showing a product image and a share-banner image, each loaded by Glide from a
 * URL prop, and forwarding a click on the product image to a listener's callback. Epoxy calls each
 * @ModelProp setter on bind, and all of them write into the one layout binding that is inflated
 * once at construction and attached to this view.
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
import com.torrenor.gratus.databinding.ViewHolderGroupBuyIncentiveBinding

@Styleable
@ModelView(fullSpan = false)
class GroupBuyIncentiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHolderGroupBuyIncentiveBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setProductImageUrl(imageUrl: String) {
        Glide.with(context).load(imageUrl).into(binding.ivProduct)
    }

    /**
     * With NullOnRecycle, Epoxy passes null when the view is recycled; the click then does
     * nothing, just as it does when the listener's callback is null.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setProductKeyedOnClickListener(listener: KeyedListener<*, () -> Unit>?) {
        binding.ivProduct.setOnClickListener {
            listener?.let {
                val callback = it.callback
                callback?.invoke()
            }
        }
    }

    @ModelProp
    fun setShareBannerImageUrl(imageUrl: String) {
        Glide.with(context).load(imageUrl).into(binding.ivShareBanner)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
