/*
 * A checkable row for one delivery method. It shows the method's description and, when delivery
 * dates exist, a date picker whose title is set to a caller-supplied default text. Callers choose
 * between the two bind entry points depending on whether the row is one of several methods, and
 * that choice decides whether the radio icon shows. Both entry points then share the same model
 * binding. The row's selected state is mirrored onto the radio icon.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.torrenor.gratus.api.model.response.DeliveryMethodResponseModel
import com.torrenor.gratus.databinding.ViewPaymentDeliveryMethodItemBinding
import com.torrenor.gratus.page.common.view.CheckableLinearLayout
import com.torrenor.gratus.utils.CollectionUtils

class PaymentDeliveryMethodItemView : CheckableLinearLayout {

    lateinit var binding: ViewPaymentDeliveryMethodItemBinding

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateBinding()
    }

    /**
     * Precondition: deliveryMethodDesc must be non-null, or the !! throws.
     */
    private fun bindModel(model: DeliveryMethodResponseModel, defaultSelectionString: String) {
        // Turn literal "\n" sequences from the server into line breaks
        binding.tvDeliveryMethod.text = model.deliveryMethodDesc!!.replace("\\n", "\n")
        // A null or empty date list hides the picker entirely; otherwise the picker's title shows
        // the caller's default text rather than a date.
        if (CollectionUtils.isEmptyOrNull(model.expectedDeliveryDates)) {
            binding.customSpinnerView.visibility = View.GONE
        } else {
            binding.customSpinnerView.visibility = View.VISIBLE
            binding.customSpinnerView.binding.tvTitle.text = defaultSelectionString
        }
    }

    private fun inflateBinding() {
        // In edit mode binding stays unset, so the bind methods would fail if called there.
        if (isInEditMode) {
            return
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewPaymentDeliveryMethodItemBinding.inflate(inflater, this, true)
    }

    fun bindAsMultipleMethod(model: DeliveryMethodResponseModel, defaultSelectionString: String) {
        binding.ivRadio.visibility = View.VISIBLE

        bindModel(model, defaultSelectionString)
    }

    fun bindAsSingleMethod(model: DeliveryMethodResponseModel, defaultSelectionString: String) {
        binding.ivRadio.visibility = View.GONE

        bindModel(model, defaultSelectionString)
    }

    /**
     * Forwards the row's selection to the radio icon so the icon's checked look tracks the row.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        binding.ivRadio.isSelected = selected
    }
}
