/*
 * Shows an image, a title and a price in an Epoxy list, and the model can also choose each text's
 * appearance and gravity. Props the model leaves unset fall back to the companion constants named
 * in defaultValue. As a result, title and price start with the medium content text appearance and
 * top-start gravity. autoLayout gives the view match-parent width and wrap-content height.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderMissionTitleViewBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class MissionTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHolderMissionTitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // runCatching discards any exception thrown while starting the Glide load, so the bind
        // continues and the image is left as it was.
        runCatching {
            Glide.with(context).load(imageUrl).into(binding.ivImage)
        }
    }

    @TextProp
    fun setPrice(title: CharSequence) {
        binding.tvPrice.text = title
    }

    /**
     * Applying a text appearance resets the attributes it defines, such as text size or color, on
     * tvPrice each time it is bound. The title style setter works the same way on tvTitle.
     */
    @ModelProp(defaultValue = "DEFAULT_TEXT_VIEW_STYLE")
    fun setPriceStyle(@StyleRes style: Int) {
        TextViewCompat.setTextAppearance(binding.tvPrice, style)
    }

    @ModelProp(defaultValue = "DEFAULT_GRAVITY")
    fun setPriceTextGravity(gravity: Int) {
        binding.tvPrice.gravity = gravity
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    @ModelProp(defaultValue = "DEFAULT_TEXT_VIEW_STYLE")
    fun setTitleStyle(@StyleRes style: Int) {
        TextViewCompat.setTextAppearance(binding.tvTitle, style)
    }

    @ModelProp(defaultValue = "DEFAULT_GRAVITY")
    fun setTitleTextGravity(gravity: Int) {
        binding.tvTitle.gravity = gravity
    }

    companion object {
        /**
         * Combines the START and TOP flags, so text sits in the top-start corner of its view.
         */
        const val DEFAULT_GRAVITY = Gravity.START or Gravity.TOP

        @JvmField
        val DEFAULT_TEXT_VIEW_STYLE = R.style.TextAppearance_Content_Medium

        @Style
        private val DEFAULT_STYLE = R.style.Base_Styleable

        val defaultStyle: Int
            get() = DEFAULT_STYLE
    }
}
