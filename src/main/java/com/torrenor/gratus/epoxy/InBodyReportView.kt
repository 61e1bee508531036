/*
 * Shows one report entry as a card with a date, three fixed indicator slots, each made of a name,
 * a value and a unit display, and a delete control. Every model property copies a string into one
 * text view of the binding inflated at construction, so each numbered setter maps onto the view
 * with the same number. Two keyed click listeners are exposed, one for the whole card and one for
 * the delete view. Both are cleared when Epoxy recycles the view.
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
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderInBodyReportBinding

@Styleable
@ModelView(fullSpan = false)
class InBodyReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHolderInBodyReportBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setDate(date: String) {
        binding.tvDate.text = date
    }

    /**
     * The three slots are independent. None of these string properties is nullable or has a
     * default, so the model must set each one.
     */
    @ModelProp
    fun setIndicatorName1(indicatorName1: String) {
        binding.tvIndicatorName1.text = indicatorName1
    }

    @ModelProp
    fun setIndicatorValueUnitDisplay1(indicatorValueUnitDisplay1: String) {
        binding.tvIndicatorValueUnitDisplay1.text = indicatorValueUnitDisplay1
    }

    @ModelProp
    fun setIndicatorValue1(indicatorValue1: String) {
        binding.tvIndicatorValue1.text = indicatorValue1
    }

    @ModelProp
    fun setIndicatorName2(indicatorName2: String) {
        binding.tvIndicatorName2.text = indicatorName2
    }

    @ModelProp
    fun setIndicatorValueUnitDisplay2(indicatorValueUnitDisplay2: String) {
        binding.tvIndicatorValueUnitDisplay2.text = indicatorValueUnitDisplay2
    }

    @ModelProp
    fun setIndicatorValue2(indicatorValue2: String) {
        binding.tvIndicatorValue2.text = indicatorValue2
    }

    @ModelProp
    fun setIndicatorName3(indicatorName3: String) {
        binding.tvIndicatorName3.text = indicatorName3
    }

    @ModelProp
    fun setIndicatorValueUnitDisplay3(indicatorValueUnitDisplay3: String) {
        binding.tvIndicatorValueUnitDisplay3.text = indicatorValueUnitDisplay3
    }

    @ModelProp
    fun setIndicatorValue3(indicatorValue3: String) {
        binding.tvIndicatorValue3.text = indicatorValue3
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // A null listener, as passed on recycle, removes the card's click handler.
        setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnDeleteKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // This listener sits on the delete view only, so a tap there reaches it instead of the
        // card's listener.
        binding.tvDelete.setOnClickListener(listener?.callback)
    }

    companion object {
        /**
         * This is the same default style resource the indicator view uses.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
