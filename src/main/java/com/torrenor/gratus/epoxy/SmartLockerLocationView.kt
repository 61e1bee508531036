/*
 * A selectable Epoxy list row for one smart locker location. Epoxy calls the annotated setters on
 * bind to push a description, opening-hour HTML, a selected flag and a click callback into views
 * inflated once at construction.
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
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSmartLockerLocationBinding
import kotlin.jvm.JvmOverloads

@ModelView(fullSpan = false)
@Styleable
class SmartLockerLocationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent, so the layout's views attach directly to this row and are
     * reused across binds.
     */
    private val binding: ViewHolderSmartLockerLocationBinding =
            ViewHolderSmartLockerLocationBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        // Sets the row's own selected state as well as the checkbox, so any selected-state styling
        // on the row stays in step with the check mark.
        this.isSelected = isSelected
        binding.cbSmartLockerLocation.isChecked = isSelected
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, () -> Unit>?) {
        // The listener is null-safe because NullOnRecycle makes Epoxy pass null on recycle; a tap
        // on a recycled row then does nothing instead of calling a stale callback.
        setOnClickListener { listener?.callback?.invoke() }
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
        /**
         * Paris applies this style when the model is given no other style.
         */
        @Style
        val defaultStyle: Int =
                R.style.Base_Styleable_Varying_Height_Width
    }
}
