/*
 * Shows treatments open for reservation under one fixed header row. Position 0 is the header,
 * bound with the filter and sort callbacks, and each later position n binds items[n - 1] together
 * with the book and detail callbacks. setList swaps the data and redraws everything. The view type
 * from getItemViewType decides which holder onCreateViewHolder builds and which cast
 * onBindViewHolder makes.
 */
package com.torrenor.gratus.page.treatment.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneHeaderBinding
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneReservationItemBinding
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.treatment.recyclerview.viewholder.TreatmentZoneHeaderViewHolder
import com.torrenor.gratus.page.treatment.recyclerview.viewholder.TreatmentZoneReservationItemViewHolder
import javax.inject.Inject

@FragmentScope
class TreatmentZoneReservationRecyclerViewAdapter @Inject constructor(
        private val inflater: LayoutInflater
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_TREATMENT = 1
    }

    private val items = mutableListOf<TreatmentResponseModel>()

    var onFilterClicked: (Any) -> Unit = {}
    var onSortClicked: (Any) -> Unit = {}
    /**
     * Both default to null and are passed to the item holder unchanged on every bind, so assigning
     * them later affects only the rows bound after that.
     */
    var onBookClicked: ((TreatmentResponseModel) -> Unit)? = null
    var onDetailClicked: ((TreatmentResponseModel) -> Unit)? = null

    override fun getItemCount(): Int {
        // Counts the header as well, so three treatments give four rows and an empty list gives
        // just the header.
        return items.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_HEADER -> {
                (holder as TreatmentZoneHeaderViewHolder).bind(onFilterClicked, onSortClicked)
            }

            VIEW_TYPE_TREATMENT -> {
                (holder as TreatmentZoneReservationItemViewHolder).bind(items[position - 1], onBookClicked, onDetailClicked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ViewHolderTreatmentZoneHeaderBinding.inflate(inflater, parent, false)
                TreatmentZoneHeaderViewHolder(binding)
            }

            VIEW_TYPE_TREATMENT -> {
                val binding = ViewHolderTreatmentZoneReservationItemBinding.inflate(inflater, parent, false)
                TreatmentZoneReservationItemViewHolder(binding)
            }

            else -> {
                val binding = ViewHolderTreatmentZoneReservationItemBinding.inflate(inflater, parent, false)
                TreatmentZoneReservationItemViewHolder(binding)
            }
        }
    }

    /**
     * A null list is treated like an empty one, leaving only the header visible.
     */
    fun setList(list: List<TreatmentResponseModel>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = if (position == 0) {
        VIEW_TYPE_HEADER
    } else {
        VIEW_TYPE_TREATMENT
    }
}
