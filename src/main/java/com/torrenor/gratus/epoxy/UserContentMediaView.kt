/*
 * Displays one media thumbnail, taken from either a bitmap or a URI, with an optional delete
 * button and a click handler on the whole view. Epoxy calls each @ModelProp setter on bind. Both
 * listener props are cleared on recycle, so a reused view never keeps an old callback. The Paris
 * default style sets a 150 by 150 dp size.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.layoutHeightDp
import com.airbnb.paris.extensions.layoutWidthDp
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderUserContentMediaBinding

@ModelView(fullSpan = false)
@Styleable
class UserContentMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated into this layout when the view is constructed, so every setter can reach the child
     * views.
     */
    private val binding: ViewHolderUserContentMediaBinding = ViewHolderUserContentMediaBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setImageBitmap(value: KeyedValue<*, Bitmap?>?) {
        // A null wrapper changes nothing. A wrapper whose value is null passes null on and clears
        // the image.
        value?.let {
            binding.ivMedia.setImageBitmap(value.value)
        }
    }

    @ModelProp
    fun setImageUri(value: Uri?) {
        // A null URI leaves the current image in place rather than clearing it.
        value?.let {
            binding.ivMedia.setImageURI(value)
        }
    }

    /**
     * NullOnRecycle makes Epoxy pass null when the view is recycled, which removes the delete
     * button's listener.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnDeleteKeyedOnClickListener(listener: KeyedListener<*, OnClickListener?>?) {
        binding.btnDelete.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setIsDeletable(isDeletable: Boolean) {
        // GONE, rather than INVISIBLE, takes the button out of the layout so it occupies no space.
        binding.btnDelete.visibility = if (isDeletable) View.VISIBLE else View.GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener?>?) {
        setOnClickListener(listener?.callback)
    }

    companion object {
        @Style
        val defaultStyle: com.airbnb.paris.styles.Style = run {
            val builder = ExtendableStyleBuilder<UserContentMediaView>()
            builder.add(R.style.Base_Styleable_Varying_Height_Width)
            builder.layoutHeightDp(150)
            builder.layoutWidthDp(150)
            builder.build()
        }
    }
}
