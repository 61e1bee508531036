/*
 * Hides the given image view, removing it from layout, once the animation it is attached to ends.
 */
package com.torrenor.gratus.ui.beldetro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

class ReactionAnimatorListener internal constructor(private val view: ImageView) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
