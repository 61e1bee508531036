package com.torrenor.gratus.page.myaccount.recyclerview.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderWishListProductBinding
import com.torrenor.gratus.page.common.view.TagView
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils

/**
 * One wished product: picture, brand, name, price and tags, with buttons to buy it and to remove
 * it from the wish list. The add-to-cart button is not offered in the CN region.
 */
class WishListProductViewHolder(
    private val binding: ViewHolderWishListProductBinding,
    private val imageController: ImageController,
    private val currencyManager: CurrencyManager,
    private val isCN: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        itemType: ItemTypeResponseModel,
        onItemClickEvent: (ItemTypeResponseModel) -> Unit,
        onPurchaseClickEvent: (ItemTypeResponseModel) -> Unit,
        onDeleteClickEvent: (ItemTypeResponseModel) -> Unit
    ) {
        // Without a picture the image is cleared, so a recycled holder shows no earlier picture.
        itemType.multimedia?.firstOrNull()?.filePath.let {
            if (it != null) imageController.loadHttpImage(binding.ivProduct, it, 0) else binding.ivProduct.setImageResource(0)
        }
        binding.tvBrand.text = itemType.brandName
        binding.tvName.text = StringUtils.fromHtml(itemType.itemTypeName)
        binding.tvPrice.text = currencyManager.format(itemType.discountedPrice ?: itemType.regularPrice, itemType.currencyIdPrice)

        binding.flTags.removeAllViews()
        itemType.tag?.forEach { tag ->
            binding.flTags.addView(TagView(binding.root.context).also { it.bind(tag) })
        }

        binding.tvAddToCart.visibility = if (isCN) View.GONE else View.VISIBLE

        RxViewUtils.clicks(binding.ivProduct, false).subscribe { onItemClickEvent(itemType) }
        RxViewUtils.clicks(binding.tvName, false).subscribe { onItemClickEvent(itemType) }
        RxViewUtils.clicks(binding.tvAddToCart, false).subscribe { onPurchaseClickEvent(itemType) }
        RxViewUtils.clicks(binding.tvDelete, false).subscribe { onDeleteClickEvent(itemType) }
    }
}
