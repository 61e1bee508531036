/*
 * Displays an ad card with a Glide-loaded picture and a title that may be prefixed by a "hot"
 * image. The hotImage and title props are only stored at first. After Epoxy has set all props,
 * setHotImageAndTitle posts work that clears any earlier hot-image load. It then either builds the
 * title without an image or starts a Glide load whose TitleImageTarget rewrites the title when the
 * drawable arrives or fails. The recycle callbacks cancel both Glide loads and blank the title.
 * Glide calls are wrapped in runCatching, so any exception they throw is dropped.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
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
import com.torrenor.gratus.databinding.ViewHolderCommunityAdCardBinding
import com.torrenor.gratus.utils.HotTitleCompat

@Styleable
@ModelView(fullSpan = false)
class CommunityAdCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderCommunityAdCardBinding = ViewHolderCommunityAdCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the current hot-image target so it can be cleared before a new load starts or when the
     * view is recycled.
     */
    private var hotImageTarget: TitleImageTarget? = null

    @set:ModelProp
    var hotImage: String? = null

    @set:ModelProp
    var title: String? = null

    /**
     * If the model never sets a value, DEFAULT_POSITION (0f) is used.
     */
    @ModelProp(ModelProp.Option.IgnoreRequireHashCode, defaultValue = "DEFAULT_POSITION")
    lateinit var position: Number

    @AfterPropsSet
    fun setHotImageAndTitle() {
        // Posting defers the work to the view's message queue, so hotImage and title are read when
        // it runs, not when the props were set.
        post {
            hotImage.let { hotImage ->
                hotImageTarget?.let { target ->
                    runCatching {
                        // Clearing the old target makes Glide call its onLoadCleared, which
                        // briefly resets the title before the new one is built.
                        Glide.with(this).clear(target)
                    }
                }
                // A null or blank hot image means no load at all; the title is built right away
                // with no drawable.
                if (hotImage.isNullOrBlank()) {
                    binding.tvTitle.text = HotTitleCompat.buildHotTitle(null, title)
                } else {
                    runCatching {
                        // The target captures title now, so a later title change shows up only
                        // after another after-props pass.
                        val target = TitleImageTarget(title)
                        HotTitleCompat.buildHotImageGlideRequest(this@CommunityAdCardView, hotImage).into(target)
                        // The target is recorded only if building the request and calling into did
                        // not throw.
                        hotImageTarget = target
                    }
                }
            }
        }
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // The ad picture is loaded in a posted block too, and a load failure shows the same
        // placeholder.
        post {
            runCatching {
                Glide.with(this).load(imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.ivAd)
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // The listener is set on the binding root rather than on this FrameLayout.
        binding.root.setOnClickListener(if (listener != null) listener.callback else null)
    }

    @ModelProp
    fun setTitleVisibility(visibility: Int) {
        binding.tvTitle.visibility = visibility
    }

    @OnViewRecycled
    fun unsetHotImageAndTitle() {
        hotImageTarget?.let {
            runCatching {
                Glide.with(this).clear(it)
            }
        }
        hotImageTarget = null
        binding.tvTitle.text = null
    }

    @OnViewRecycled
    fun unsetImageUrl() {
        runCatching {
            // Cancels any pending ad-image load so it cannot land in the view after it has been
            // reused.
            Glide.with(this).clear(binding.ivAd)
        }
    }

    // Puts the loaded hot image together with the title into the title text.
    private inner class TitleImageTarget(private val title: String?) : CustomTarget<Drawable>() {

        /**
         * Runs when Glide clears this target, from a new bind or from recycling; the text is
         * rebuilt with neither image nor title.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            binding.tvTitle.text = HotTitleCompat.buildHotTitle(null, null)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            // If the load fails, the title is still shown, just without the image.
            binding.tvTitle.text = HotTitleCompat.buildHotTitle(null, title)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            binding.tvTitle.text = HotTitleCompat.buildHotTitle(resource, title)
        }
    }

    companion object {
        /**
         * A Float literal, which satisfies the Number type of position.
         */
        const val DEFAULT_POSITION = 0f

        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

}
