/*
 * An Epoxy item with three icon-and-title pairs, each filled by its own numbered setters. The
 * icons load through Glide, which is obtained from the view's context. The titles are written as
 * given, so a null title leaves its text view empty.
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
import com.torrenor.gratus.databinding.ViewHolderProductDetailsBinding

@Styleable
@ModelView(fullSpan = false)
class ProductDetailsView @JvmOverloads constructor
(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderProductDetailsBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        @Style
        @Suppress("UNUSED")
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }

    @ModelProp
    fun setIcon1(iconImage: String?) {
        // Only a non-null URL starts a load, and a null clears iv1 and any pending load. setIcon2 and
        // setIcon3 follow the same rule.
        if (iconImage != null) {
            // The request targets iv1. A later load or clear on the same image view replaces this
            // request.
            Glide.with(context).load(iconImage).into(binding.iv1)
        } else {
            // Without this clear, a recycled view given a null icon would keep showing the
            // previous model's image.
            Glide.with(context).clear(binding.iv1)
        }
    }

    @ModelProp
    fun setIcon2(iconImage: String?) {
        if (iconImage != null) {
            Glide.with(context).load(iconImage).into(binding.iv2)
        } else {
            Glide.with(context).clear(binding.iv2)
        }
    }

    @ModelProp
    fun setIcon3(iconImage: String?) {
        if (iconImage != null) {
            Glide.with(context).load(iconImage).into(binding.iv3)
        } else {
            Glide.with(context).clear(binding.iv3)
        }
    }

    @ModelProp
    fun setTitle1(text: String?) {
        // A null title shows as empty text rather than keeping the previous value.
        binding.tv1.text = text
    }

    @ModelProp
    fun setTitle2(text: String?) {
        binding.tv2.text = text
    }

    @ModelProp
    fun setTitle3(text: String?) {
        binding.tv3.text = text
    }
}
