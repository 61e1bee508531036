/*
 * Binds one treatment summary row: the whole row is clickable and returns the bound item, an image
 * with a placeholder fallback, brand and name texts, a price block and hashtag-style tag chips.
 * The price block switches between two layouts depending on whether a real discount exists, and
 * every branch sets all the views it touches, so a recycled holder shows nothing from its previous
 * item.
 */
package com.torrenor.gratus.page.treatment.recyclerview.viewholder

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ItemTypesAllResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderTreatmentListItemBinding
import com.torrenor.gratus.page.common.view.TagView
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.fromHtml

class TreatmentListItemViewHolder(private val binding: ViewHolderTreatmentListItemBinding,
                                  private val imageController: ImageController,
                                  private val currencyManager: CurrencyManager,
                                  private val onTreatmentItemClick: (treatmentItem: ItemTypesAllResponseModel) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(treatmentItem: ItemTypesAllResponseModel) {
        treatmentItem.apply {
            // Every row click emits the same bound item to the adapter's callback.
            RxViewUtils.clicks(binding.root, false)
                    .map { treatmentItem }
                    .subscribe {
                        onTreatmentItemClick.invoke(it)
                    }

            // With no image or no file path, the placeholder resource is set directly and no load
            // is started.
            itemTypeImage?.filePath?.let {
                imageController.loadHttpImage(binding.ivImage, it, R.drawable.placeholder, 2)
            } ?: binding.ivImage.setImageResource(R.drawable.placeholder)

            binding.tvBrand.text = brandName.fromHtml()
            // A null or blank name hides the name view instead of leaving an empty line.
            if (!itemTypeName.isNullOrBlank()){
                binding.tvName.text = itemTypeName?.fromHtml()
                binding.tvName.visibility = View.VISIBLE
            } else {
                binding.tvName.visibility = View.GONE
            }

            // A discount counts only when discountedPrice is non-null and strictly below
            // regularPrice, with a null regular price read as 0.0. For example, 80 against 100
            // shows both prices, while 100 against 100, or 80 with no regular price, falls into
            // the plain branch.
            if(discountedPrice != null && (discountedPrice ?: 0.0) < (regularPrice ?: 0.0)) {
                binding.tvDiscountedPrice.visibility = View.VISIBLE
                binding.tvOriginalPrice.setShowDelete(true)
                // In the discounted layout the original price becomes small and normal weight; in
                // the plain layout it goes back to 14sp bold.
                binding.tvOriginalPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                binding.tvOriginalPrice.setTypeface(binding.tvOriginalPrice.typeface, Typeface.NORMAL)
                binding.tvDiscountedPrice.text = currencyManager.format(discountedPrice)
            }else{
                binding.tvDiscountedPrice.visibility = View.GONE
                binding.tvOriginalPrice.setShowDelete(false)
                binding.tvOriginalPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.tvOriginalPrice.setTypeface(binding.tvOriginalPrice.typeface, Typeface.BOLD)
                // Clear the discounted text so a recycled row cannot show a stale value while
                // hidden.
                binding.tvDiscountedPrice.text = ""
            }

            binding.tvOriginalPrice.text = currencyManager.format(regularPrice)
            // The original price is hidden when regularPrice is null, even though its formatted
            // text has already been set.
            binding.tvOriginalPrice.visibility = if(regularPrice == null) View.GONE else View.VISIBLE

            // tag
            binding.flTags.removeAllViews()
            tag?.forEach {
                val tag = TagView(binding.root.context).apply {
                    bind(it)
                    setStyle(TagView.TagViewStyle.STYLE_HOME_HASH_TAG)
                }
                binding.flTags.addView(tag)
            }
        }
    }
}
