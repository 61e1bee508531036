/*
 * Shows one forum post as an Epoxy model view: an image with cropped, rounded corners, a
 * description, share, comment, like and bookmark controls, and pin and video indicators. When
 * Epoxy binds the model, each @ModelProp setter writes directly to one or more binding views.
 * Props that declare a defaultValue fall back to the companion constants, so counts and indicators
 * start out GONE. The click props are NullOnRecycle, so recycling passes null and removes the
 * listeners, while unsetImageUrl clears the image.
 */
package com.torrenor.gratus.epoxy.community

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommunityPostListForumBinding
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.extensions.glideClear
import com.torrenor.gratus.extensions.loadOssImage
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@Styleable
@ModelView(fullSpan = false)
class CommunityPostListForumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderCommunityPostListForumBinding = ViewHolderCommunityPostListForumBinding.inflate(
        LayoutInflater.from(context), this
    )

    @set:ModelProp
    var contentId: Int = -1

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // The load is posted so it runs after the bind; the corner radius is read from this view's
        // resources inside the transform lambda.
        post {
            runCatching {
                // Same drawable resource as placeholder and error image; corner radius from a dimension resource
                binding.ivPic.loadOssImage(imageUrl,
                    placeHolder = R.drawable.placeholder,
                    error = R.drawable.placeholder,
                    transform = {
                        it.transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCornersTransformation(
                                    resources.getDimension(R.dimen.corner_radius_s).toInt(),
                                    0,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                        )
                    })
            }
        }
    }

    /**
     * Epoxy calls this on recycle; runCatching drops any exception from glideClear.
     */
    @OnViewRecycled
    fun unsetImageUrl() {
        runCatching {
            binding.ivPic.glideClear()
        }
    }

    @TextProp
    fun setDesc(desc: CharSequence) {
        binding.tvDesc.text = desc
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) = listOf(
        binding.tvDesc,
        binding.ivPic
    ).forEach {
        it.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setShareKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.ivShare.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setCommentKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) = listOf(
        binding.tvCommentCount,
        binding.ivCommentCount
    ).forEach {
        it.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setLikeKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) = listOf(
        binding.ivLikeCount,
        binding.tvLikeCount
    ).forEach {
        it.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBookmarkKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.ivBookmark.setOnClickListener(listener?.callback)
    }

    /**
     * The default is VISIBLE, so the description shows unless the model hides it.
     */
    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setDescVisibility(visibility: Int) {
        binding.tvDesc.visibility = visibility
    }

    @ModelProp
    fun setLikeRes(@DrawableRes resId: Int) {
        binding.ivLikeCount.setImageResource(resId)
    }

    @ModelProp
    fun setLikeCountColor(@ColorRes resId: Int) {
        // resId is a color resource id, which ContextCompat turns into a color int for this view's
        // context.
        binding.tvLikeCount.setTextColor(ContextCompat.getColor(context, resId))
    }

    /**
     * The like count is GONE unless the model sets a visibility.
     */
    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setLikeCountVisibility(visibility: Int) {
        binding.tvLikeCount.visibility = visibility
    }

    @ModelProp
    fun setLikeCount(count: Int) {
        // The count is shown as plain decimal text, so 1200 appears as 1200 with no short form.
        binding.tvLikeCount.text = count.toString()
    }

    @ModelProp
    fun setCommentVisibility(visibility: Int) {
        binding.ivCommentCount.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setCommentCountVisibility(visibility: Int) {
        binding.tvCommentCount.visibility = visibility
    }

    @ModelProp
    fun setCommentCount(count: Int) {
        binding.tvCommentCount.text = count.toString()
    }

    @ModelProp
    fun setShareVisibility(visibility: Int) {
        binding.ivShare.visibility = visibility
    }

    /**
     * The pin and video indicators default to GONE and appear only when the model passes VISIBLE.
     */
    @ModelProp(defaultValue = "DEFAULT_INDICATOR_VISIBILITY")
    fun setPinIndicatorVisibility(visibility: Int) {
        binding.ivPinIndicator.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_INDICATOR_VISIBILITY")
    fun setVideoIndicatorVisibility(visibility: Int) {
        binding.ivVideoIndicator.visibility = visibility
    }

    @ModelProp
    fun setBookmarkRes(@DrawableRes resId: Int) {
        binding.ivBookmark.setImageResource(resId)
    }

    /**
     * Typed as Number with a default of 0f, a Float; IgnoreRequireHashCode exempts this prop from
     * Epoxy's hashCode requirement check.
     */
    @ModelProp(defaultValue = "DEFAULT_POSITION", value = [ModelProp.Option.IgnoreRequireHashCode])
    lateinit var position: Number

    /**
     * The defaultValue strings above refer to these constants by name, so renaming one means
     * updating those strings too.
     */
    companion object {
        /**
         * VISIBLE and GONE are View's visibility constants, which this class inherits through
         * ConstraintLayout.
         */
        const val DEFAULT_VISIBILITY = VISIBLE
        const val DEFAULT_INDICATOR_VISIBILITY = GONE
        const val DEFAULT_POSITION = 0f
        const val DEFAULT_VISIBILITY_GONE = GONE

        // Default style resource
        private val defaultStyleRes = 2132017503

        fun getDefaultStyle() = defaultStyleRes
    }
}
