/*
 * Full-span Epoxy header row with a title, an arrow icon and two colored background areas, all set
 * through prop setters when Epoxy binds the model. Only the click listener is reset on recycle,
 * and a tap on the main background area runs the listener's callback.
 */
package com.torrenor.gratus.epoxy.brand

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderShopByRangeHeaderBBinding
import com.torrenor.gratus.epoxy.KeyedListener

@Styleable
@ModelView(fullSpan = true)
class ShopByRangeBHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewHolderShopByRangeHeaderBBinding
        .inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setArrowColor(@ColorInt color: Int) {
        binding.ivArrow.setColorFilter(color)
    }

    @ModelProp
    fun setArrowDrawableRes(@DrawableRes resId: Int) {
        binding.ivArrow.setImageResource(resId)
    }

    @ModelProp
    fun setTabBackgroundColor(@ColorInt color: Int) {
        // Colors the second background view, while setThemeColor below colors the main tab area,
        // which is also the view that takes taps.
        binding.tabSecondBg.setBackgroundColor(color)
    }

    @ModelProp
    fun setThemeColor(@ColorInt color: Int) {
        binding.tabBg.setBackgroundColor(color)
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    @ModelProp
    fun setTitleColor(@ColorInt color: Int) {
        binding.tvTitle.setTextColor(color)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setToggleTabListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // A null listener, as passed on recycle, removes the tap handler so a reused row does not
        // call the old callback.
        binding.tabBg.setOnClickListener(listener?.callback)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
