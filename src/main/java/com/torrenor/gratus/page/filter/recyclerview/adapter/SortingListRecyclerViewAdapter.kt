/*
 * Lists sorting options and highlights at most one of them. The highlighted row is chosen by
 * selectedPosition, which is held apart from the items. Each bind compares that position with the
 * row's position and sets the root view's selected state. setSelectedPosition and setSortingItems
 * each redraw every row.
 */
package com.torrenor.gratus.page.filter.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.FilterResponseModel
import com.torrenor.gratus.databinding.ViewHolderSortingItemBinding
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.filter.recyclerview.viewholder.SortingItemViewHolder
import com.torrenor.gratus.utils.CollectionUtils
import javax.inject.Inject

 @FragmentScope
class SortingListRecyclerViewAdapter @Inject
constructor(private val layoutInflater: LayoutInflater) : RecyclerView.Adapter<SortingItemViewHolder>() {

    var onSortItemClick: (model: FilterResponseModel, position: Int) -> Unit = NoOpSortItemClick.instance

    private val sortingItems = mutableListOf<FilterResponseModel>()

    // -1 matches no row, so nothing is highlighted until a position is set.
    internal var selectedPosition = -1

    override fun getItemCount(): Int {
        // Returns the list size, which is 0 for an empty list.
        return if (CollectionUtils.isEmptyOrNull(sortingItems)) 0 else sortingItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortingItemViewHolder {
        val sortingItemViewHolderBinding = ViewHolderSortingItemBinding.inflate(layoutInflater, parent, false)
        return SortingItemViewHolder(sortingItemViewHolderBinding)
    }

    override fun onBindViewHolder(holder: SortingItemViewHolder, position: Int) {
        holder.bind(sortingItems[position], position, onSortItemClick)

        // Set on every bind, both true and false, because recycled holders keep the state from
        // their last row.
        holder.binding.root.isSelected = selectedPosition == position
    }

    // Any index outside the list highlights nothing.
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position

        notifyDataSetChanged()
    }

    // Leaves selectedPosition unchanged, so after a reload the same index stays highlighted even
    // if a different option now sits there.
    fun setSortingItems(sortingItems: List<FilterResponseModel>) {
        this.sortingItems.clear()
        this.sortingItems.addAll(sortingItems)
        this.notifyDataSetChanged()
    }

    private class NoOpSortItemClick : (FilterResponseModel, Int) -> Unit {

        override fun invoke(model: FilterResponseModel, position: Int) {
        }

        companion object {
            val instance = NoOpSortItemClick()
        }
    }

}
