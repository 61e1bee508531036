/*
 * Shows the filter header row of the before/after list. It sets the label and passes each click on
 * the header layout to the caller's callback.
 */
package com.torrenor.gratus.page.treatment.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.databinding.ViewHolderTreatmentBeforeAfterFilterBinding
import com.torrenor.gratus.utils.RxViewUtils

class TreatmentBeforeAfterFilterViewHolder(
    private val binding: ViewHolderTreatmentBeforeAfterFilterBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(filterTitle: String?, onFilterClicked: (Any) -> Unit) {
        // A null title leaves the label text unchanged.
        filterTitle?.let { binding.tvFilter.text = it }

        RxViewUtils.clicks(binding.rlHeader, false).subscribe {
            onFilterClicked(it)
        }
    }

}
