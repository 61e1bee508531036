/*
 * Shows the filters of one filter type as rows with a name and a tick, and reports a tapped filter
 * through selectFilterListener. The adapter never changes selection itself, so the listener's
 * owner must assign a new filters list to show a change.
 */
package com.torrenor.gratus.ui.brand.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.databinding.ViewHolderBrandFilterItemBinding
import com.torrenor.gratus.model.FilterTypeModel

class BrandFilterItemAdapter(val context: Context) : RecyclerView.Adapter<BrandFilterViewHolder>() {

    var selectFilterListener: SelectFilterListener? = null
    var filters: List<FilterTypeModel.FilterModel> = emptyList()
        set(value) {
            field = value
            // Each assignment redraws every row, including when the new list equals the old one.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return filters.count()
    }

    override fun onBindViewHolder(holder: BrandFilterViewHolder, position: Int) {
        val filterType = filters[position]
        holder.bind(filterType.tagDesc, filterType.isSelected)
        // Set on each bind, this replaces the listener left from the row's previous position and
        // captures this position's filter; with no listener set, taps do nothing.
        holder.itemView.setOnClickListener {
            this.selectFilterListener?.invoke(filterType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandFilterViewHolder {
        val vh = ViewHolderBrandFilterItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return BrandFilterViewHolder(vh)
    }
}
