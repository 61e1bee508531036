/*
 * Binds a cart row made of an icon loaded with Glide, a description and one action button with its
 * click listener. Every prop is NullOnRecycle, so recycling clears the icon, both texts and the
 * button listener.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCartGratusClubRedemptionBinding

@Styleable
@ModelView(
    fullSpan = false
)
class CartGratusClubRedemptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }

    private val binding =
        ViewHolderCartGratusClubRedemptionBinding.inflate(
            LayoutInflater.from(
                context
            ),
            this
        )

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setIconUrl(url: String?) {
        // A null url, which is also passed on recycle, clears the icon's Glide load instead of
        // starting one. runCatching swallows any exception from either branch.
        if (url == null) {
            runCatching {
                Glide.with(binding.root)
                    .clear(binding.vIcon)
            }
        } else {
            runCatching {
                // The placeholder shows while the icon loads and stays if the load fails.
                Glide.with(binding.root)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.vIcon)
            }
        }
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setDescription(description: String?) {
        binding.vDescription.text = description
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setButtonTitle(title: String?) {
        binding.vAddToCartButton.text = title
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setOnButtonClickListener(keyedListener: KeyedListener<*, OnClickListener>?) {
        // A null listener removes the button's click handler.
        binding.vAddToCartButton.setOnClickListener(keyedListener?.callback)
    }
}
