/*
 * Shows a full-screen dialog that plays a bundled animated image once and closes itself when the
 * animation ends or the load fails. onCreateView inflates the binding. onActivityCreated then
 * stretches the window over the screen, starts the Glide load with a listener, and wires the close
 * and background taps. The three setters only store callbacks, and those are read when their event
 * fires, so they can be set any time before then. onPause also dismisses the dialog, so leaving
 * the screen ends it.
 */
package com.torrenor.gratus.page.main.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.DialogFragmentAnimationBinding
import dagger.android.support.DaggerAppCompatDialogFragment

class AnimationDialogFragment : DaggerAppCompatDialogFragment() {

    private lateinit var binding: DialogFragmentAnimationBinding

    /**
     * Applied to the window in onActivityCreated; with the transparent default, only the layout's
     * own content is drawn over the screen.
     */
    private var backgroundColor: Int = Color.TRANSPARENT

    /**
     * Receives the fragment itself so the caller can act on it; a background tap does not dismiss
     * the dialog by itself.
     */
    private var onClickListener: ((AnimationDialogFragment) -> Unit)? = null

    private var onCloseClickListener: (() -> Unit)? = null

    private var onDismissListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DialogFragmentAnimationBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the fragment is not hosted as a dialog, dialog is null and the whole window setup
        // is skipped.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(backgroundColor))
            // MATCH_PARENT on both axes makes the root view cover the screen, so a tap anywhere
            // reaches the root click handler.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Passing the same value as flag and mask changes only that bit, letting the window
            // lay out over the full screen area.
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            )
        }

        // Catches only exceptions thrown while building and starting the request; the listener
        // callbacks run later, outside this block.
        runCatching {
            Glide.with(binding.ivAnimation).load("android.resource://com.torrenor.gratus/raw/${R.raw.et_animation}")
                .listener(object : RequestListener<Drawable> {

                    // Dismissing avoids leaving an empty full-screen window; returning false lets
                    // Glide continue its normal failure handling.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        dismiss()
                        return false
                    }

                    // Only a WebpDrawable gets the single loop and the end callback; any other
                    // drawable stays on screen until close, pause or the caller ends the dialog.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // Play the animation once, then close the dialog
                        if (resource is WebpDrawable) {
                            resource.apply {
                                setLoopCount(1)
                                registerAnimationCallback(animationCallback)
                            }
                        }

                        return false
                    }
                }).into(binding.ivAnimation)
        }

        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }

        binding.root.setOnClickListener {
            onRootClick(it)
        }
    }

    /**
     * Runs after dismissal from any path in this class, so onDismissListener fires after the
     * animation ends, a load fails, close is tapped or the fragment pauses.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onPause() {
        super.onPause()
        // The state-loss variant is used because onPause can come after the state is saved, when a
        // plain dismiss would throw IllegalStateException.
        this.dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        // The close callback runs before dismissal, so it fires before onDismissListener.
        onCloseClickListener?.invoke()
        this.dismissAllowingStateLoss()
    }

    private fun onRootClick(view: View) {
        onClickListener?.invoke(this@AnimationDialogFragment)
    }

    /**
     * With a loop count of 1, onAnimationEnd fires after the single play and closes the dialog.
     */
    private val animationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            super.onAnimationEnd(drawable)
            dismiss()
        }

        override fun onAnimationStart(drawable: Drawable) {
            super.onAnimationStart(drawable)
        }
    }

    companion object {

        /**
         * Listeners are plain fields and are not saved in arguments, so a recreated instance has
         * none until they are set again.
         */
        fun newInstance() = AnimationDialogFragment()
    }

    fun setOnClickListener(onClickListener: ((AnimationDialogFragment) -> Unit)?) {
        this.onClickListener = onClickListener
    }

    fun setOnCloseClickListener(onCloseClickListener: (() -> Unit)?) {
        this.onCloseClickListener = onCloseClickListener
    }

    fun setOnDismissListener(onDismissListener: (() -> Unit)?) {
        this.onDismissListener = onDismissListener
    }
}
