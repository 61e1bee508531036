/*
 * Shows the treatment list's header row and passes clicks on its filter and sort labels to
 * callbacks supplied by the caller.
 */
package com.torrenor.gratus.page.treatment.recyclerview.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneHeaderBinding
import com.torrenor.gratus.utils.RxViewUtils

class TreatmentZoneHeaderViewHolder(private val binding: ViewHolderTreatmentZoneHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Both line views get a software layer once, when the holder is created, not on each bind.
        binding.horizontalLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        binding.verticalLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    fun bind(onFilterClicked: (Any) -> Unit, onSortClicked: (Any) -> Unit) {
        RxViewUtils.clicks(binding.tvFilter, false).subscribe { onFilterClicked(it) }
        RxViewUtils.clicks(binding.tvSort, false).subscribe { onSortClicked(it) }
    }
}
