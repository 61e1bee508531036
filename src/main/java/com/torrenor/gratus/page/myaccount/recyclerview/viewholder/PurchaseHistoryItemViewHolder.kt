/*
 * Fills one purchase-history row from an invoice model. A type code picks the icon and label, the
 * invoice number and date are shown, the quantity row appears only for a positive total, and one
 * image view is added per multimedia entry with a usable path. An optional consumer receives the
 * model on row clicks. The image container is emptied before images are added, so a recycled row
 * does not keep images from an earlier invoice.
 */
package com.torrenor.gratus.page.myaccount.recyclerview.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.InvoiceResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderPurchaseHistoryItemBinding
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.formatDate
import io.reactivex.functions.Consumer

class PurchaseHistoryItemViewHolder(
        var binding: ViewHolderPurchaseHistoryItemBinding,
        var imageController: ImageController
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
            type: Int,
            model: InvoiceResponseModel,
            onClickEvent: Consumer<InvoiceResponseModel>?
    ) {

        // Codes 0, 1 and 2 map to product, subscription and treatment; any other value sets
        // nothing, so a recycled row keeps the icon and label from its previous bind.
        when (type) {
            0 -> {
                binding.ivHistoryType.setImageResource(R.drawable.product_icon)
                binding.tvHistoryType.setText(R.string.my_account_purchase_history_tab_product)
            }
            1 -> {
                binding.ivHistoryType.setImageResource(R.drawable.subscription_plan_icon)
                binding.tvHistoryType.setText(R.string.my_account_purchase_history_tab_subscription)
            }
            2 -> {
                binding.ivHistoryType.setImageResource(R.drawable.treatment_icon)
                binding.tvHistoryType.setText(R.string.my_account_purchase_history_tab_treatment)

            }
        }

        binding.tvInvoiceNumber.setText(model.invoiceNo)
        binding.tvInvoiceDate.setText(model.invoiceDt.formatDate("yyyy/MM/dd"))

        // A null total and a total of zero both hide the quantity row; for example, a total of 3
        // shows "3" and a total of 0 hides the row.
        if (model.invoiceDtlQtyTotal?.let { it > 0 } == true) {
            binding.llQuantity.visibility = View.VISIBLE
            binding.tvQuantity.setText(model.invoiceDtlQtyTotal?.toString())
        } else {
            binding.llQuantity.visibility = View.GONE
        }

        // Display product images (for multiple product, display multiple images)
        binding.flProductImage.removeAllViews()
        // The filter keeps only paths that are non-null and non-blank, and the cast to String
        // below relies on that.
        model.multimedia?.filter { it.filePath.isNullOrBlank().not() }?.forEach {
            val context = binding.root.context

            // Each image is icon_xl wide, and adjustViewBounds lets its height follow the
            // picture's aspect ratio; the padding_s on the right spaces neighbouring images apart.
            val tv = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                        context.resources.getDimensionPixelSize(R.dimen.icon_xl),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                setPadding(0, 0, context.resources.getDimensionPixelSize(R.dimen.padding_s), 0)
                adjustViewBounds = true
            }

                imageController.loadHttpImage(
                        tv,
                        it.filePath as String,
                        0,
                        3
                )

            binding.flProductImage.addView(tv)
        }


        // With no consumer given, no click handling is set up; otherwise every click emits this
        // bind's model to the consumer.
        onClickEvent?.let { event ->
            RxViewUtils.clicks(binding.root, false)
                    .map { model }
                    .subscribe(event)
        }

    }
}
