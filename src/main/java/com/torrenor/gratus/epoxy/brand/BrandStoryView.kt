/*
 * Custom view from which Epoxy generates a model for a brand story card: a background image, a
 * brand image on a colored backdrop, a title, a description and an optional play button. Each
 * @ModelProp or @TextProp setter becomes a model property, and Epoxy calls these setters whenever
 * it binds the view. The setters marked NullOnRecycle receive null when the view is recycled; for
 * the two image setters, that clears their Glide request. Paris applies the defaultStyle named in
 * the companion object because the class is marked @Styleable.
 */
package com.torrenor.gratus.epoxy.brand

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderBrandStoryBinding
import com.torrenor.gratus.epoxy.KeyedListener

@Styleable
@StabilityInferred(parameters = 0)
@ModelView(fullSpan = false)
class BrandStoryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with this view as parent, so its child views become children of this
     * ConstraintLayout.
     */
    private val binding: ViewHolderBrandStoryBinding =
            ViewHolderBrandStoryBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        // Paris picks up this style through the @Style annotation.
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBackgroundImage(imageUrl: String?) {
        // A null URL arrives explicitly or on recycle. Clearing cancels any pending load and
        // removes the old image, so a reused card does not show another brand's background.
        if (imageUrl == null) {
            runCatching {
                Glide.with(binding.root)
                        .clear(binding.ivBackground)
            }
        } else {
            // runCatching swallows Glide exceptions in both branches, so a failed load leaves the
            // image empty instead of crashing the bind.
            runCatching {
                Glide.with(binding.root)
                        .load(imageUrl)
                        .into(binding.ivBackground)
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBrandImage(imageUrl: String?) {
        // Same null-clears, otherwise-loads path as setBackgroundImage, but for the brand logo
        // view.
        if (imageUrl == null) {
            runCatching {
                Glide.with(binding.root)
                        .clear(binding.ivBrandImage)
            }
        } else {
            runCatching {
                Glide.with(binding.root)
                        .load(imageUrl)
                        .into(binding.ivBrandImage)
            }
        }
    }

    @ModelProp
    fun setBrandImageBackgroundColor(@ColorInt color: Int) {
        binding.ivBrandImageBg.setBackgroundColor(color)
    }

    @ModelProp
    fun setBrandImagePadding(padding: Int) {
        // Only the left and right sides change; the top and bottom keep their current values. For
        // example, padding 16 gives 16 pixels on each side and leaves the vertical padding as it
        // was.
        binding.ivBrandImage.setPadding(
                padding,
                binding.ivBrandImage.paddingTop,
                padding,
                binding.ivBrandImage.paddingBottom)
    }

    @TextProp
    fun setDesc(desc: CharSequence?) {
        binding.tvDesc.text = desc
    }

    @ModelProp
    fun setDescColor(@ColorInt color: Int) {
        binding.tvDesc.setTextColor(color)
    }

    @ModelProp
    fun setIsShowPlayButton(isShow: Boolean) {
        // GONE, not INVISIBLE, so a hidden button takes up no space in the layout.
        binding.btnPlay.visibility = if (isShow) VISIBLE else GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnImageClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // Only the listener's callback is attached, and it goes on the play button. Null, which is
        // also passed on recycle, detaches the previous callback.
        binding.btnPlay.setOnClickListener(listener?.callback)
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }

    @ModelProp
    fun setTitleColor(@ColorInt color: Int) {
        binding.tvTitle.setTextColor(color)
    }
}
