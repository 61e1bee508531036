/*
 * Feeds a RecyclerView with a filter header row followed by one row per before/after item.
 * setBeforeAfters replaces the whole backing list and triggers a full rebind. Position 0 maps to
 * the filter type, and every later position p reads item p - 1. Click handlers set through the
 * public properties are passed to view holders as bind arguments, so each holder receives
 * whichever handler is set when it is bound.
 */
package com.torrenor.gratus.page.treatment.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderTreatmentBeforeAfterBinding
import com.torrenor.gratus.databinding.ViewHolderTreatmentBeforeAfterFilterBinding
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.treatment.recyclerview.viewholder.TreatmentBeforeAfterFilterViewHolder
import com.torrenor.gratus.page.treatment.recyclerview.viewholder.TreatmentBeforeAfterItemViewHolder
import javax.inject.Inject

@FragmentScope
class TreatmentBeforeAfterRecyclerViewAdapter @Inject
constructor(
        private val inflater: LayoutInflater,
        private val imageController: ImageController)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Holds item rows only, because the header is not stored here, so list index i sits at adapter
    // position i + 1.
    private val beforeAfters = mutableListOf<ItemTypeResponseModel>()
    // Defaults are no-op lambdas, so rows bound before any handler is assigned still get a
    // callable function.
    private var filterClickHandler: (Any) -> Unit = {}
    private var detailClickHandler: (Int) -> Unit = {}
    private var sliderImageClickHandler: (String) -> Unit = {}

    // Handed to the header holder on each bind, so a change shows only after the header is
    // rebound, for example by setBeforeAfters.
    var filterTitle: String? = null

    // The three click properties just forward to the private handler fields that onBindViewHolder
    // reads.
    var onDetailClicked: (Int) -> Unit
        get() = detailClickHandler
        set(value) {
            detailClickHandler = value
        }

    var onFilterClicked: (Any) -> Unit
        get() = filterClickHandler
        set(value) {
            filterClickHandler = value
        }

    var onSliderImageClicked: (String) -> Unit
        get() = sliderImageClickHandler
        set(value) {
            sliderImageClickHandler = value
        }

    // The first row is the filter header
    override fun getItemCount() = beforeAfters.size + 1

    // Example: with three items, position 0 gives FILTER and positions 1, 2 and 3 give
    // BEFORE_AFTER.
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VIEW_TYPE_FILTER
        else -> VIEW_TYPE_BEFORE_AFTER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Offset by one for the header, so position 1 binds beforeAfters[0].
            VIEW_TYPE_BEFORE_AFTER ->
                (holder as TreatmentBeforeAfterItemViewHolder).bind(
                        beforeAfters[position - 1],
                        detailClickHandler,
                        sliderImageClickHandler)

            VIEW_TYPE_FILTER ->
                (holder as TreatmentBeforeAfterFilterViewHolder).bind(
                        filterTitle,
                        filterClickHandler)
        }
    }

    // Any view type other than the two constants falls back to an item holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_BEFORE_AFTER ->
                TreatmentBeforeAfterItemViewHolder(
                        ViewHolderTreatmentBeforeAfterBinding.inflate(inflater, parent, false),
                        imageController)

            VIEW_TYPE_FILTER ->
                TreatmentBeforeAfterFilterViewHolder(
                        ViewHolderTreatmentBeforeAfterFilterBinding.inflate(inflater, parent, false))

            else ->
                TreatmentBeforeAfterItemViewHolder(
                        ViewHolderTreatmentBeforeAfterBinding.inflate(inflater, parent, false),
                        imageController)
        }
    }

    // Copies the entries into the adapter's own list, so later changes to the caller's list are
    // not seen until the next call. An empty list leaves only the header row.
    fun setBeforeAfters(beforeAfters: List<ItemTypeResponseModel>) {
        this.beforeAfters.clear()
        this.beforeAfters.addAll(beforeAfters)

        // Rebinds every row, header included, because a whole-list replacement gives no per-item
        // change ranges.
        notifyDataSetChanged()
    }

    // These values are what getItemViewType returns and what onCreateViewHolder and
    // onBindViewHolder switch on.
    companion object {
        const val VIEW_TYPE_BEFORE_AFTER = 1
        const val VIEW_TYPE_FILTER = 0
    }
}
