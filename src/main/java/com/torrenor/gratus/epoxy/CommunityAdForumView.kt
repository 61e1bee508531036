/*
 * Shows a grid item for an ad, made of a wide ad image and a title that may carry a small "hot"
 * image loaded by Glide. Epoxy sets the props first. It then calls setHotImageAndTitle, which
 * posts work that cancels the previous title request and starts a new one into a TitleTarget. That
 * target writes tvTitle through HotTitleCompat. The titleTarget field is shared between that
 * method and unsetHotImageAndTitle, so a recycled view cannot get text from an old request.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommunityAdForumBinding
import com.torrenor.gratus.extensions.glideClear
import com.torrenor.gratus.extensions.loadOssImage
import com.torrenor.gratus.ui.transformation.BlurLeftRightSideTransformation
import com.torrenor.gratus.utils.HotTitleCompat

@Styleable
@ModelView(fullSpan = false)
class CommunityAdForumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The layout's views are inflated with this view as their parent, so the binding's views live
     * inside this ConstraintLayout.
     */
    private val binding = ViewHolderCommunityAdForumBinding.inflate(LayoutInflater.from(context), this)

    /**
     * If the model never sets position, Epoxy fills it with DEFAULT_POSITION.
     * IgnoreRequireHashCode lets the Number type pass Epoxy's hashCode check.
     */
    @ModelProp(value = [ModelProp.Option.IgnoreRequireHashCode], defaultValue = "DEFAULT_POSITION")
    lateinit var position: Number

    /**
     * The setter only stores the value, and the image is loaded later in setHotImageAndTitle.
     */
    @set:ModelProp
    var hotImage: String? = null

    @set:ModelProp
    var title: String? = null

    /**
     * The title is captured when the request starts, so a later change to the title prop does not
     * change the text this load writes.
     */
    private inner class TitleTarget(
        private val title: String?
    ) : CustomTarget<Drawable>() {
        /**
         * On success the loaded drawable is combined with the captured title.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            binding.tvTitle.text = HotTitleCompat.buildHotTitle(resource, title)
        }

        /**
         * When the load is cleared, both arguments are null, so the captured title is dropped as
         * well.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            binding.tvTitle.text = HotTitleCompat.buildHotTitle(null, null)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            // Show title without hot image on load failure
            binding.tvTitle.text = HotTitleCompat.buildHotTitle(null, title)
        }
    }

    /**
     * Epoxy calls this after every prop has been bound, so hotImage and title are both current
     * here.
     */
    @AfterPropsSet
    fun setHotImageAndTitle() {
        post {
            // The URL is read inside the posted block, so the load uses the value at run time, not
            // the value at post time.
            val url = hotImage
            // Clearing the earlier target first stops a late result from overwriting the text
            // written below.
            titleTarget?.let { target ->
                runCatching {
                    Glide.with(this@CommunityAdForumView).clear(target)
                }
            }

            if (url.isNullOrBlank()) {
                binding.tvTitle.text = HotTitleCompat.buildHotTitle(null, title)
            } else {
                runCatching {
                    val target = TitleTarget(title)
                    HotTitleCompat.buildHotImageGlideRequest(this@CommunityAdForumView, url)
                        .into(target)
                    // The target is stored only if into() returns without throwing.
                    titleTarget = target
                    target
                }
            }
        }
    }

    /**
     * The same wide placeholder is used while loading and on error. CenterCrop runs before the
     * blur transformation.
     */
    private fun loadAdImage(imageUrl: String) {
        runCatching {
            binding.ivAd.loadOssImage(
                url = imageUrl,
                placeHolder = R.drawable.ic_image_placeholder_wide,
                error = R.drawable.ic_image_placeholder_wide,
                transform = { options: RequestOptions ->
                    options.transform(
                        CenterCrop(),
                        BlurLeftRightSideTransformation()
                    )
                }
            )
        }
    }

    /**
     * The load is posted, so it starts on a later main-thread pass rather than during binding.
     */
    @ModelProp fun setImageUrl(imageUrl: String) {
        post { loadAdImage(imageUrl) }
    }

    /**
     * With NullOnRecycle, Epoxy passes null when the view is recycled, which removes the click
     * listener from the root.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.root.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setTitleVisibility(visibility: Int) {
        binding.tvTitle.visibility = visibility
    }

    // Recycle inner ImageView
    @OnViewRecycled
    fun unsetImageUrl() {
        // Any exception from clearing the request is swallowed here.
        runCatching {
            binding.ivAd.glideClear()
        }
    }

    /**
     * This holds the most recent title request target, or null after recycling.
     */
    private var titleTarget: TitleTarget? = null

    @OnViewRecycled
    fun unsetHotImageAndTitle() {
        // Clearing can call onLoadCleared, which writes text. For that reason the text is nulled
        // after the clear, not before.
        titleTarget?.let { target ->
            runCatching {
                Glide.with(this@CommunityAdForumView).clear(target)
            }
        }
        titleTarget = null
        binding.tvTitle.text = null
    }

    companion object {
        /**
         * A Float value, which satisfies the Number type of position.
         */
        const val DEFAULT_POSITION = 0f

        // Default Paris style for this view.
        @StyleRes
        private val defaultStyleRes: Int = 2132017503

        /**
         * Paris reads the default style through this method.
         */
        fun getDefaultStyle(): Int {
            return defaultStyleRes
        }
    }

}
