/*
 * Shows a card with a tappable foreground image, a title, a description with in-app links and a
 * page label, built as an Epoxy model view and styled through Paris. Tapping the image calls
 * toggleEnlarge, which picks a MotionLayout direction from the current progress and tells
 * enlargeListener which way it went. When the transition completes, the transition listener
 * reports 0f or 1f to progressListener, so the owner can keep that value and pass it back through
 * setEnlargeProgress when the view is bound again. The title's line limit is recomputed after
 * every layout from a single-line height measured once in init. Both listeners come from callback
 * props and are dropped in clear when the view is recycled.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTechnologyItemBinding
import com.torrenor.gratus.widget.InternalLinkMovementMethod

@ModelView(fullSpan = false)
@Styleable
class TechnologyItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's children directly to this FrameLayout.
     */
    private val binding = ViewHolderTechnologyItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both listeners stay null until the callback props set them, and clear sets them back to
     * null, so every call on them is null-safe.
     */
    private var enlargeListener: ((Boolean) -> Unit)? = null
    private var progressListener: ((Float) -> Unit)? = null

    init {
        binding.ivForeground.setOnClickListener {
            toggleEnlarge()
        }
        // Measured once at construction, and the layout-change lambda below keeps using this
        // value.
        val singleLineHeight = measureSingleLineHeight(binding.tvTitle)
        // Runs on every layout pass, so the title always shows only the whole lines that fit the
        // height it was given.
        binding.tvTitle.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            setTitleMaxLines(binding.tvTitle, singleLineHeight)
        }
        binding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.ic_trending_now_item_expand),
            null, null, null
        )
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionCompleted(p0: MotionLayout?, currentId: Int) {
                // Only completed transitions are reported: any end state other than R.id.start
                // counts as 1f, so reaching R.id.end reports 1f.
                progressListener?.invoke(
                    if (currentId == R.id.start) {
                        0f
                    } else {
                        1f
                    }
                )
            }

            override fun onTransitionChange(
                p0: MotionLayout?,
                p1: Int,
                p2: Int,
                p3: Float
            ) {
                // no-op
            }

            override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
                // no-op
            }

            override fun onTransitionTrigger(
                p0: MotionLayout?,
                p1: Int,
                p2: Boolean,
                p3: Float
            ) {
                // no-op
            }
        })
    }

    private fun setTitleMaxLines(textView: TextView, lineHeight: Int) {
        // Integer division rounds down, so only whole lines count: with a height of 130, padding
        // of 10 and 10, and a lineHeight of 24, 110 / 24 gives 4 lines. A lineHeight of 0 would
        // make this division throw.
        val estimatedContentRegionHeight = textView.height - textView.paddingBottom - textView.paddingTop
        textView.maxLines = estimatedContentRegionHeight / lineHeight
    }

    private fun toggleEnlarge() {
        // Progress above the halfway point goes back to start; exactly 0.5 or less goes to end.
        if (binding.motionLayout.progress > 0.5f) {
            binding.motionLayout.transitionToStart()
            enlargeListener?.invoke(true)
        } else {
            binding.motionLayout.transitionToEnd()
            enlargeListener?.invoke(false)
        }
    }

    private fun measureSingleLineHeight(textView: TextView) : Int {
        // The original limit is saved so that the temporary single-line setting is undone before
        // returning.
        val maxLines = textView.maxLines
        textView.maxLines = 1
        textView.measure(1000, 1000)
        val height = textView.measuredHeight
        // Padding is removed here, just as setTitleMaxLines removes it, so both sides of its
        // division measure only the text area.
        val lineHeight = height - textView.paddingTop - textView.paddingBottom
        textView.maxLines = maxLines
        return lineHeight
    }

    /**
     * Called by Epoxy on recycle so that a reused view never calls callbacks from the previous
     * model. The MotionLayout listener stays attached but does nothing while progressListener is
     * null.
     */
    @OnViewRecycled
    fun clear() {
        enlargeListener = null
        progressListener = null
    }

    @ModelProp
    fun setForeground(foregroundImageUrl: String?) {
        // The placeholder shows while loading and after a failure; with a null URL Glide also ends
        // up showing it.
        Glide.with(this)
            .load(foregroundImageUrl)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(binding.ivForeground)
    }

    @ModelProp
    fun setContentImage(contentImageUrl: String?) {
        // Unlike the foreground, this load has no placeholder or error image.
        Glide.with(context)
            .load(contentImageUrl)
            .into(binding.ivContentImage)
    }

    @ModelProp
    fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    @ModelProp
    fun setContentDesc(contentDesc: CharSequence) {
        binding.tvContentDesc.text = contentDesc
    }

    @ModelProp
    fun setPageNumString(pageNumString: CharSequence) {
        binding.tvPage.text = pageNumString
    }

    @CallbackProp
    fun setDeepLinkOnClickListener(listener: KeyedListener<*, (String) -> Unit>?) {
        // A null listener still installs the movement method, just with a null callback.
        binding.tvContentDesc.movementMethod =
            InternalLinkMovementMethod(listener?.callback)
    }

    @CallbackProp
    fun setProgressKeyedOnClickListener(listener: KeyedListener<*, (Float) -> Unit>?) {
        progressListener = listener?.callback
    }

    @CallbackProp
    fun setEnlargeKeyedOnClickListener(listener: KeyedListener<*, (Boolean) -> Unit>?) {
        enlargeListener = listener?.callback
    }

    @ModelProp
    fun setEnlargeProgress(progress: Float) {
        binding.motionLayout.progress = progress
    }

    companion object {
        /**
         * Paris applies this style when no other style is given.
         */
        @field:Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
