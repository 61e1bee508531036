/*
 * Binds one filter category row by showing its HTML-decoded tagTypeDesc and a count label worked
 * out from its filters, and passes row clicks, with the item and its bind-time position, to the
 * caller's callback.
 */
package com.torrenor.gratus.page.filter.recyclerview.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderFilterItemBinding
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.utils.fromHtml

class FilterItemViewHolder constructor(
        val binding: ViewHolderFilterItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(filterTypeItem: FilterTypeModel, position: Int, onItemClick: (FilterTypeModel, Int) -> Unit) {
        binding.tvName.text = filterTypeItem.tagTypeDesc.fromHtml()
        val selectedItems = filterTypeItem.filters.filter {
            it.isSelected
        }
        // The count shows only when some, but not all, filters are selected. For example, 2 of 5
        // selected shows "2" in red, while 0 or 5 of 5 shows the cm_tab_all string in gray.
        val shouldShowCountText = !selectedItems.isNullOrEmpty() && selectedItems.size != filterTypeItem.filters.size
        if (shouldShowCountText) {
            binding.tvCount.text = selectedItems.size.toString()
            binding.tvCount.setTextColor(ContextCompat.getColor(binding.root.context, R.color.revamp_red))
        } else {
            binding.tvCount.setText(R.string.cm_tab_all)
            binding.tvCount.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray9))
        }

        // Each bind replaces the listener, so a recycled row reports only the item it was last
        // bound to.
        binding.root.setOnClickListener {
            onItemClick(filterTypeItem, position)
        }
    }
}
