/*
 * Shows a single clickable banner image in an Epoxy list. Glide loads the image from the URL prop
 * into the background view, and the click listener prop is set on that same view. Epoxy also saves
 * the view's state when it scrolls out of sight.
 */
package com.torrenor.gratus.epoxy.common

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
import com.torrenor.gratus.databinding.ViewHolderCommonOneBannerBinding
import com.torrenor.gratus.epoxy.KeyedListener

@Styleable
@ModelView(fullSpan = false, saveViewState = true)
class GamificationLandingBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val gamificationBannerBinding = ViewHolderCommonOneBannerBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setBannerImage(url:String?){
        // A null URL clears any earlier Glide request, so a reused view drops the old image.
        if (url == null) {
            // runCatching discards any exception from Glide, which leaves the view as it was.
            kotlin.runCatching {
                Glide.with(gamificationBannerBinding.root).clear(gamificationBannerBinding.ivBackground)
            }
        } else {
            kotlin.runCatching {
                Glide.with(gamificationBannerBinding.root).load(url).into(gamificationBannerBinding.ivBackground)
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setOnBannerClickListener(keyedListener: KeyedListener<*, OnClickListener>?) {

        // Only the listener's callback is attached, and a null listener, as passed on recycle,
        // removes it.
        gamificationBannerBinding.ivBackground.setOnClickListener(keyedListener?.callback)
    }

    companion object {


        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
