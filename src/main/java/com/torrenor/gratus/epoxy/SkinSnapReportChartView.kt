/*
 * Backs an Epoxy model for a report card with a banner image, a chart image and two optional
 * buttons. Epoxy calls each @ModelProp setter on bind, and each setter writes straight into one
 * child view, so the card keeps no state of its own. The click props are NullOnRecycle, so
 * recycling passes null and removes the handlers. Glide loads both images and shows the
 * placeholder drawable if a load fails.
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
import com.torrenor.gratus.databinding.ViewHolderSkinSnapReportChartBinding

@Styleable
@ModelView(fullSpan = false)
class SkinSnapReportChartView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once at construction and attached to this layout, so every setter can assume the
     * child views already exist.
     */
    private val binding: ViewHolderSkinSnapReportChartBinding =
            ViewHolderSkinSnapReportChartBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setBanner(imageUrl: String) {
        // A blank URL hides the banner instead of loading it. Any other value goes to Glide, and a
        // bad address ends up showing the placeholder.
        if (imageUrl.isBlank()) {
            binding.ivBanner.visibility = GONE
        } else {
            Glide.with(this)
                    .load(imageUrl)
                    .error(R.drawable.placeholder)
                    .into(binding.ivBanner)

            binding.ivBanner.visibility = VISIBLE
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBannerKeyedOnClickListener(listener: KeyedListener<*, OnClickListener?>?) {
        // Uses plain let rather than ?.let, so a null listener passes null to setOnClickListener
        // and removes the previous handler, as happens on recycle.
        listener?.callback
                .let(binding.ivBanner::setOnClickListener)
    }

    @ModelProp
    fun setLeftBtnEnable(isEnable: Boolean) {
        binding.flLeftBtn.isEnabled = isEnable
    }

    @ModelProp
    fun setLeftBtnText(btnText: String) {
        binding.tvLeftBtnText.text = btnText
    }

    @ModelProp
    fun setLeftBtnVisibility(isShow: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button gives up its space in the layout.
        if (isShow)
            binding.flLeftBtn.visibility = VISIBLE
        else
            binding.flLeftBtn.visibility = GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setLeftBtnKeyedOnClickListener(listener: KeyedListener<*, OnClickListener?>?) {
        listener?.callback
                .let(binding.flLeftBtn::setOnClickListener)

    }

    @ModelProp
    fun setReportChartImage(imageUrl: String) {
        Glide.with(this)
                .load(imageUrl)
                .error(R.drawable.placeholder)
                .into(binding.ivReportChart)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setReportChartImageKeyedOnClickListener(listener: KeyedListener<*, OnClickListener?>?) {
        listener?.callback
                .let(binding.ivReportChart::setOnClickListener)
    }

    @ModelProp
    fun setRightBtnDrawable(drawable: Int) {
        // The resource id goes in the start slot and the zeros leave top, end and bottom empty.
        // Passing 0 as drawable clears the start icon as well.
        binding.tvRightBtnText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    @ModelProp
    fun setRightBtnEnable(isEnable: Boolean) {
        binding.flRightBtn.isEnabled = isEnable
    }

    @ModelProp
    fun setRightBtnText(btnText: String) {
        binding.tvRightBtnText.text = btnText
    }

    @ModelProp
    fun setRightBtnVisibility(isShow: Boolean) {
        if (isShow)
            binding.flRightBtn.visibility = VISIBLE
        else
            binding.flRightBtn.visibility = GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setRightBtnKeyedOnClickListener(listener: KeyedListener<*, OnClickListener?>?) {
        listener?.callback
                .let(binding.flRightBtn::setOnClickListener)

    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
