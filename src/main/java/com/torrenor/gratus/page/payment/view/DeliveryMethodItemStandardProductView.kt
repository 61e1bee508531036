/*
 * A selectable card that shows a member address and delivery options, with a CN variant. The two
 * shorter constructors pass through to the three-argument one. That one inflates the layout, so
 * binding is set however the view is created. Selecting the card updates its radio icon and resets
 * each delivery option row.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torrenor.gratus.api.model.response.MemberAddressResponseModel
import com.torrenor.gratus.databinding.ViewDeliveryMethodItemStandardProductBinding

class DeliveryMethodItemStandardProductView : FrameLayout {

    val binding: ViewDeliveryMethodItemStandardProductBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewDeliveryMethodItemStandardProductBinding.inflate(inflater, this, true)
    }

    fun bind(address: MemberAddressResponseModel, isCN: Boolean = false) {
        // With isCN set, the address is filled by bindCN and the delivery methods container is
        // removed from the layout. Otherwise bind is used and that container's visibility is not
        // changed.
        if (isCN) {
            binding.deliveryAddressView.bindCN(address)
            binding.llDeliveryMethodsContainer.visibility = View.GONE
        } else
            binding.deliveryAddressView.bind(address)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.ivRadio.isSelected = selected

        val selectedDeliveryPriceView = binding.llDeliveryMethods

        // Each child is set to unselected whatever value is passed. For example, with three
        // children, indices 0, 1 and 2 are cleared.
        val childCount = selectedDeliveryPriceView.childCount
        for (i in 0 until childCount) {
            selectedDeliveryPriceView.getChildAt(i).isSelected = false
        }
    }
}
