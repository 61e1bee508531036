/*
 * A clickable grid cell for one trend-chart point: an indicator image loaded from a URL, an HTML
 * label and a divider on each side. Epoxy calls each setter on bind. The divider setters take View
 * visibility constants, one per side.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTrendingChartIndicatorBinding

@Styleable
@ModelView(fullSpan = false)
class TrendingChartIndicatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        @Style
        private val styleRes = R.style.Base_Styleable_Varying_Height_Width

        fun getDefaultStyle(): Int {
            return styleRes
        }
    }

    private val binding = ViewHolderTrendingChartIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setDividerLeftVisibility(visibility: Int) {
        binding.vDividerLeft.visibility = visibility
    }

    @ModelProp
    fun setDividerRightVisibility(visibility: Int) {
        binding.vDividerRight.visibility = visibility
    }

    @ModelProp
    fun setIndicatorImageUrl(imageUrl: String) {
        Glide.with(this)
                .load(imageUrl)
                .into(binding.ivIndicator)
    }

    /**
     * NullOnRecycle makes Epoxy pass null when the view is recycled, which removes the click
     * listener. Only the listener's callback is used.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setMessage(message: String) {
        // The message goes through setHtml rather than being set as plain text, so markup in it is
        // interpreted by that view.
        binding.htvMonth.setHtml(message)
    }
}
