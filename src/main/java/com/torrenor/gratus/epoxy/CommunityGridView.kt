/*
 * Shows one community post as a grid cell for Epoxy, with a center-cropped picture, pin and video
 * badges and a click handler. Epoxy calls the @ModelProp setters on bind. setImageUrl posts its
 * Glide load to run later from the view's message queue, and the @OnViewRecycled hook clears the
 * picture when the cell is recycled. Glide errors on both paths are caught and dropped, so the
 * image view keeps whatever it already showed.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommunityGridBinding

@Styleable
@ModelView(fullSpan = false)
class CommunityGridView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width

        /**
         * The defaultValue strings below name these constants, and Epoxy uses them when the model
         * sets no value. For example, a model that never sets a pin flag gets GONE, so the badge
         * is hidden.
         */
        const val DEFAULT_POSITION: Float = 0.0f
        const val DEFAULT_INDICATOR_VISIBILITY = View.GONE
        const val DEFAULT_VISIBILITY = View.VISIBLE
        const val DEFAULT_VISIBILITY_GONE = View.GONE

        private fun loadImage(view: CommunityGridView, imageUrl: String) {

            try {
                // The same placeholder serves while loading and on error, so a failed URL looks
                // the same as one that is still loading.
                Glide.with(view)
                        .load(imageUrl)
                        .centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(view.binding.ivPic)
            } catch (t: Throwable) {
                // Load failures are ignored
            }
        }
    }

    @set:ModelProp
    var contentId: Int = -1

    /**
     * IgnoreRequireHashCode lets the abstract Number type be a prop without Epoxy requiring a
     * hashCode for it. Without a model value, the prop is 0.0f.
     */
    @ModelProp(ModelProp.Option.IgnoreRequireHashCode, defaultValue = "DEFAULT_POSITION")
    lateinit var position: Number

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // binding.root is the inflated layout's root, a child of this FrameLayout. Null, as passed
        // on recycle, removes the handler.
        binding.root.setOnClickListener(listener?.callback)
    }

    @ModelProp(defaultValue = "DEFAULT_INDICATOR_VISIBILITY")
    fun setPinIndicatorVisibility(visibility: Int) {
        binding.ivPinIndicator.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_INDICATOR_VISIBILITY")
    fun setVideoIndicatorVisibility(visibility: Int) {
        binding.ivVideoIndicator.visibility = visibility
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // post queues the load instead of running it inside the bind call.
        post { loadImage(this, imageUrl) }
    }

    @OnViewRecycled
    fun unsetImageUrl() {
        try {
            // Clearing cancels any pending request and empties ivPic, so a reused cell does not
            // show the previous post's picture.
            Glide.with(this).clear(binding.ivPic)
        } catch (t: Throwable) {
            // Clear failures are ignored
        }
    }

    /**
     * The three-argument inflate with true attaches the layout as a child of this view. It is
     * assigned in the constructor, before any setter runs.
     */
    private val binding: ViewHolderCommunityGridBinding =
            ViewHolderCommunityGridBinding.inflate(LayoutInflater.from(context), this, true)
}
