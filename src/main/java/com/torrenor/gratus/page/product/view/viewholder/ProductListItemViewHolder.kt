/*
 * Fills one product card in a RecyclerView list from an ItemTypesAllResponseModel, and bind runs
 * each time the holder shows a new item. bind sets the image, brand and name, favourite icon,
 * prices, buy section, tags and subscription badge in that order. Most views get a value in every
 * branch, so a reused card does not keep an earlier item's state. Card and favourite clicks go
 * back through the two constructor callbacks with the bound item, prices are formatted by
 * CurrencyManager, and the heart icon depends on UserManager's login state.
 */
package com.torrenor.gratus.page.product.view.viewholder

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ItemTypesAllResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.ViewHolderProductListItemBinding
import com.torrenor.gratus.page.common.view.TagView
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.fromHtml

class ProductListItemViewHolder(
    private val binding: ViewHolderProductListItemBinding,
    private val currencyManager: CurrencyManager,
    private var userManager: UserManager,
    private val onProductItemClick: (itemTypesAllResponseModel: ItemTypesAllResponseModel) -> Unit,
    private val onFavouriteClick: (ItemTypesAllResponseModel) -> Unit,
    private val showFavourite: Boolean = true
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(productItem: ItemTypesAllResponseModel) {

        // Each bind subscribes a click stream that emits this bind's productItem to
        // onProductItemClick.
        RxViewUtils.clicks(binding.root, false)
            .map { productItem }
            .subscribe { onProductItemClick(it) }

        if (productItem.itemTypeImage?.filePath != null) {
            // Any exception thrown while starting the Glide load is discarded.
            runCatching {
                Glide.with(binding.ivImage)
                    .load(productItem.itemTypeImage?.filePath)
                    .placeholder(R.drawable.placeholder)
                    .into(binding.ivImage)
            }
        } else {
            binding.ivImage.setImageResource(R.drawable.placeholder)
        }

        binding.tvBrand.text = productItem.brandName.fromHtml()
        // A null or blank name hides the name view, so it takes no space.
        productItem.itemTypeName.takeUnless { it.isNullOrBlank() }?.let {
            binding.tvName.text = it.fromHtml()
            binding.tvName.visibility = View.VISIBLE
        } ?: run { binding.tvName.visibility = View.GONE }

        if (showFavourite) {
            // The heart shows only for category ids 2, 3, 4 and 6, and only when showFavourite is
            // true.
            if (productItem.itemTypeCatId in listOf(2, 3, 4, 6)) {
                binding.ivFavourite.setImageResource(
                    if (userManager.isLoggedIn()) {
                        when (productItem.isWishList) {
                            true -> R.drawable.icon_heart_pink
                            false -> R.drawable.icon_heart_grey
                            else -> 0
                        }
                    } else {
                        0
                    }
                )
                binding.ivFavourite.visibility = View.VISIBLE
                RxViewUtils.clicks(binding.ivFavourite, false)
                    .map { productItem }
                    .subscribe { onFavouriteClick(it) }
            } else {
                binding.ivFavourite.visibility = View.GONE
            }
        } else {
            binding.ivFavourite.visibility = View.GONE
        }

        val discountedPrice = productItem.discountedPrice
        // A null regular price counts as 0.0. For example, discount 8.0 and regular 10.0 shows
        // both prices, while regular null with discount 5.0 shows only the regular price.
        if (discountedPrice != null && discountedPrice < (productItem.regularPrice ?: 0.0)) {
            binding.tvDiscountedPrice.visibility = View.VISIBLE
            binding.tvOriginalPrice.isShowDelete = true
            binding.tvOriginalPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            binding.tvOriginalPrice.setTypeface(binding.tvOriginalPrice.typeface, Typeface.NORMAL)
            // Both branches set size, weight and isShowDelete, because the holder may have shown
            // the other case before.
            binding.tvDiscountedPrice.text = currencyManager.format(productItem.discountedPrice)
        } else {
            binding.tvDiscountedPrice.visibility = View.GONE
            binding.tvOriginalPrice.isShowDelete = false
            binding.tvOriginalPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.tvOriginalPrice.setTypeface(binding.tvOriginalPrice.typeface, Typeface.BOLD)
            binding.tvDiscountedPrice.text = ""
        }

        binding.tvOriginalPrice.text = currencyManager.format(productItem.regularPrice)

        // Category 3 switches to the monthly section. This visibility can be overridden by the
        // subscription check at the end.
        when (productItem.itemTypeCatId) {
            3 -> {
                binding.llBuyOnce.visibility = View.GONE
                binding.llBuyMonthly.visibility = View.VISIBLE

                binding.tvOriginalPriceMonthly.text = "${itemView.context.getString(R.string.subscription_original_price_v2)} ${currencyManager.format(productItem.regularPrice)}"
                binding.tvExtraPriceMonthly.text = productItem.priceDisplay
            }
            else -> {
                binding.llBuyOnce.visibility = View.VISIBLE
                binding.llBuyMonthly.visibility = View.GONE
            }
        }

        val b = StringBuilder()
        // The old chips must be removed first, or tags from earlier items would pile up.
        binding.flTags.removeAllViews()
        // map is used only for its side effects. A null tag list adds no chips and leaves the text
        // empty.
        productItem.tag?.map {
            val tag = TagView(binding.root.context)
            tag.bind(it)
            tag.setStyle(TagView.TagViewStyle.STYLE_HOME_HASH_TAG)
            binding.flTags.addView(tag)
            b.append("#${it.tagName} ")
        }
        // For example, tags "a" and "b" give "#a #b " with a trailing space.
        binding.tvTags.text = b.toString()

        // This check runs last so that a subscribed item hides both buy sections, whatever the
        // category branch set.
        if (productItem.isSubscribed == true) {
            binding.tvIsSubscribed.visibility = View.VISIBLE
            binding.llBuyOnce.visibility = View.GONE
            binding.llBuyMonthly.visibility = View.GONE
        } else {
            binding.tvIsSubscribed.visibility = View.GONE
        }
    }
}
