/*
 * Shows one community post cell for Epoxy: a thumbnail, a video indicator, a bookmark label and
 * icon that share one click handler, and a title that can carry an inline image loaded by Glide.
 * The hotImage and title props are only stored as they arrive. Once Epoxy has applied every prop,
 * setHotImageAndTitle posts work that cancels any previous image target and then either writes a
 * plain title or starts a load into a new HotImageTarget, whose callbacks write the title. The two
 * @OnViewRecycled methods cancel the image loads and empty the title so a reused view does not
 * show the old post.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommunityLatestPostBinding
import com.torrenor.gratus.utils.HotTitleCompat
import kotlin.jvm.JvmOverloads

@Styleable
@ModelView(fullSpan = false)
class CommunityLatestPostView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Target of the current or last hot image load, kept so that the next bind or a recycle can
     * cancel it before its callbacks write another item's title.
     */
    private var currentTarget: HotImageTarget? = null
    private val binding = ViewHolderCommunityLatestPostBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only stored here and read later in setHotImageAndTitle, so it does not matter whether
     * hotImage or title is set first.
     */
    @set:ModelProp
    var hotImage: String? = null

    @set:ModelProp
    var title: String? = null

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    @ModelProp
    fun setVideoIndicatorVisibility(visibility: Int) {
        binding.ivVideoIndicator.visibility = visibility
    }

    @TextProp
    fun setBookmarkText(bookmarkText: CharSequence?) {
        binding.tvBookmark.text = bookmarkText
    }

    @ModelProp
    fun setBookmarkRes(@DrawableRes resId: Int) {
        binding.ivBookmark.setImageResource(resId)
    }

    /**
     * With NullOnRecycle, Epoxy passes null on recycle, which removes the handler from both the
     * label and the icon.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBookmarkKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        for (view in arrayOf(binding.tvBookmark, binding.ivBookmark)) {
            view.setOnClickListener(listener?.callback)
        }
    }

    @AfterPropsSet
    fun setHotImageAndTitle() {
        // Runs on a later pass of the UI thread queue instead of during binding.
        post {
            // The property is a mutable var, so it is copied to a local; the copy can then be
            // smart-cast to non-null after the blank check.
            val hotImage = hotImage
            currentTarget?.let {
                runCatching {
                    // Glide calls onLoadCleared on the old target, which writes a title without
                    // image or text before the new title is set.
                    Glide.with(this).clear(it)
                }
            }
            // For example, null, "" or "  " starts no request, and the title is built with no
            // drawable.
            if (hotImage.isNullOrBlank()) {
                binding.tvTitle.text = HotTitleCompat.buildHotTitle(null, title)
            } else {
                runCatching {
                    HotImageTarget(title).let {
                        HotTitleCompat.buildHotImageGlideRequest(this, hotImage).into(it)
                        // This is assigned only after into() returns, so if the request throws,
                        // runCatching swallows the error and the old target stays referenced.
                        currentTarget = it
                    }
                }
            }
        }
    }

    @OnViewRecycled
    fun unsetHotImageAndTitle() {
        // Cancels any pending image so that a late callback cannot write into the view once it
        // shows a different item.
        currentTarget?.let {
            runCatching {
                Glide.with(this).clear(it)
            }
        }
        currentTarget = null
        binding.tvTitle.text = null
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // The thumbnail load is posted like the title, and unsetImageUrl cancels it when the view
        // is recycled.
        post { loadThumbnail(imageUrl) }
    }

    private fun loadThumbnail(imageUrl: String) {
        runCatching {
            Glide.with(this@CommunityLatestPostView)
                .load(imageUrl)
                .into(binding.ivThumbnail)
        }
    }

    @OnViewRecycled
    fun unsetImageUrl() {
        runCatching {
            Glide.with(this@CommunityLatestPostView).clear(binding.ivThumbnail)
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    // Builds the title text with the loaded hot image drawable.
    private inner class HotImageTarget(private val title: String?) : CustomTarget<Drawable>() {

        /**
         * Builds the title with the loaded drawable and the title captured when this target was
         * created, not the view's current title.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            binding.tvTitle.text = HotTitleCompat.buildHotTitle(resource, title)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // Glide calls this when the target is cleared, so the title is rebuilt with neither an
            // image nor text.
            binding.tvTitle.text = HotTitleCompat.buildHotTitle(null, null)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            // If the image fails to load, the title still shows its text, just without the image.
            binding.tvTitle.text = HotTitleCompat.buildHotTitle(null, title)
        }
    }
}
