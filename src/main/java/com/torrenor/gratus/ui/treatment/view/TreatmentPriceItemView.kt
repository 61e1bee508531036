/*
 * Renders one price row of a treatment list as a view that Epoxy generates a model for. setContent
 * copies a PriceItem's HTML description, prices, button text and style, and remark into the
 * inflated layout. setIndex fills the index label, and the listener prop sets the click handler
 * for the whole row. The button's background and text colour both come from the item's btnStyle.
 */
package com.torrenor.gratus.ui.treatment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewTreatmentPriceItemBinding
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.ui.treatment.TreatmentControllerItem
import com.torrenor.gratus.utils.fromHtml

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
@Styleable
class TreatmentPriceItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's children directly to this ConstraintLayout,
     * with no extra wrapper view.
     */
    private val binding = ViewTreatmentPriceItemBinding.inflate(LayoutInflater.from(context), this)


    @ModelProp
    fun setContent(price: TreatmentControllerItem.PriceItem) {
        binding.tvDesc.text = price.htmlText.fromHtml()
        binding.tvPrice.text = price.discountedPrice
        binding.tvCutPrice.text = price.regularPrice

        // Both price labels share one visibility value, so the discounted and regular prices
        // always show or hide together.
        binding.tvPrice.visibility = price.priceTextVisibility
        binding.tvCutPrice.visibility = price.priceTextVisibility

        binding.tvBtn.text = price.btnText
        binding.tvBtn.setBackgroundResource(price.btnStyle.backgroundRes)
        // textColor is a colour resource id and is resolved against this view's context;
        // backgroundRes is passed on directly as a resource id.
        binding.tvBtn.setTextColor(ContextCompat.getColor(context, price.btnStyle.textColor))

        binding.tvRemark.visibility = price.remarkVisibility
        binding.tvRemark.text = price.remark
    }

    @ModelProp
    fun setIndex(index: String) {
        binding.tvIndex.text = index
    }

    /**
     * NullOnRecycle makes the generated model pass null when the view is recycled, which clears
     * the row's click handler. Only the listener's callback is installed on the view.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        this.setOnClickListener(listener?.callback)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable
    }
}
