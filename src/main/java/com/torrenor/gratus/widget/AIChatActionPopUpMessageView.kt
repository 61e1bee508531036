/*
 * Pop-up message view: setMessage fills in the text and fades the layout in, while a close tap or
 * hide() fades it out and notifies listeners. Two one-second alpha animators on the binding root
 * drive both fades and switch the visibility of the root, background, text and close icon. A
 * main-thread Handler defers the fade-out, and a close tap clears its queue before posting again.
 */
package com.torrenor.gratus.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrenor.gratus.databinding.AiChatPopupMessageViewBinding
import kotlin.jvm.JvmOverloads

class AIChatActionPopUpMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onMessageClickListener: (() -> Unit)? = null
    var onHideClickListener: (() -> Unit)? = null
    /**
     * Invoked as soon as the fade-out starts, not when it finishes, because onHideAnimationEnd
     * calls it right after start().
     */
    var onDismissListener: (() -> Unit)? = null

    // region View Bindings
    private val binding: AiChatPopupMessageViewBinding = AiChatPopupMessageViewBinding
        .inflate(LayoutInflater.from(context), this)

    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * The listeners read animatedViews only while an animation runs, which is after construction,
     * so that later-declared property is already set.
     */
    private val showAnimator: ObjectAnimator = ObjectAnimator.ofFloat(binding.root, "alpha", 0f, 1f).also {
        it.interpolator = DecelerateInterpolator()
        it.duration = 1000
        it.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animatedViews.forEach { view -> view.visibility = View.VISIBLE }
            }

            override fun onAnimationEnd(animation: Animator) {
                animatedViews.forEach { view -> view.visibility = View.VISIBLE }
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        })
    }

    private val hideAnimator: ObjectAnimator = ObjectAnimator.ofFloat(binding.root, "alpha", 1f, 0f).also {
        it.interpolator = AccelerateInterpolator()
        it.duration = 1000
        it.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animatedViews.forEach { view -> view.visibility = View.VISIBLE }
            }

            override fun onAnimationEnd(animation: Animator) {
                // Views are left INVISIBLE rather than GONE, so the pop-up keeps its layout space
                // after fading out.
                animatedViews.forEach { view -> view.visibility = View.INVISIBLE }
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        })
    }

    private val animatedViews = listOf<View>(binding.root, binding.ivBg, binding.tvMsg, binding.ivClose)

    // endregion

    // region Click Events
    private fun onCloseClicked(view: View) {
        // Pending posts are cleared first, because hide() then posts a fresh fade-out that a later
        // clear would wipe out.
        handler.removeCallbacksAndMessages(null)
        hide()
        onHideClickListener?.invoke()
    }

    private fun onBackgroundClicked(view: View) {
        onMessageClickListener?.invoke()
    }

    private fun onMessageTextClicked(view: View) {
        onMessageClickListener?.invoke()
    }
    // endregion

    init {
        binding.ivClose.setOnClickListener(::onCloseClicked)
        binding.ivBg.setOnClickListener(::onBackgroundClicked)

        // A clickable root consumes taps that miss the close and background views, so they don't
        // reach views behind the pop-up.
        binding.root.isClickable = true
        binding.root.isFocusable = true
    }

    fun setMessage(message: String) {
        binding.tvMsg.text = message
        // This replaces the background handler, but both handlers invoke onMessageClickListener,
        // so a tap does the same thing.
        binding.ivBg.setOnClickListener(::onMessageTextClicked)
        showAnimator.start()
    }

    fun hide() {
        // isRunning stays false until the posted runnable calls start(), so each call made before
        // then posts another fade-out.
        if (!hideAnimator.isRunning) {
            handler.post(::onHideAnimationEnd)
        }
    }

    private fun onHideAnimationEnd() {
        hideAnimator.start()
        onDismissListener?.invoke()
    }
}
