/*
 * An Epoxy item that shows a product image, a panel of tag icons and a countdown view, each
 * configured from the model. The image and tag-icon setters and both recycle hooks queue their
 * work with post, so their tasks run later in the order they were queued. A clear queued on
 * recycle therefore runs after any load queued before it. The countdown time and visibility have
 * defaults, so a model may omit them.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.config.FlashOfferTypes
import com.torrenor.gratus.databinding.ViewHolderProductImageViewBinding
import com.torrenor.gratus.extensions.loadImage
import com.torrenor.gratus.widget.buildProductTagIconPanelRequest

@Styleable
@ModelView(fullSpan = false)
class ProductImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private val binding = ViewHolderProductImageViewBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        // When the model omits the countdown time, it defaults to zero milliseconds.
        const val DEFAULT_COUNT_DOWN_TIME = 0L

        // When the model omits the countdown visibility, the countdown view is hidden.
        const val DEFAULT_COUNT_DOWN_VISIBILITY = View.GONE

        @Style
        @Suppress("UNUSED")
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }

    @ModelProp(defaultValue = "DEFAULT_COUNT_DOWN_TIME")
    fun setCountDownTime(value: Long) {
        binding.vCountDown.setMilliSeconds(value)
    }

    @ModelProp(defaultValue = "DEFAULT_COUNT_DOWN_VISIBILITY")
    fun setCountDownVisibility(value: Int) {
        binding.vCountDown.setVisibility(value)
    }

    @ModelProp
    fun setFlashOfferType(flashOfferType: FlashOfferTypes?) {
        // A null type skips the call, so the countdown keeps whatever type it was last given.
        if (flashOfferType != null) {
            binding.vCountDown.setFlashOfferType(flashOfferType, false)
        }
    }

    @ModelProp
    fun setImageUrl(imageUrl: String?) {
        // The null check runs inside the queued task, using the URL captured when the setter was
        // called.
        post {
            if (imageUrl == null) {
                // A null URL clears the image in this same queued task.
                runCatching {
                    Glide.with(this).clear(binding.ivProduct)
                }
            } else {
                // Any exception from Glide while starting the load is discarded, and the image
                // view keeps its current content.
                runCatching {
                    Glide.with(this).loadImage(imageUrl).into(binding.ivProduct)
                }
            }
        }
    }

    @ModelProp
    fun setListOfTagIcon(listOfTagIcon: List<String>?) {
        post {
            // A null list sets the panel's request to null, which matches what unsetListOfTagIcon
            // does on recycle.
            binding.tagIcons.request = listOfTagIcon?.let { buildProductTagIconPanelRequest(it, 10) }
        }
    }

    @OnViewRecycled
    fun unsetImageUrl() {
        // This is posted and not run directly, so it queues behind any setImageUrl task still
        // pending.
        post {
            runCatching {
                Glide.with(this).clear(binding.ivProduct)
            }
        }
    }

    @OnViewRecycled
    fun unsetListOfTagIcon() {
        post {
            // This is also posted, so it runs after any tag-icon request still waiting in the
            // queue.
            binding.tagIcons.request = null
        }
    }
}
