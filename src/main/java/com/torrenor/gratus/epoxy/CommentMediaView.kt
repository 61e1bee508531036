/*
 * Shows one media thumbnail inside a comment, center-cropped, with an optional video badge, and
 * forwards taps on the whole cell to a keyed callback. Epoxy's generated model calls each setter
 * on bind, and each setter writes straight to a bound view.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.request.RequestOptions
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommentMediaBinding
import com.torrenor.gratus.extensions.loadOssImage

@Styleable
@ModelView(fullSpan = false)
class CommentMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderCommentMediaBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The clicked view is ignored, and a null listener or callback makes the tap do nothing.
     */
    private fun invokeKeyedListener(keyedListener: KeyedListener<*, (() -> Unit)>?, view: View) {
        keyedListener?.callback
            ?.invoke()
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // The placeholder shows while loading and again on failure; centerCrop fills the thumbnail
        // and trims whatever overflows.
        binding.ivMultimedia.loadOssImage(
            imageUrl,
            placeHolder = R.drawable.placeholder,
            error = R.drawable.placeholder,
            transform = { options: RequestOptions -> options.centerCrop() },
        )
    }

    @ModelProp
    fun setIsShowVideoIndicator(isShow: Boolean) {
        binding.ivVideoIndicator.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(keyedOnClickListener: KeyedListener<*, (() -> Unit)>?) {
        // The root view takes the tap, so the whole cell is clickable; a null listener leaves it
        // clickable but inert.
        binding.root.setOnClickListener { view ->
            invokeKeyedListener(keyedOnClickListener, view)
        }
    }

    companion object {
        val defaultStyle = 2132017503
    }
}
