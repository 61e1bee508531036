/*
 * Shows one body-composition indicator row: a name, a description that can be hidden, a value with
 * its colour and unit display, a meter image and a progress indicator. Each Epoxy model property
 * writes straight into one child of the binding inflated at construction, so the view keeps no
 * state beyond those children. The progress background is fixed to light grey once in init, while
 * the progress value and its two colours come from the model. Clicks go through a keyed listener
 * whose callback is set on the whole row.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderInBodyIndicatorBinding

@Styleable
@ModelView(fullSpan = false)
class InBodyIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHolderInBodyIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Set once here because no model property changes the background colour.
        binding.rpcIndicator.setProgressBackgroundColor(Color.LTGRAY)
    }

    @ModelProp
    fun setIndicatorName(indicatorName: String) {
        binding.tvIndicatorName.text = indicatorName
    }

    @ModelProp
    fun setIndicatorDescription(indicatorDescription: String) {
        binding.tvIndicatorDescription.text = indicatorDescription
    }

    @ModelProp
    fun setIndicatorValue(indicatorValue: String) {
        binding.tvIndicatorValue.text = indicatorValue
    }

    @ModelProp
    fun setIndicatorValueColor(@ColorInt color: Int) {
        binding.tvIndicatorValue.setTextColor(color)
    }

    @ModelProp
    fun setIndicatorValueUnitDisplay(indicatorValueUnitDisplay: String) {
        binding.tvIndicatorValueUnitDisplay.text = indicatorValueUnitDisplay
    }

    @ModelProp
    fun setIndicatorDescriptionVisibility(visibility: Int) {
        // Takes a View visibility constant such as View.GONE, so a row can hide its description.
        binding.tvIndicatorDescription.visibility = visibility
    }

    @ModelProp
    fun setMeterImageUrl(imageUrl: String) {
        Glide.with(this).load(imageUrl).into(binding.ivMeter)
    }

    @ModelProp
    fun setProgress(@FloatRange(from = 0.0, to = 100.0) progress: Float) {
        // The annotation documents a range of 0 to 100, and the value is passed on unchanged.
        binding.rpcIndicator.setProgress(progress)
    }

    @ModelProp
    fun setProgressColors(colors: Pair<Int, Int>) {
        // The first value is the placement colour and the second the fill, so Pair(Color.GRAY,
        // Color.GREEN) passes gray and then green.
        val (placement, fill) = colors

        binding.rpcIndicator.setProgressColors(placement, fill)
    }

    /**
     * With NullOnRecycle, Epoxy passes null when the view is recycled, which removes the row's
     * click listener.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    companion object {

        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
