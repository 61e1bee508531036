/*
 * Renders one priced treatment row for either a cart line or an offer, each through its own bind
 * overload. Both overloads load the first multimedia image through ImageController, set an
 * HTML-decoded name and format a price with CurrencyManager. Only the cart overload shows a remark
 * and disabled styling.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ShoppingCartDtlResponseModel
import com.torrenor.gratus.api.model.response.ShoppingCartOfferResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewTreatmentCartItemBinding
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.StringUtils
import com.torrenor.gratus.utils.fromHtml

class TreatmentCartItemView : FrameLayout {

    /**
     * Left uninitialized in edit mode, so bind must only be called at runtime and never in a
     * layout preview.
     */
    private lateinit var binding: ViewTreatmentCartItemBinding

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding()
    }

    private fun inflateBinding() {
        if (isInEditMode) return
        binding = ViewTreatmentCartItemBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    fun bind(
        model: ShoppingCartDtlResponseModel,
        imageController: ImageController,
        currencyManager: CurrencyManager
    ) {

        // first() cannot throw here because takeIf has already rejected an empty or null list.
        model.takeIf { !CollectionUtils.isEmptyOrNull(it.multimedia) }
            ?.multimedia?.first()?.filePath?.let {
                imageController.loadHttpImage(binding.ivImage, it, 0, 2)
            }

        binding.tvName.text = StringUtils.fromHtml(model.itemTypeName)
        // The price shown is the discounted unit price, not the list price.
        binding.tvPrice.text = currencyManager.format(model.unitPriceDiscounted)

        // A null isEnabled falls to the else branch, so the row is shown as disabled, with its
        // remark in red and a red border on llContainer.
        if (model.isEnabled == true) {
            binding.tvRemark.text = model.itemTypeRemarkExpiry
        } else {
            binding.tvRemark.text = model.remark
            binding.tvRemark.setTextColor(ContextCompat.getColor(context, R.color.redTheme))
            binding.llContainer.setBackgroundResource(R.drawable.shape_rectangle_border_redtheme)
        }
    }

    fun bind(
        model: ShoppingCartOfferResponseModel,
        imageController: ImageController,
        currencyManager: CurrencyManager
    ) {
        model.takeIf { !CollectionUtils.isEmptyOrNull(it.multimedia) }
            ?.multimedia?.first()?.filePath?.let {
                imageController.loadHttpImage(binding.ivImage, it, 0, 2)
            }

        binding.tvName.text = model.offerName?.fromHtml()

        // An offer row shows its discountAmt in the price slot.
        binding.tvPrice.text = currencyManager.format(model.discountAmt)
    }

}
