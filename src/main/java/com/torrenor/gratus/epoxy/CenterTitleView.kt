/*
 * Shows an image and a title as an Epoxy model view sized to wrap its content. The click listener
 * is set on the whole view rather than on a child.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCenterTitleBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, fullSpan = false)
class CenterTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val centerTitleBinding: ViewHolderCenterTitleBinding =
        ViewHolderCenterTitleBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // The placeholder shows while the image loads and again if the load fails.
        Glide.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(centerTitleBinding.ivImage)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // The listener goes on the view itself, so a tap anywhere on it fires. The null that Epoxy
        // passes on recycle clears the listener.
        setOnClickListener(listener?.callback)
    }

    @TextProp
    fun setTitle(text: CharSequence) {
        centerTitleBinding.tvTitle.text = text
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
