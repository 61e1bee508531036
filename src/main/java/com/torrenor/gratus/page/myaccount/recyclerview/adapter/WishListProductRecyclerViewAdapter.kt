/*
 * Shows wish-listed item types as RecyclerView rows with item, purchase and delete click
 * callbacks. The owner sets itemTypes and the callbacks, and each bind passes the item and all
 * three callbacks to WishListProductViewHolder, which is built with image, currency and region
 * inputs.
 */
package com.torrenor.gratus.page.myaccount.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.ViewHolderWishListProductBinding
import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.page.myaccount.recyclerview.viewholder.WishListProductViewHolder
import javax.inject.Inject

@SubFragmentScope
class WishListProductRecyclerViewAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    private val imageController: ImageController,
    private val currencyManager: CurrencyManager,
    private val regionManager: RegionManager
) : RecyclerView.Adapter<WishListProductViewHolder>() {

    private val itemTypesList = arrayListOf<ItemTypeResponseModel>()

    var itemTypes: List<ItemTypeResponseModel>
        get() = itemTypesList
        set(value) {
            // Replaces the whole list with a copy, and notifyDataSetChanged below then rebinds
            // every row.
            itemTypesList.clear()
            itemTypesList.addAll(value)
            notifyDataSetChanged()
        }

    /**
     * All three callbacks default to no-ops, so clicks do nothing until the owner assigns them.
     */
    var onItemClickEvent: (ItemTypeResponseModel) -> Unit = {}

    var onPurchaseClickEvent: (ItemTypeResponseModel) -> Unit = {}

    var onDeleteClickEvent: (ItemTypeResponseModel) -> Unit = {}

    override fun getItemCount(): Int =
        itemTypesList.size

    override fun onBindViewHolder(holder: WishListProductViewHolder, position: Int) {
        // Callbacks are read at bind time, so a later reassignment reaches only rows bound
        // afterwards.
        holder.bind(itemTypesList[position], onItemClickEvent, onPurchaseClickEvent, onDeleteClickEvent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishListProductViewHolder {
        val binding = ViewHolderWishListProductBinding.inflate(inflater, parent, false)
        // isCN() is evaluated once per created holder, so existing holders keep the value they
        // were built with.
        return WishListProductViewHolder(binding, imageController, currencyManager, regionManager.isCN())
    }
}
