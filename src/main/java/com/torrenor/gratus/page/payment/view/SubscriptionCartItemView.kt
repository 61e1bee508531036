/*
 * Renders one row of a subscription cart from one of three sources: a cart detail line, a
 * change-plan detail or a cart offer. Each source has its own bind method, and all of them write
 * into the same layout, inflated during construction by initInflater. Every bind needs that
 * binding, which is only set outside edit mode. Each bind writes only the fields it knows about
 * and leaves the rest as they were. Only the detail-line bind sets up the delete action.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetMemberContractForChangeSubscriptionPlanDetailResponseModel
import com.torrenor.gratus.api.model.response.ShoppingCartDtlResponseModel
import com.torrenor.gratus.api.model.response.ShoppingCartOfferResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewSubscriptionCartItemBinding
import com.torrenor.gratus.utils.RxViewUtils

class SubscriptionCartItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Never assigned in edit mode, so a bind call there would read an uninitialised property.
     */
    private lateinit var binding: ViewSubscriptionCartItemBinding

    init {
        initInflater()
    }

    /**
     * The image, offer remark and remark are written only when present, so a null value keeps
     * whatever the view already showed.
     */
    fun bind(subscriptionItem: ShoppingCartDtlResponseModel,
             currencyManager: CurrencyManager,
             imageController: ImageController,
             onDeleteClicked: ((Int?) -> Unit)? = null) {
        subscriptionItem.multimedia?.firstOrNull()?.filePath?.let {
            imageController.loadHttpImage(binding.ivImage, it, 0, 3)
        }

        // show the first offer's short description
        subscriptionItem.shoppingCartDtlOffer?.firstOrNull()?.offerShortDescForAppDisplay?.let {
            binding.tvOfferRemark.text = it
        }

        // show remark returned by API
        subscriptionItem.remark?.let {
            binding.tvRemark.text = it
        }

        binding.tvName.text = subscriptionItem.itemTypeName
        binding.tvVolume.text = subscriptionItem.itemTypeShortName
        binding.tvPrice.text = currencyManager.format(subscriptionItem.unitPrice,
                subscriptionItem.currencyIdPrice)

        // register removal event, if available
        if (subscriptionItem.isEditable == true && onDeleteClicked != null) {
            binding.tvDelete.visibility = View.VISIBLE

            // Each click emits this item's itemTypeId, which may be null, to onDeleteClicked.
            // Every bind call adds another subscription on the same button.
            RxViewUtils.clicks(binding.tvDelete)
                    .map { subscriptionItem.itemTypeId }
                    .subscribe(onDeleteClicked)
        } else {
            binding.tvDelete.visibility = View.GONE
        }

        binding.llOriginalPriceMonthly.visibility = View.GONE
    }

    fun bindChangePlan(changePlanItem: GetMemberContractForChangeSubscriptionPlanDetailResponseModel,
                       currencyManager: CurrencyManager,
                       imageController: ImageController) {

        changePlanItem.itemTypeImage?.filePath?.let {
            imageController.loadHttpImage(binding.ivImage, it, 0)
        }

        binding.tvName.text = changePlanItem.itemTypeName

        // Extra Price Monthly
        val extraDesc = binding.root.context.getString(R.string.subscription_subscription_price)
        // The extra-price line shows discountedPrice and the tvDiscountedPriceMonthly line shows
        // regularPrice, each formatted without a currency id and prefixed with its string
        // resource.
        binding.tvExtraPriceMonthly.text = "$extraDesc ${currencyManager.format(changePlanItem.discountedPrice)}"

        // Original price
        val originalDesc = binding.root.context.getString(R.string.subscription_original_price_v2)
        binding.tvDiscountedPriceMonthly.text = "$originalDesc ${currencyManager.format(changePlanItem.regularPrice)}"

        // Hide volume
        binding.tvVolume.visibility = View.GONE

        binding.llOriginalPriceMonthly.visibility = View.GONE
    }

    fun bind(offer: ShoppingCartOfferResponseModel, currencyManager: CurrencyManager, imageController: ImageController) {
        offer.multimedia?.firstOrNull()?.filePath?.let {
            imageController.loadHttpImage(binding.ivImage, it, 0)
        }

        binding.tvName.text = offer.offerName
        // A null or exactly 0.0 discount leaves tvPrice untouched, while 5.0 becomes a minus sign
        // followed by the formatted 5.0.
        offer.discountAmt?.takeIf { it != 0.0 }?.let {
            val negative = "-" + currencyManager.format(it)
            binding.tvPrice.text = negative
        }
    }

    private fun initInflater() {
        // Skipping inflation in the layout editor leaves binding unset.
        if (isInEditMode) {
            return
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewSubscriptionCartItemBinding.inflate(inflater, this, true)
    }
}
