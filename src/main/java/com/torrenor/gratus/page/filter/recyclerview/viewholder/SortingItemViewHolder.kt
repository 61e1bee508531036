/*
 * Binds one sorting option row by showing its filterDesc and turning clicks on the root view,
 * taken from RxViewUtils.clicks, into calls to the supplied callback.
 */
package com.torrenor.gratus.page.filter.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.FilterResponseModel
import com.torrenor.gratus.databinding.ViewHolderSortingItemBinding
import com.torrenor.gratus.utils.RxViewUtils

class SortingItemViewHolder constructor(
        val binding: ViewHolderSortingItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(sortingItem: FilterResponseModel, position: Int, onItemClick: (FilterResponseModel, Int) -> Unit) {
        // A null filterDesc clears the text, so a recycled row does not keep the previous item's
        // name.
        sortingItem.filterDesc.let {
            binding.tvName.text = it
        }

        RxViewUtils.clicks(binding.root, false)
                .map {
                    sortingItem
                }
                .subscribe {
                    onItemClick(it, position)
                }
    }
}
