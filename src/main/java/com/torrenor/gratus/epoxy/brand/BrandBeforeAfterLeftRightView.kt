/*
 * Shows a before image and an after image, each with a text tag, as an Epoxy view that matches the
 * parent width and wraps its height. An image setter clears its target at once on null, or posts a
 * Glide load through a private loader. Tag text and colors are written directly, and each color
 * setter styles both tags together. saveViewState asks Epoxy to save and restore this view's state
 * across recycling.
 */
package com.torrenor.gratus.epoxy.brand

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderBrandBeforeAfterLeftRightBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false, saveViewState = true)
class BrandBeforeAfterLeftRightView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Default Paris style for the generated model.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable
    }

    /**
     * Public so the loaders, which take the view as a parameter, can reach its image views.
     */
    val binding = ViewHolderBrandBeforeAfterLeftRightBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBeforeImage(imageUrl: String?) {
        // Null arrives when Epoxy recycles the view, so the image is cleared synchronously and any
        // exception from Glide is ignored.
        if (imageUrl == null) {
            runCatching {
                Glide.with(this).clear(binding.ivBrandBefore)
            }
        } else {
            // Deferred with post, so the load runs on a later main-thread pass rather than inside
            // the current bind.
            post {
                loadBeforeImage(this, imageUrl)
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setAfterImage(imageUrl: String?) {
        if (imageUrl == null) {
            runCatching {
                Glide.with(this).clear(binding.ivBrandAfter)
            }
        } else {
            post {
                loadAfterImage(this, imageUrl)
            }
        }
    }

    @TextProp
    fun setBeforeTag(title: CharSequence?) {
        binding.tvBrandBefore.text = title
    }

    @TextProp
    fun setAfterTag(title: CharSequence?) {
        binding.tvBrandAfter.text = title
    }

    @ModelProp
    fun setTagBackgroundColor(@ColorInt color: Int) {
        // One color is shared by both tags, so they always match.
        binding.tvBrandBefore.setBackgroundColor(color)
        binding.tvBrandAfter.setBackgroundColor(color)
    }

    @ModelProp
    fun setTagColor(@ColorInt color: Int) {
        binding.tvBrandBefore.setTextColor(color)
        binding.tvBrandAfter.setTextColor(color)
    }

    /**
     * Loads into the before image with the shared placeholder shown both while loading and on
     * failure, and ignores any thrown exception. loadAfterImage does the same for the after image.
     */
    private fun loadBeforeImage(view: BrandBeforeAfterLeftRightView, url: String) {
        runCatching {
            Glide.with(view)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(view.binding.ivBrandBefore)
        }
    }

    private fun loadAfterImage(view: BrandBeforeAfterLeftRightView, url: String) {
        runCatching {
            Glide.with(view)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(view.binding.ivBrandAfter)
        }
    }
}
