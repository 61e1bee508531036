/*
 * Shows an image with a title as an Epoxy model view built on a ConstraintLayout. Epoxy sets
 * imageUrl and isRoundedImage, then calls postBindSetup, which loads the image once both values
 * are in place. recycle clears the image view when Epoxy recycles this view, and the title's text
 * decides whether the text view is shown.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.databinding.ViewHolderImageInsideTitleBinding
import com.torrenor.gratus.extensions.glideClear
import com.torrenor.gratus.extensions.loadOssImage
import com.torrenor.gratus.utils.visibility

@Styleable
@ModelView(fullSpan = false)
class ImageInsideTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate puts the layout's views directly under this ConstraintLayout.
     */
    private val binding: ViewHolderImageInsideTitleBinding = ViewHolderImageInsideTitleBinding.inflate(
        LayoutInflater.from(context), this
    )

    @set:ModelProp
    var imageUrl: String? = null

    @set:ModelProp(defaultValue = "DEFAULT_IS_ROUNDED_IMAGE")
    var isRoundedImage = false

    /**
     * Epoxy calls this only after every prop is bound, so the load sees both imageUrl and
     * isRoundedImage whichever order they were set in; runCatching catches and ignores any
     * exception from the load.
     */
    @AfterPropsSet
    fun postBindSetup() {
        runCatching {
            binding.imageView.loadOssImage(imageUrl, transform = { options -> if (isRoundedImage) options.circleCrop() else options })
        }
    }

    @OnViewRecycled
    fun recycle() {
        runCatching {
            binding.imageView.glideClear()
        }
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        // The visibility comes from the title's string form through visibility() and is set before
        // the text.
        binding.textView.visibility = title.toString().visibility()
        binding.textView.text = title
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // A null listener, which NullOnRecycle passes on recycle, removes the click handler from
        // the root.
        binding.root.setOnClickListener(listener?.callback)
    }

    companion object {
        /**
         * isRoundedImage's defaultValue names this constant, so circleCrop is applied only when
         * the model sets the flag.
         */
        const val DEFAULT_IS_ROUNDED_IMAGE: Boolean = false

        // Default style resource
        private val defaultStyleRes = 2132017503

        fun getDefaultStyle() = defaultStyleRes
    }
}
