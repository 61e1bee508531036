/*
 * Shows two dated images side by side, each decoded from Base64 text and loaded through Glide with
 * rounded corners, plus an enlarge button per side whose click handler comes from the model. The
 * left and right halves use parallel methods that differ only in their target views. Each image
 * setter posts its load to the view's message queue. A null value, which Epoxy also passes on
 * recycle, clears that side's Glide request instead. The request options are built once and shared
 * by both sides.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSkinSnapBeforeAfterBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@Styleable
@ModelView(fullSpan = false)
class SkinSnapBeforeAfterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewHolderSkinSnapBeforeAfterBinding =
        ViewHolderSkinSnapBeforeAfterBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Shared by both loads: automatic disk caching, no transition animation, and SIZE_ORIGINAL so
     * the bitmap is not scaled down to the view's size before the transforms run.
     */
    private val requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
        .dontAnimate()
        .override(Target.SIZE_ORIGINAL)

    @TextProp
    fun setLeftTitle(title: CharSequence?) {
        binding.tvDateBefore.text = title
    }

    /**
     * The parameter holds Base64 image data, not a URL. NullOnRecycle makes Epoxy call this with
     * null when the view is recycled, which clears ivImageBefore.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setLeftImageUrl(imageBase64: String?) {
        // The load is posted to run later on this view's message queue; the inner runCatching
        // covers the load itself, so input that is not Base64 does not throw on the main thread.
        if (imageBase64 != null) runCatching  {
            this@SkinSnapBeforeAfterView.post {
                runCatching { loadLeftImage(imageBase64) }
            }
        } else runCatching {
            Glide.with(this@SkinSnapBeforeAfterView).clear(binding.ivImageBefore)
        }
    }
    private fun loadLeftImage(imageBase64: String) {
        // Malformed input throws. If the bytes are not an image, decodeByteArray returns null and
        // the placeholder is shown, because the error drawable is the same placeholder.
        val decodeBase64 = Base64.decode(imageBase64, Base64.DEFAULT)
        Glide.with(this@SkinSnapBeforeAfterView)
            .asBitmap()
            .apply(requestOptions)
            .load(BitmapFactory.decodeByteArray(decodeBase64, 0, decodeBase64.size))
            .transform(
                FitCenter(),
                MultiTransformation(
                    RoundedCornersTransformation(
                        resources.getDimension(R.dimen.corner_radius_s).toInt(),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
            )
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(binding.ivImageBefore)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnLeftEnlargeClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // Only the listener's callback is used; a null listener removes the click handler from the
        // enlarge button.
        this.binding.ivEnlargeImageBefore.setOnClickListener(listener?.callback)
    }

    @TextProp
    fun setRightTitle(title: CharSequence?) {
        binding.tvDateAfter.text = title
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setRightImageUrl(imageBase64: String?) {
        // Mirrors setLeftImageUrl for the after side: a posted load into ivImageAfter, or a clear
        // of it when the value is null.
        if (imageBase64 != null) runCatching  {
            this@SkinSnapBeforeAfterView.post {
                runCatching { loadRightImage(imageBase64) }
            }
        } else runCatching {
            Glide.with(this@SkinSnapBeforeAfterView).clear(binding.ivImageAfter)
        }
    }
    private fun loadRightImage(imageBase64: String) {
        val decodeBase64 = Base64.decode(imageBase64, Base64.DEFAULT)
        Glide.with(this@SkinSnapBeforeAfterView)
            .asBitmap()
            .apply(requestOptions)
            .load(BitmapFactory.decodeByteArray(decodeBase64, 0, decodeBase64.size))
            .transform(
                FitCenter(),
                MultiTransformation(
                    RoundedCornersTransformation(
                        resources.getDimension(R.dimen.corner_radius_s).toInt(),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
            )
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(binding.ivImageAfter)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnRightEnlargeClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        this.binding.ivEnlargeImageAfter.setOnClickListener(listener?.callback)
    }

    companion object {
        @Style
        private val styleResId = R.style.Base_Styleable_Varying_Height_Width
        val defaultStyle get() = styleResId
    }
}
