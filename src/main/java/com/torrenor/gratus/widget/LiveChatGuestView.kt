/*
 * A custom ConstraintLayout that shows a guest avatar next to a speech-bubble banner. The avatar
 * can slide mostly off the edge and back, and the bubble fades in and out. Taps on its parts are
 * forwarded through optional lambdas that the host assigns. setResponse loads the images and may
 * fade the bubble in, while init starts the bubble hidden. The visibility of ivAvatarClose is the
 * only record of whether the avatar is shown, and the slide animators are rebuilt on each toggle
 * from the current measured width.
 */
package com.torrenor.gratus.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.databinding.LiveChatGuestViewBinding
import com.torrenor.gratus.extensions.loadOssImage
import com.torrenor.gratus.model.GetContentsForGraciAdviceResponse

import javax.inject.Inject

class LiveChatGuestView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The two-argument ViewBinding inflate adds the layout's children directly to this view. As a
     * result, binding.root is this view itself.
     */
    private val binding = LiveChatGuestViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Main-thread handler that queues bubble hides. ivBubbleClose clears it before posting a new
     * hide.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Fades the bubble in over one second. It is made VISIBLE at start, so the fade can be seen
     * from alpha 0.
     */
    private val bubbleShowAnimator = ObjectAnimator.ofFloat(
        binding.clBubbleMessage, "alpha", 0f, 1f
    ).apply {
        interpolator = DecelerateInterpolator()
        duration = 1000L

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.clBubbleMessage.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                binding.clBubbleMessage.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Fades the bubble out over one second. It ends INVISIBLE rather than GONE, so the bubble
     * keeps its layout space. A cancel leaves its visibility unchanged.
     */
    private val bubbleHideAnimator = ObjectAnimator.ofFloat(
        binding.clBubbleMessage, "alpha", 1f, 0f
    ).apply {
        interpolator = AccelerateInterpolator()
        duration = 1000L

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.clBubbleMessage.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                binding.clBubbleMessage.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Optional host callbacks, all invoked on the main thread from clicks or posted work. A null
     * callback is skipped.
     */
    var onMessageShowListener: (() -> Unit)? = null
    var onMessageDismissListener: (() -> Unit)? = null
    var onMessageClickListener: (() -> Unit)? = null
    var onMessageCloseClickListener: (() -> Unit)? = null
    var onAvatarClickListener: (() -> Unit)? = null
    var onAvatarHideClickListener: (() -> Unit)? = null
    var onAvatarShowClickListener: (() -> Unit)? = null

    init {

        with(binding) {
            ivBubbleClose.setOnClickListener {
                // Drops any hide still queued on handler, so the close tap results in a single
                // posted hide.
                handler.removeCallbacksAndMessages(null)
                hideBubble()

                onMessageCloseClickListener?.invoke()
            }

            ivBubbleBg.setOnClickListener {
                onMessageClickListener?.invoke()
            }

            ivAvatarClose.setOnClickListener {
                hideAvatar()

                onAvatarHideClickListener?.invoke()
            }

            ivAvatarShow.setOnClickListener {
                showAvatar()

                onAvatarShowClickListener?.invoke()
            }

            ivAvatar.setOnClickListener {
                onAvatarClickListener?.invoke()
            }
        }

        // Makes this view consume taps on its empty areas instead of letting them pass to views
        // behind it.
        binding.root.apply {
            isClickable = true
            isFocusable = true
        }

        // Starts the bubble hidden. The hide is posted, so an onMessageDismissListener set right
        // after construction on the main thread is still invoked.
        hideBubble()
    }

    fun setResponse(response: GetContentsForGraciAdviceResponse.GetContentsForGraciAdvice) {
        binding.ivAvatar.loadOssImage(response.avatar?.filePath)
        binding.ivBubbleBg.loadOssImage(response.bubbleBanner?.filePath)

        // A null flag counts as false, so the bubble stays hidden and onMessageShowListener is not
        // called.
        if (response.isPopoverBubbleBanner == true) {
            bubbleShowAnimator.start()
            onMessageShowListener?.invoke()
        }
    }

    fun hideAvatar() {
        // post defers the work until the view is attached and its queued work has run. This lets
        // getAnimBotLeave read a measured width instead of zero.
        post {
            // Only acts when the avatar is currently shown, so repeated hides do not restart the
            // slide.
            if (binding.ivAvatarClose.visibility == View.VISIBLE) {
                getAnimLeaveSet().start()
                binding.ivAvatarClose.visibility = View.GONE
                binding.ivAvatarShow.visibility = View.VISIBLE
            }
        }
    }

    fun showAvatar() {
        post {
            if (binding.ivAvatarClose.visibility != View.VISIBLE) {
                getAnimEnterSet().start()
                binding.ivAvatarClose.visibility = View.VISIBLE
                binding.ivAvatarShow.visibility = View.GONE
            }
        }
    }

    fun hideBubble() {
        // The running check happens at call time, but the start is posted. Two calls made before
        // the first posted start runs therefore both queue a start and a dismiss callback.
        if (!bubbleHideAnimator.isRunning) {
            handler.post {
                bubbleHideAnimator.start()
                onMessageDismissListener?.invoke()
            }
        }
    }

    private fun getAnimBotEnter(): ObjectAnimator {
        // With a single value, the animator runs from the current translationX back to 0, the
        // avatar's resting position.
        val animator = ObjectAnimator.ofFloat(binding.clAvatar, "translationX", 0f)
        return animator
    }

    // Slides the avatar mostly off-screen, leaving part of it visible past the end margin
    private fun getAnimBotLeave(): ObjectAnimator {
        // For example, a measured width of 200 and a marginEnd of 16 give 200 × 0.77 + 16 = 170
        // px. Layout params without margins add 0.
        val animator = ObjectAnimator.ofFloat(
            binding.clAvatar, "translationX",
            binding.clAvatar.measuredWidth * 0.77f + (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd.let {
                it ?: 0
            }
        )
        return animator
    }

    private fun getAnimEnterSet(): AnimatorSet {
        return AnimatorSet().apply {
            // A set with one child, used so the 300 ms linear timing is applied to the enter
            // slide.
            playTogether(
                getAnimBotEnter()
            )
            interpolator = LinearInterpolator()
            duration = 300L
        }
    }

    private fun getAnimLeaveSet(): AnimatorSet {
        return AnimatorSet().apply {
            // Mirrors getAnimEnterSet with the same 300 ms linear timing for the leave slide.
            playTogether(
                getAnimBotLeave()
            )
            interpolator = LinearInterpolator()
            duration = 300L
        }
    }
}
