/*
 * Epoxy card view showing a blurred main picture, an editor name and avatar, a bookmark control, a
 * video indicator, a state label, and a thumbnail text that joins an optional hot image with the
 * title. Most setters write straight into the binding, but hotImage and title are only stored, and
 * setHotImageAndTitle combines them after Epoxy has set every prop. Glide loads are wrapped in
 * runCatching, so exceptions are dropped. hotImageTarget holds the pending hot-image request so
 * that a new bind or a recycle can clear it. When the view is reused, the two OnViewRecycled
 * methods cancel the picture and hot-image loads and empty the thumbnail text.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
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
import com.torrenor.gratus.databinding.ViewHolderCommunityCardBinding
import com.torrenor.gratus.ui.transformation.BlurLeftRightSideTransformation
import com.torrenor.gratus.utils.HotTitleCompat

@Styleable
@ModelView(fullSpan = false)
class CommunityCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Default prop values that Epoxy uses when a model leaves the matching prop unset; the
         * annotations below refer to them by name.
         */
        internal const val DEFAULT_EDITOR_VISIBILITY = View.GONE
        internal const val DEFAULT_EDITOR_NAME = ""
        internal const val DEFAULT_AVATAR_URL = ""
        internal const val DEFAULT_INDICATOR_VISIBILITY = View.GONE
        internal const val DEFAULT_VISIBILITY = View.VISIBLE
        internal const val DEFAULT_VISIBILITY_GONE = View.GONE
        internal const val DEFAULT_STATE_COLOR = Color.BLACK
        internal const val DEFAULT_POSITION = 0f

        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width

        /**
         * Loads imageUrl into ivPic with the blur transformation, showing the placeholder drawable
         * both while loading and on error. Because it lives in the companion, the view is passed
         * in explicitly.
         */
        private fun loadBlurredImage(view: CommunityCardView, imageUrl: String) {
            // Glide failures are ignored
            runCatching {
                Glide.with(view)
                    .load(imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .transform(BlurLeftRightSideTransformation())
                    .into(view.binding.ivPic)
            }
        }
    }

    @set:ModelProp
    var contentId = -1

    /**
     * IgnoreRequireHashCode lets the abstract type Number be a prop without Epoxy's check that the
     * prop type implements hashCode; models that leave it unset get DEFAULT_POSITION.
     */
    @ModelProp(defaultValue = "DEFAULT_POSITION", value = [ModelProp.Option.IgnoreRequireHashCode])
    lateinit var position: Number

    /**
     * Only stored here; the value takes effect, together with title, when setHotImageAndTitle runs
     * after all props are set.
     */
    @set:ModelProp
    var hotImage: String? = null

    @set:ModelProp
    var title: String? = null

    private val binding: ViewHolderCommunityCardBinding =
        ViewHolderCommunityCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Target of the current hot-image request, kept so that the next bind and a recycle can clear
     * it; null when no request has been started or after a recycle.
     */
    private var hotImageTarget: HotImageTarget? = null

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Starts the load from the view's message queue instead of inside the bind call.
        post {
            loadBlurredImage(this@CommunityCardView, imageUrl)
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<out Any, View.OnClickListener>?) {
        binding.root.setOnClickListener(listener?.callback)
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setBookmarkVisibility(visibility: Int) {
        listOf(
            binding.tvBookmark,
            binding.ivBookmark
        ).forEach { it.visibility = visibility }
    }

    @ModelProp
    fun setBookmarkRes(@DrawableRes resId: Int) {
        binding.ivBookmark.setImageResource(resId)
    }

    @TextProp
    fun setBookmarkText(bookmarkText: CharSequence?) {
        binding.tvBookmark.text = bookmarkText
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBookmarkKeyedOnClickListener(listener: KeyedListener<out Any, View.OnClickListener>?) {
        // Passing null removes the listener from both the text and the icon.
        listOf(
            binding.tvBookmark,
            binding.ivBookmark
        ).forEach { it.setOnClickListener(listener?.callback) }
    }

    @ModelProp(defaultValue = "DEFAULT_EDITOR_VISIBILITY")
    fun setEditorItemVisibility(visibility: Int) {
        listOf(
            binding.tvName,
            binding.ivAvatar
        ).forEach { it.visibility = visibility }
    }

    @ModelProp(defaultValue = "DEFAULT_EDITOR_NAME")
    fun setEditorName(name: String) {
        binding.tvName.text = name
    }

    /**
     * Shows profile_placeholder until the avatar loads; any exception from the Glide call is
     * dropped, leaving the avatar view unchanged.
     */
    @ModelProp(defaultValue = "DEFAULT_AVATAR_URL")
    fun setAvatarUrl(imageUrl: String) {
        runCatching {
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.profile_placeholder)
                .into(binding.ivAvatar)
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setEditorKeyedOnClickListener(listener: KeyedListener<out Any, View.OnClickListener>?) {
        listOf<View>(
            binding.tvName,
            binding.ivAvatar
        ).forEach { it.setOnClickListener(listener?.callback) }
    }

    @ModelProp(defaultValue = "DEFAULT_INDICATOR_VISIBILITY")
    fun setVideoIndicatorVisibility(visibility: Int) {
        binding.ivVideoIndicator.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_STATE_COLOR")
    fun setStateColor(@ColorInt color: Int) {
        binding.tvState.setTextColor(color)
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setStateVisibility(visibility: Int) {
        binding.tvState.visibility = visibility
    }

    @TextProp
    fun setStateName(text: CharSequence?) {
        binding.tvState.text = text
    }

    /**
     * Cancels ivPic's pending load when Epoxy recycles the view, so an old item's picture cannot
     * land on the reused card.
     */
    @OnViewRecycled
    fun unsetImageUrl() {
        runCatching { Glide.with(this).clear(binding.ivPic) }
    }

    @AfterPropsSet
    fun setHotImageAndTitle() {
        // The fields are read when the runnable runs, so it uses the latest hotImage and title.
        // Clearing the previous target first stops a late result from an earlier bind from
        // overwriting the text.
        post {
            val hotImage = hotImage
            // Release the previous hot image load before starting a new one
            hotImageTarget?.let { previousTarget ->
                runCatching { Glide.with(this).clear(previousTarget) }
            }

            // With a null or blank URL, the title is shown with no drawable and no request is
            // made.
            if (hotImage.isNullOrBlank()) {
                binding.thumbnailLayout.text = HotTitleCompat.buildHotTitle(null, title)
            } else {
                runCatching {
                    HotImageTarget(
                        title
                    ).let {
                        HotTitleCompat.buildHotImageGlideRequest(this@CommunityCardView, hotImage)
                            .into(it)
                        // Recorded only if the request starts without throwing.
                        hotImageTarget = it
                    }
                }
            }
        }
    }

    @OnViewRecycled
    fun unsetHotImageAndTitle() {
        hotImageTarget?.let { target ->
            runCatching { Glide.with(this).clear(target) }
        }
        hotImageTarget = null
        binding.thumbnailLayout.text = null
    }

    // Shows the loaded hot image together with the title in the thumbnail text
    private inner class HotImageTarget(
        private val title: String?
    ) : CustomTarget<Drawable>() {

        override fun onLoadCleared(placeholder: Drawable?) {
            // Glide calls this when the request is cleared, as setHotImageAndTitle and
            // unsetHotImageAndTitle do; the text falls back to no drawable and no title.
            binding.thumbnailLayout.text = HotTitleCompat.buildHotTitle(null, null)
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            // Uses the title captured when this target was created, so a later change to the title
            // field does not alter this result.
            binding.thumbnailLayout.text = HotTitleCompat.buildHotTitle(resource, title)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            // On failure the title is still shown, just without the image.
            binding.thumbnailLayout.text = HotTitleCompat.buildHotTitle(null, title)
        }
    }
}
