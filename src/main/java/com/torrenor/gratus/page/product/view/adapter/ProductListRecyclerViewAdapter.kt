/*
 * Feeds a RecyclerView with product entries. Callers replace or empty the list with
 * setProductItems or clearProductItems, and flip one entry's wish-list flag with updateFavIcon;
 * every change redraws all rows. The click callbacks and showFavourite are handed to each view
 * holder when it is created. Set them before the list first builds its rows, because later changes
 * reach only holders created afterwards.
 */
package com.torrenor.gratus.page.product.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.ItemTypesAllResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.ViewHolderProductListItemBinding
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.product.view.viewholder.ProductListItemViewHolder
import com.torrenor.gratus.utils.CollectionUtils
import javax.inject.Inject

@FragmentScope
class ProductListRecyclerViewAdapter @Inject constructor(
  private val layoutInflater: LayoutInflater,
  private val currencyManager: CurrencyManager,
  private val userManager: UserManager
) : RecyclerView.Adapter<ProductListItemViewHolder>() {

  var onProductItemClick: (ItemTypesAllResponseModel) -> Unit = { _ -> }
  var onFavouriteClick: (ItemTypesAllResponseModel) -> Unit = { _ -> }
  /**
   * Called with each item just before its holder binds it, on every bind, including the rebinds
   * after a data change.
   */
  var onBindViewHolder: (ItemTypesAllResponseModel) -> Unit = { _ -> }

  private val productItems: MutableList<ItemTypesAllResponseModel> = mutableListOf()
  private val productKeys: MutableList<String> = mutableListOf()

  var showFavourite: Boolean = true

  override fun getItemCount(): Int = if (CollectionUtils.isEmptyOrNull(productItems)) 0 else productItems.size

  /**
   * A null argument leaves the list empty. The elements are copied into this adapter's own list,
   * so adding to or removing from the passed list later does not show here.
   */
  fun setProductItems(productItems: List<ItemTypesAllResponseModel>?) {
    this.productItems.clear()
    productKeys.clear()

    if (productItems != null) {
      this.productItems.addAll(productItems)
    }

    notifyDataSetChanged()
  }

  fun clearProductItems() {
    productItems.clear()
    productKeys.clear()
    notifyDataSetChanged()
  }

  /**
   * Only the first entry with a matching itemTypeIdPacking is changed, and it is changed in place
   * on the shared object. With no match, nothing is redrawn.
   */
  fun updateFavIcon(itemTypeIdPacking: Int, isWistList: Boolean) {
    val item = productItems.firstOrNull { it.itemTypeIdPacking == itemTypeIdPacking }

    item?.let {
      it.isWishList = isWistList
      notifyDataSetChanged()
    }
  }

  override fun onBindViewHolder(holder: ProductListItemViewHolder, position: Int) {
    val item = productItems[position]
    onBindViewHolder.invoke(item)
    holder.bind(item)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListItemViewHolder {
    val binding = ViewHolderProductListItemBinding.inflate(layoutInflater, parent, false)
    return ProductListItemViewHolder(binding, currencyManager, userManager, onProductItemClick, onFavouriteClick, showFavourite)
  }
}
