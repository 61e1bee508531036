/*
 * Shows a thumbnail image loaded from a URL, with a play button that has its own click listener.
 * The image is center-cropped, and the listener is cleared when Epoxy recycles the view.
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
import com.torrenor.gratus.databinding.ViewHolderYoutubeBinding

@ModelView(fullSpan = false)
@Styleable
class YoutubeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewHolderYoutubeBinding = ViewHolderYoutubeBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        runCatching {
            // runCatching catches any exception thrown while starting the Glide load and discards
            // it, so a failure here does not reach Epoxy's bind.
            Glide.with(this).load(imageUrl).centerCrop().into(binding.ivYoutube)
        }
    }

    /**
     * Only the play button gets the listener. Epoxy passes null on recycle, which removes it.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnPlayKeyedOnClickListener(listener: KeyedListener<*, OnClickListener?>?) {
        binding.btnPlay.setOnClickListener(listener?.callback)
    }

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }
}
