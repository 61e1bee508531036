/*
 * Shows booked treatments under one fixed header row. Position 0 is always the header, which
 * receives the filter and sort callbacks, and each later position n shows items[n - 1] with the
 * button callback. setList replaces the data and redraws all rows. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree on the two view types, or the holder casts
 * fail.
 */
package com.torrenor.gratus.page.treatment.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneBookedItemBinding
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneHeaderBinding
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.treatment.recyclerview.viewholder.TreatmentZoneBookedItemViewHolder
import com.torrenor.gratus.page.treatment.recyclerview.viewholder.TreatmentZoneHeaderViewHolder
import javax.inject.Inject

@FragmentScope
class TreatmentZoneBookedRecyclerViewAdapter @Inject constructor(
        private val inflater: LayoutInflater
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_TREATMENT = 1
    }

    private val items = mutableListOf<TreatmentResponseModel>()

    var onFilterClicked: (Any) -> Unit = {}
    var onSortClicked: (Any) -> Unit = {}
    var onButtonClicked: (String, JsonObject?) -> Unit = { _, _ -> }

    /**
     * The extra one is the header, so an empty or null list still yields one row.
     */
    override fun getItemCount(): Int {
        return items.size + 1
    }

    /**
     * Callbacks are read at bind time, so replacing one affects only the rows bound after that.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_HEADER -> {
                (holder as TreatmentZoneHeaderViewHolder).bind(onFilterClicked, onSortClicked)
            }

            // Treatment rows are shifted by the header slot, so position 3 binds items[2].
            VIEW_TYPE_TREATMENT -> {
                (holder as TreatmentZoneBookedItemViewHolder).bind(items[position - 1], onButtonClicked)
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
                val binding = ViewHolderTreatmentZoneBookedItemBinding.inflate(inflater, parent, false)
                TreatmentZoneBookedItemViewHolder(binding)
            }

            else -> {
                val binding = ViewHolderTreatmentZoneBookedItemBinding.inflate(inflater, parent, false)
                TreatmentZoneBookedItemViewHolder(binding)
            }
        }
    }

    fun setList(list: List<TreatmentResponseModel>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Only position 0 is the header, so no treatment can ever take that slot.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) {
        VIEW_TYPE_HEADER
    } else {
        VIEW_TYPE_TREATMENT
    }
}
