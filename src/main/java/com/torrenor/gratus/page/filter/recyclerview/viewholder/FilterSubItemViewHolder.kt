/*
 * Binds one filter option row by showing its HTML-decoded tagDesc, reflecting its isSelected flag
 * on the root view, and passing clicks to the callback with the option and its bind-time position.
 */
package com.torrenor.gratus.page.filter.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.databinding.ViewHolderFilterSubItemBinding
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.utils.fromHtml

class FilterSubItemViewHolder constructor(
        val binding: ViewHolderFilterSubItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(filterItem: FilterTypeModel.FilterModel, position: Int, onItemClick: (FilterTypeModel.FilterModel, Int) -> Unit) {
        binding.tvName.text = filterItem.tagDesc.fromHtml()
        // This is set on every bind, so a recycled row never keeps the previous option's selected
        // state.
        binding.root.isSelected = filterItem.isSelected

        binding.root.setOnClickListener {
            onItemClick(filterItem, position)
        }
    }
}
