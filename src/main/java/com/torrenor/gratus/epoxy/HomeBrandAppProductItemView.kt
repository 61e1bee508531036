/*
 * Shows one brand product tile with a brand icon loaded from a URL, a name and a description, and
 * sends taps on the whole tile to a keyed listener's callback. Epoxy's generated model calls the
 * setters on bind, and the listener prop is nulled on recycle so a reused tile drops the previous
 * handler.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderHomeBrandAppProductItemBinding

@Styleable
@StabilityInferred(parameters = 0)
@ModelView(fullSpan = false)
class HomeBrandAppProductItemView @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderHomeBrandAppProductItemBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setBrandIcon(imageUrl: String?) {
        // Glide.with(this) ties the request to the lifecycle of the screen hosting this view. The
        // same placeholder is shown while loading, when the load fails and when the URL is null.
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(binding.ivBrand)
    }

    @ModelProp
    fun setDesc(contentDesc: CharSequence) {
        binding.tvDesc.text = contentDesc
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // Sets the listener on the root view, so the whole tile is clickable. A null value removes
        // the handler.
        setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setName(title: CharSequence) {
        binding.tvName.text = title
    }

    companion object {

        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }
}
