/*
 * Shows one banner image whose URL Epoxy binds through the setter, loading it with Glide into the
 * inflated image view with a placeholder while loading and on failure. A null URL, which Epoxy
 * also passes when the view is recycled, clears the Glide request on the image view instead.
 * Clicks run the callback wrapped in a KeyedListener, and the default style makes the view fill
 * its parent in both directions.
 */
package com.torrenor.gratus.epoxy.gratusclub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.layoutHeight
import com.airbnb.paris.extensions.layoutWidth
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGratusClubBannerImageBinding
import com.torrenor.gratus.epoxy.KeyedListener

@Styleable
@ModelView(fullSpan = false, saveViewState = true)
class GratusClubShopBannerImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ViewHolderGratusClubBannerImageBinding =
            ViewHolderGratusClubBannerImageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Any exception from the Glide chain is caught by runCatching, so a failed load never crashes
     * binding and the view keeps whatever it showed.
     */
    private fun GratusClubShopBannerImageView.loadImage(image: CharSequence) {
        runCatching {
            Glide
                    .with(binding.root)
                    .load(image)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.vImage)
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setImageUrl(url: CharSequence?) {
        when {
            url == null -> {
                runCatching { Glide.with(binding.root).clear(binding.vImage) }
            }
            else -> {
                // Deferred until the view is attached and laid out
                post { loadImage(url) }
            }
        }
    }

    /**
     * A null listener, which Epoxy sends on recycle, or a null callback removes the click
     * listener; otherwise the wrapped callback is installed through View's own setter.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setOnClickListener(keyedListener: KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(keyedListener?.callback)
    }

    companion object {
        @Style
        val defaultStyle: com.airbnb.paris.styles.Style = ExtendableStyleBuilder<View>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)
            layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        }.build()
    }
}
