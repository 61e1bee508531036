/*
 * An Epoxy row for a smart locker location that shows either a placeholder text or the location's
 * description and opening hours. setIsDisplayPlaceHolder switches between these two states only by
 * visibility, while the text setters fill their views independently, so text set while hidden
 * appears once the placeholder is turned off. A tap anywhere on the row calls the keyed callback.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSmartLockerLocationsBinding
import kotlin.jvm.JvmOverloads

/**
 * Epoxy gives the view match-parent width and wrap-content height, so the row's height follows
 * whichever state is visible.
 */
@ModelView(
        autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
        fullSpan = false
)
@Styleable
class SmartLockerLocationsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderSmartLockerLocationsBinding =
            ViewHolderSmartLockerLocationsBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setIsDisplayPlaceHolder(isDisplayPlaceHolder: Boolean) {
        // GONE rather than INVISIBLE lets hidden views take no space. Both branches set all five
        // views, so the flag alone fully decides what shows, whatever state a recycled row had
        // before.
        if (isDisplayPlaceHolder) {
            binding.tvPlaceHolder.visibility = View.VISIBLE
            binding.tvLocationDescription.visibility = View.GONE
            binding.textView41.visibility = View.GONE
            binding.textView43.visibility = View.GONE
            binding.htvOpeningHour.visibility = View.GONE
        } else {
            binding.tvPlaceHolder.visibility = View.GONE
            binding.tvLocationDescription.visibility = View.VISIBLE
            binding.textView41.visibility = View.VISIBLE
            binding.textView43.visibility = View.VISIBLE
            binding.htvOpeningHour.visibility = View.VISIBLE
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, () -> Unit>?) {
        // With NullOnRecycle a recycled row receives null, so a tap then calls nothing rather than
        // an old callback.
        setOnClickListener { listener?.callback?.invoke() }
    }

    /**
     * As a TextProp, the model can take this text as either a CharSequence or a string resource.
     */
    @TextProp
    fun setPlaceHolder(placeHolder: CharSequence) {
        binding.tvPlaceHolder.text = placeHolder
    }

    @ModelProp
    fun setLocationDescription(locationDescription: String) {
        binding.tvLocationDescription.text = locationDescription
    }

    @ModelProp
    fun setOpeningHour(openingHour: String) {
        binding.htvOpeningHour.setHtml(openingHour)
    }

    companion object {
        @Style
        val defaultStyle: Int =
                R.style.Base_Styleable_Varying_Height_Width
    }
}
