/*
 * Shows a title that may carry a hot image. Epoxy sets hotImage and title, then calls
 * setHotImageAndTitle, which builds the text through HotTitleCompat either at once or after Glide
 * hands the drawable to a TitleImageTarget. imageTarget holds the one load in flight, and it is
 * cleared before each new load and on recycling, so a late drawable does not reach a reused view.
 * Exceptions from these Glide calls are caught and dropped by runCatching.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderHotTitleBinding
import com.torrenor.gratus.utils.HotTitleCompat

@Styleable
@ModelView(fullSpan = false)
class HotTitleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderHotTitleBinding.inflate(LayoutInflater.from(context), this)
    private var imageTarget: TitleImageTarget? = null

    /**
     * Only stored here, and read when the block posted by setHotImageAndTitle runs.
     */
    var hotImage: String? = null
        @ModelProp set

    var title: String? = null
        @ModelProp set

    @OnViewRecycled
    fun unsetHotImageAndTitle() {
        imageTarget?.let { kotlin.runCatching { Glide.with(this).clear(it) } }
        imageTarget = null
        // Empties the text so a recycled view shows no old title until the next posted build.
        this.binding.tvTitle.text = null
    }

    @AfterPropsSet
    fun setHotImageAndTitle() {
        // The block runs later on the view's message queue, so it reads hotImage and title as they
        // are at that time, not at this call.
        post {
            val hotImageUrl = hotImage
            imageTarget?.let { kotlin.runCatching { Glide.with(this).clear(it) } }
            // A null, empty or whitespace-only URL builds the title without an image right away,
            // and no target is started.
            if (hotImageUrl.isNullOrBlank()) {
                this.binding.tvTitle.text = HotTitleCompat.buildHotTitle(null, title)
            } else {
                kotlin.runCatching {
                    // The target captures the title now, so the text built when the load ends uses
                    // the title of this request.
                    val target = TitleImageTarget(title)
                    HotTitleCompat.buildHotImageGlideRequest(this, hotImageUrl).into(target)
                    imageTarget = target
                    target
                }
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    /**
     * When the drawable is ready, the title is built with it. A failed load falls back to the
     * title without an image, and a cleared load builds from null for both arguments.
     */
    private inner class TitleImageTarget(private val title: String?) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            this@HotTitleView.binding.tvTitle.text = HotTitleCompat.buildHotTitle(resource, title)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            this@HotTitleView.binding.tvTitle.text = HotTitleCompat.buildHotTitle(null, null)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            this@HotTitleView.binding.tvTitle.text = HotTitleCompat.buildHotTitle(null, title)
        }
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
