/*
 * Shows a shop card as an Epoxy model view inside a FrameLayout: an image, a title and a click
 * listener on the card root. setImageUrl posts the image load and passes the shared
 * BlurOptionsFunction to loadOssImage, which adds a BlurLeftRightSideTransformation to Glide's
 * RequestOptions. unsetImageUrl clears the image view when Epoxy recycles the card, and
 * NullOnRecycle sets the root's click listener back to null.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.request.RequestOptions
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderShopCardBinding
import com.torrenor.gratus.extensions.glideClear
import com.torrenor.gratus.extensions.loadOssImage
import com.torrenor.gratus.ui.transformation.BlurLeftRightSideTransformation

@Styleable
@ModelView(fullSpan = false)
class ShopCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToParent true, the inflated layout is added as a child of this FrameLayout, and
     * binding.root is that child.
     */
    private val binding: ViewHolderShopCardBinding = ViewHolderShopCardBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // post defers the load until the current bind has finished instead of running it during
        // the bind; runCatching catches and ignores any exception the load throws.
        post {
            runCatching {
                // Same drawable resource as placeholder and error image
                binding.ivPic.loadOssImage(imageUrl,
                    placeHolder = R.drawable.placeholder,
                    error = R.drawable.placeholder,
                    transform = BlurOptionsFunction.instance)
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.root.setOnClickListener(listener?.callback)
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    /**
     * Epoxy calls this on recycle; any exception from glideClear is caught and dropped.
     */
    @OnViewRecycled
    fun unsetImageUrl() {
        runCatching {
            binding.ivPic.glideClear()
        }
    }

    /**
     * A function object of type (RequestOptions) -> RequestOptions, so it can be passed where
     * loadOssImage takes a transform lambda; it returns the options with the blur transformation
     * added.
     */
    private class BlurOptionsFunction : (RequestOptions) -> RequestOptions {
        override fun invoke(options: RequestOptions): RequestOptions {
            return applyBlur(options)
        }

        private fun applyBlur(options: RequestOptions): RequestOptions {
            return options.transform(BlurLeftRightSideTransformation())
        }

        companion object {
            /**
             * One shared instance, so each bind reuses the same function object instead of
             * creating a new one.
             */
            val instance = BlurOptionsFunction()
        }
    }

    companion object {
        // Default style resource
        private val defaultStyleRes = 2132017503

        fun getDefaultStyle() = defaultStyleRes
    }
}
