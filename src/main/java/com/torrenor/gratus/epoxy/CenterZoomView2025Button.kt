/*
 * Renders a row under a centered product cell. The row holds a background image, a rating and
 * review count that open comments when tapped, and left and right buttons with text and optional
 * icons. Epoxy's generated model calls each setter on bind. Each setter writes straight to a bound
 * view, so the row keeps no state between calls.
 */
package com.torrenor.gratus.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.databinding.ViewHolderCenterZoom2025ButtonBinding

@SuppressLint("ViewConstructor")
@Styleable
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
    fullSpan = false
)
class CenterZoomView2025Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderCenterZoom2025ButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Declared after binding because property initializers run in order and this list reads the
     * bound views.
     */
    private val ratingViews: List<View> = listOf(binding.ivRating, binding.tvRating, binding.tvReviewCount)

    /**
     * The view argument is ignored, and a null listener or callback turns the click into a no-op;
     * the left and right helpers below behave the same way.
     */
    private fun invokeCommentListener(keyedListener: KeyedListener<*, (() -> Unit)>?, view: View) {
        keyedListener?.callback
            ?.invoke()
    }

    private fun invokeLeftBtnListener(keyedListener: KeyedListener<*, (() -> Unit)>?, view: View) {
        keyedListener?.callback
            ?.invoke()
    }

    private fun invokeRightBtnListener(keyedListener: KeyedListener<*, (() -> Unit)>?, view: View) {
        keyedListener?.callback
            ?.invoke()
    }

    @ModelProp
    fun setBackgroundRes(
        @DrawableRes backgroundRes: Int,
    ) {
        binding.ivBackground.setImageResource(backgroundRes)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setCommentKeyedOnClickListener(keyedOnClickListener: KeyedListener<*, (() -> Unit)>?) {
        // All three rating views get the same handler, so tapping the star, the rating or the
        // review count fires the one callback; with a null listener the views still accept clicks
        // but do nothing.
        ratingViews.forEach { commentBtn ->
            commentBtn.setOnClickListener { invokeCommentListener(keyedOnClickListener, it) }
        }
    }

    @ModelProp
    fun setIsLeftBtnShare(
        isShare: Boolean
    ) {
        // GONE rather than INVISIBLE, so the hidden icon gives up its space in the constraint
        // layout.
        binding.ivLeft.visibility = if (isShare) VISIBLE else GONE
    }

    @ModelProp
    fun setIsRightBtnShare(
        isShare: Boolean
    ) {
        binding.ivRight.visibility = if (isShare) VISIBLE else GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setLeftBtnKeyedOnClickListener(keyedOnClickListener: KeyedListener<*, (() -> Unit)>?) {
        // A new lambda is installed on every bind and captures that bind's listener, so a recycled
        // row never calls the previous item's callback.
        binding.btnLeftBtn.setOnClickListener { view ->
            invokeLeftBtnListener(keyedOnClickListener, view)
        }
    }

    /**
     * Epoxy's generated model also accepts string resource ids for text props; the view only ever
     * receives the resolved text.
     */
    @TextProp
    fun setLeftBtnText(text: CharSequence) {
        binding.tvLeft.text = text
    }

    @TextProp
    fun setRating(text: CharSequence) {
        binding.tvRating.text = text
    }

    @TextProp
    fun setReviewCount(text: CharSequence) {
        binding.tvReviewCount.text = text
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setRightBtnKeyedOnClickListener(keyedOnClickListener: KeyedListener<*, (() -> Unit)>?) {
        binding.btnRightBtn.setOnClickListener { view ->
            invokeRightBtnListener(keyedOnClickListener, view)
        }
    }

    @TextProp
    fun setRightBtnText(text: CharSequence) {
        binding.tvRight.text = text
    }

    companion object {
        val defaultStyle = 2132017503
    }
}
