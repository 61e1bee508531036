/*
 * Shows two kinds of rows in one flat list: all filter type rows first, then all filter rows. A
 * flat adapter position is mapped to an index into one of two backing lists. Callers fill the
 * lists through setFilterTypeItems and setFilterItems and assign the click lambdas. Each view
 * holder receives the current lambda when it is bound. setSelection toggles a filter's isSelected
 * flag and then redraws the whole list.
 */
package com.torrenor.gratus.page.filter.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.databinding.ViewHolderFilterItemBinding
import com.torrenor.gratus.databinding.ViewHolderFilterSubItemBinding
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.model.FilterTypeModel.FilterModel
import com.torrenor.gratus.page.filter.recyclerview.viewholder.FilterItemViewHolder
import com.torrenor.gratus.page.filter.recyclerview.viewholder.FilterSubItemViewHolder
import javax.inject.Inject

@FragmentScope
class FilterListRecyclerViewAdapter @Inject constructor(
        private val layoutInflater: LayoutInflater
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Defaults to a shared no-op, so rows bound before a handler is assigned do nothing on click.
     */
    var onFilterTypeItemClick: (model: FilterTypeModel, position: Int) -> Unit = NoOpFilterTypeItemClick.instance

    var onFilterItemClick: (model: FilterModel, position: Int) -> Unit = NoOpFilterItemClick.instance

    private val filterTypeList = mutableListOf<FilterTypeModel>()
    private val filterList = mutableListOf<FilterModel>()

    override fun getItemCount(): Int {
        // For example, 3 types and 2 filters give 5 rows.
        return filterTypeList.size + filterList.size
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 types, positions 0 to 2 are type rows and positions 3 and up are filter rows.
        return if (position < filterTypeList.size) ITEM_VIEW_TYPE_TYPE else ITEM_VIEW_TYPE_FILTER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder class created in onCreateViewHolder for that position's view
        // type.
        if (holder is FilterItemViewHolder) {
            holder.bind(filterTypeList[position], position, onFilterTypeItemClick)
        } else if (holder is FilterSubItemViewHolder) {
            // Position 4 with 3 types gives index 1. The filter click handler therefore receives
            // an index into filterList, not the adapter position.
            val index = position - filterTypeList.size
            holder.bind(filterList[index], index, onFilterItemClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_VIEW_TYPE_TYPE) {
            val filterItemViewHolderItemRootViewModelBinding = ViewHolderFilterItemBinding.inflate(layoutInflater, parent, false)
            FilterItemViewHolder(filterItemViewHolderItemRootViewModelBinding)
        } else {
            val filterSubItemViewHolderBinding = ViewHolderFilterSubItemBinding.inflate(layoutInflater, parent, false)
            FilterSubItemViewHolder(filterSubItemViewHolderBinding)
        }
    }

    /**
     * Copies the list's contents, but the FilterModel objects are shared with the caller, so later
     * selection toggles are visible through the caller's objects.
     */
    fun setFilterItems(filterItems: List<FilterModel>) {
        filterList.clear()
        filterList.addAll(filterItems)

        notifyDataSetChanged()
    }

    fun setFilterTypeItems(filterTypeItems: List<FilterTypeModel>) {
        filterTypeList.clear()
        filterTypeList.addAll(filterTypeItems)

        notifyDataSetChanged()
    }

    /**
     * Expects an index into filterList, as passed to onFilterItemClick, not an adapter position.
     */
    fun setSelection(position: Int) {
        filterList[position].isSelected = !filterList[position].isSelected

        notifyDataSetChanged()
    }

    /**
     * The private constructor plus the companion instance give one shared no-op lambda.
     */
    private class NoOpFilterItemClick private constructor(): (FilterModel, Int) -> Unit {

        override fun invoke(model: FilterModel, position: Int) {
        }

        companion object {
            val instance = NoOpFilterItemClick()
        }
    }

    private class NoOpFilterTypeItemClick private constructor(): (FilterTypeModel, Int) -> Unit {

        override fun invoke(model: FilterTypeModel, position: Int) {
        }

        companion object {
            val instance = NoOpFilterTypeItemClick()
        }
    }

    companion object {
        private const val ITEM_VIEW_TYPE_TYPE = 1
        private const val ITEM_VIEW_TYPE_FILTER = 2
    }
}
