/*
 * Lists gifts followed by one footer row, and marks each gift as selected or sold out when it is
 * bound. setGifts supplies the gifts, their inventory records and a selection map keyed by
 * position, then redraws. onBindViewHolder hands each item holder its gift, position, selection
 * flag, sold-out flag and both click callbacks.
 */
package com.torrenor.gratus.page.affiliate.recyclerview.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.GiftInventoryResponseModel
import com.torrenor.gratus.api.model.response.GiftResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderAffiliateGiftListFooterBinding
import com.torrenor.gratus.databinding.ViewHolderAffiliateGiftListItemBinding
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.affiliate.recyclerview.viewholder.AffiliateGiftListFooterViewHolder
import com.torrenor.gratus.page.affiliate.recyclerview.viewholder.AffiliateGiftListItemViewHolder
import javax.inject.Inject

@FragmentScope
class AffiliateGiftListRecyclerViewAdapter @Inject constructor(
        private val inflater: LayoutInflater,
        private val imageController: ImageController
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds one row per gift in the given order, and the footer takes position gifts.size.
     */
    private val gifts: MutableList<GiftResponseModel> = mutableListOf()
    private val giftInventories: MutableList<GiftInventoryResponseModel> = mutableListOf()
    /**
     * Keyed by adapter position, not gift id. After setGifts it is the caller's own instance, not
     * a copy.
     */
    private var selectedGifts: SparseBooleanArray = SparseBooleanArray()

    /**
     * Both callbacks may be null and are passed unchanged to each item holder on bind.
     */
    var onDetailClicked: ((GiftResponseModel) -> Unit)? = null
    var onClicked: ((Pair<Int, GiftResponseModel>) -> Unit)? = null

    override fun getItemCount(): Int {
        // An empty gift list still gives one row, the footer.
        return gifts.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == gifts.size) {
            VIEW_TYPE_FOOTER
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM -> {
                (holder as AffiliateGiftListItemViewHolder).bind(
                        gifts[position],
                        position,
                        selectedGifts.get(position, false),
                        isSoldOut(gifts[position]),
                        onDetailClicked,
                        onClicked
                )
            }
            // Footer rows receive no data.
            VIEW_TYPE_FOOTER -> {
                // do nothing
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only item holders receive the image controller, and an unknown type falls back to an
            // item holder.
            VIEW_TYPE_ITEM -> AffiliateGiftListItemViewHolder(ViewHolderAffiliateGiftListItemBinding.inflate(inflater, parent, false), imageController)
            VIEW_TYPE_FOOTER -> AffiliateGiftListFooterViewHolder(ViewHolderAffiliateGiftListFooterBinding.inflate(inflater, parent, false))
            else -> AffiliateGiftListItemViewHolder(ViewHolderAffiliateGiftListItemBinding.inflate(inflater, parent, false), imageController)
        }

    }

    fun setGifts(gifts: Pair<List<GiftResponseModel>, List<GiftInventoryResponseModel>>, selectedGifts: SparseBooleanArray) {
        this.gifts.clear()
        this.gifts.addAll(gifts.first)
        this.giftInventories.clear()
        this.giftInventories.addAll(gifts.second)
        this.selectedGifts = selectedGifts
        notifyDataSetChanged()
    }

    /**
     * Clears the array in place, which also empties the map the caller gave to setGifts, then
     * redraws so every row binds as unselected.
     */
    fun clearSelectedGifts() {
        selectedGifts.clear()
        notifyDataSetChanged()
    }

    // Only the first inventory entry with the gift's id is considered.
    private fun isSoldOut(gift: GiftResponseModel): Boolean {
        val inventory = giftInventories.firstOrNull { it.giftId == gift.giftId }
        // A missing inventory entry or a null quantity counts as sold out. Otherwise the gift is
        // sold out only when the quantity is 0 or less, so 5 is available and 0 is not.
        return !(inventory?.giftInventoryQtyTotalAvailable?.toInt()?.let { it > 0 } ?: false)
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_FOOTER = 1
    }
}
