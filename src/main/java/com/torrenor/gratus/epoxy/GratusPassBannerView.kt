/*
 * Shows a clickable banner image in an Epoxy list through two props that both act on the same
 * ivCardBanner view. One prop loads the image URL with Glide, and the other sets a keyed click
 * listener. The listener prop is nulled on recycle, which removes the click handler.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGratusPassBannerBinding

@Styleable
@ModelView(fullSpan = false)
class GratusPassBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val passBannerBinding = ViewHolderGratusPassBannerBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setCardBannerKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener?>?) {
        passBannerBinding.ivCardBanner.setOnClickListener(listener?.callback)
    }

    @ModelProp()
    fun setImageUrl(imageUrl: String) {
        // Any exception thrown while starting the Glide load is swallowed, so the banner keeps
        // whatever it showed before.
        runCatching {
            Glide.with(passBannerBinding.ivCardBanner)
                    .load(imageUrl)
                    .into(passBannerBinding.ivCardBanner)
        }
    }

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }
}
