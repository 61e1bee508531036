/*
 * Binds one row layout shared by both filter adapters: the name text, plus a tick icon shown only
 * when the row is selected.
 */
package com.torrenor.gratus.ui.brand.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.databinding.ViewHolderBrandFilterItemBinding

class BrandFilterViewHolder(val binding: ViewHolderBrandFilterItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(filterName: String, isSelected: Boolean) {
        binding.apply {
            tvFilterName.text = filterName
            // GONE removes the tick from layout instead of just hiding it.
            ivTick.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }
}
