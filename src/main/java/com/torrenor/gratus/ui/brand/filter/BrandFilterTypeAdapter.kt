/*
 * Lists filter types as rows and ticks a type when any of its filters is selected. On a tap it
 * hands the type's description and its whole filter list to selectFilterTypeListener; assigning
 * filterTypes redraws every row.
 */
package com.torrenor.gratus.ui.brand.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.databinding.ViewHolderBrandFilterItemBinding
import com.torrenor.gratus.model.FilterTypeModel

class BrandFilterTypeAdapter(val context: Context) : RecyclerView.Adapter<BrandFilterViewHolder>() {

    var selectFilterTypeListener: SelectFilterTypeListener? = null
    var filterTypes: List<FilterTypeModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return filterTypes.count()
    }

    override fun onBindViewHolder(holder: BrandFilterViewHolder, position: Int) {
        val filterType = filterTypes[position]
        // A type with an empty filters list is never ticked, because any returns false on an empty
        // list.
        holder.bind(filterType.tagTypeDesc, filterType.filters.any { filter -> filter.isSelected })
        holder.itemView.setOnClickListener {
            // The filter list is passed as held by the model, not copied.
            this.selectFilterTypeListener?.invoke(filterType.tagTypeDesc, filterType.filters)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandFilterViewHolder {
        val vh = ViewHolderBrandFilterItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return BrandFilterViewHolder(vh)
    }

}
