/*
 * Lists filter items of one kind, one row per FilterModel. A row click calls onFilterItemClick
 * with the item's index, and the same index can be passed back to setSelection to flip its
 * isSelected flag. The items are held in a private copy of the list the caller supplies, but the
 * FilterModel objects inside are shared with the caller.
 */
package com.torrenor.gratus.page.filter.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.databinding.ViewHolderFilterSubItemBinding
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.model.FilterTypeModel.FilterModel
import com.torrenor.gratus.page.filter.recyclerview.viewholder.FilterSubItemViewHolder
import javax.inject.Inject

@FragmentScope
class FilterSubListRecyclerViewAdapter @Inject constructor(
        private val layoutInflater: LayoutInflater
) : RecyclerView.Adapter<FilterSubItemViewHolder>() {

    private val filterItems = mutableListOf<FilterModel>()

    /**
     * Assigned by the owner. Until then, clicks reach a shared no-op.
     */
    var onFilterItemClick: (model: FilterModel, position: Int) -> Unit = NoOpFilterItemClick.instance

    override fun getItemCount(): Int {
        return filterItems.size
    }

    /**
     * Replaces the contents rather than keeping the passed list, so the caller's later changes to
     * its list have no effect here.
     */
    fun setFilterItems(filterItems: List<FilterModel>) {
        this.filterItems.clear()
        this.filterItems.addAll(filterItems)

        notifyDataSetChanged()
    }

    /**
     * Flips the flag on the shared model. For example, a selected item at 2 becomes unselected,
     * and the whole list is redrawn.
     */
    fun setSelection(position: Int) {
        filterItems[position].isSelected = !filterItems[position].isSelected

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilterSubItemViewHolder, position: Int) {
        holder.bind(filterItems[position], position, onFilterItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterSubItemViewHolder {
        val binding = ViewHolderFilterSubItemBinding.inflate(layoutInflater, parent, false)

        return FilterSubItemViewHolder(binding)
    }

    private class NoOpFilterItemClick private constructor(): (FilterModel, Int) -> Unit {

        override fun invoke(model: FilterModel, position: Int) {
        }

        companion object {
            val instance = NoOpFilterItemClick()
        }
    }
}
