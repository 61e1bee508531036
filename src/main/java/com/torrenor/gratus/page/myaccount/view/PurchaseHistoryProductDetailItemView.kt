/*
 * Renders one purchase-history line into an inflated item layout through two bind overloads. The
 * invoice-detail overload shows the image, brand, name, unit price, quantity, subtotal and an
 * optional satisfaction-guarantee link. The offer overload shows only the image and name and hides
 * the other rows. Callers pass the image loader, fragment navigator and currency formatter on each
 * bind, so the view keeps no state beyond its binding.
 */
package com.torrenor.gratus.page.myaccount.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.InvoiceDtlResponseModel
import com.torrenor.gratus.api.model.response.InvoiceOfferResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewPurchaseHistoryProductDetailItemBinding
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.fromHtml

class PurchaseHistoryProductDetailItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewPurchaseHistoryProductDetailItemBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, the inflated layout is added as a child of this FrameLayout, so
        // the binding's views live inside this view.
        binding = ViewPurchaseHistoryProductDetailItemBinding.inflate(inflater, this, true)
    }

    @SuppressLint("SetTextI18n")
    fun bind(
        item: InvoiceDtlResponseModel,
        imageController: ImageController,
        fragmentFlowManager: FragmentFlowManager,
        currencyManager: CurrencyManager,
        currencyIdPrice: Int?
    ) {
        // Only the first multimedia entry is used. If the list is null or empty, or the path is
        // null, loadHttpImage is never called and the image view is left as it was.
        item.multimedia?.firstOrNull()?.filePath?.let { imagePath ->
            imageController.loadHttpImage(binding.ivProductImage, imagePath, R.drawable.placeholder, 3)
        }


        // A null or blank brand hides the brand text instead of showing an empty line.
        if (!item.brandName.isNullOrBlank()) {
            binding.tvBrand.text = item.brandName
        } else {
            binding.tvBrand.visibility = View.GONE
        }

        // The item type name is parsed as HTML, so any markup in it renders as styled text.
        binding.tvProductName.text = item.itemTypeName.fromHtml()

        // Price and total are both formatted with the caller's currencyIdPrice, not a currency
        // taken from the item.
        binding.tvPrice.text = currencyManager.format(
            item.unitPriceDiscounted,
            currencyIdPrice
        )

        // qty must be non-null, because !! throws on null; for example, qty 2 shows " x 2".
        binding.tvQuantity.text = " x ${item.qty!!}"

        binding.tvTotal.text = currencyManager.format(
            item.subtotalAmt,
            currencyIdPrice
        )

        // Only tags with tagId 73 are kept, and the row is visible when at least one remains.
        // Because run yields Unit, the click wiring below runs whenever the tag list is non-null.
        item.tagSatisfactionGuarantee?.filter {
            it.tagId == 73
        }?.run {
            binding.llSatisfy.visibility = if (isEmpty()) View.GONE else View.VISIBLE
        }?.let {
            // Each click pushes a terms fragment with id 104 through the caller's
            // FragmentFlowManager.
            RxViewUtils.clicks(binding.llSatisfy)
                .subscribe { // satisfaction guarantee terms
                    fragmentFlowManager.addFragment(TncFragment.Builder()
                        .setTermAndConditionId(104)
                        .build())
                }
        } ?: run {
            // This is reached only when tagSatisfactionGuarantee is null, because the chain above
            // returns non-null otherwise.
            binding.llSatisfy.visibility = View.GONE

        }

    }

    fun bind(
        item: InvoiceOfferResponseModel,
        imageController: ImageController
    ) {
        item.multimedia?.firstOrNull()?.filePath?.let { imagePath ->
            imageController.loadHttpImage(binding.ivProductImage, imagePath, R.drawable.placeholder, 3)
        }

        binding.tvProductName.text = item.offerName.fromHtml()
        // Offers fill only the image and name, so brand, price/quantity, total and satisfaction
        // rows are hidden.
        binding.tvBrand.visibility = View.GONE
        binding.llPriceQuantity.visibility = View.GONE
        binding.tvTotal.visibility = View.GONE
        binding.llSatisfy.visibility = View.GONE
    }
}
