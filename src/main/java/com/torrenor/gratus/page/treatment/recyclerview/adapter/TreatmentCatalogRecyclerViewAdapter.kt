/*
 * Drives a RecyclerView of catalog items headed by a single filter row. setCatalogs swaps in a new
 * list and forces a full rebind. getItemViewType marks position 0 as the filter row, and
 * onBindViewHolder reads catalogs[position - 1] for every other row. The detail and filter
 * handlers reach holders only as arguments to bind.
 */
package com.torrenor.gratus.page.treatment.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderTreatmentCatalogFilterBinding
import com.torrenor.gratus.databinding.ViewJtbdBinding
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.treatment.recyclerview.viewholder.TreatmentCatalogFilterViewHolder
import com.torrenor.gratus.page.treatment.recyclerview.viewholder.TreatmentCatalogItemViewHolder
import javax.inject.Inject

@FragmentScope
class TreatmentCatalogRecyclerViewAdapter @Inject
constructor(private val inflater: LayoutInflater, private val imageController: ImageController) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Item rows only, so catalogs.size items give catalogs.size + 1 adapter positions once the
    // header is counted.
    private val catalogs = mutableListOf<ItemTypeResponseModel>()
    // No-op defaults let rows bind before the owning fragment assigns any handler.
    private var filterClickHandler: (Any) -> Unit = {}
    private var detailClickHandler: (Int) -> Unit = {}

    // Read at each header bind, so an update appears only once the header row is rebound.
    var filterTitle: String? = null

    // Both click properties simply read and write the private handler fields passed to holders at
    // bind time.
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

    // The first row is the filter header
    override fun getItemCount() = catalogs.size + 1

    // Example: with two catalogs, positions 0, 1 and 2 yield FILTER, CATALOG and CATALOG.
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VIEW_TYPE_FILTER
        else -> VIEW_TYPE_CATALOG
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The header occupies position 0, so position 1 binds catalogs[0].
            VIEW_TYPE_CATALOG ->
                (holder as TreatmentCatalogItemViewHolder).bind(
                        catalogs[position - 1],
                        detailClickHandler)

            VIEW_TYPE_FILTER ->
                (holder as TreatmentCatalogFilterViewHolder).bind(
                        filterTitle,
                        filterClickHandler)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Item rows inflate the ViewJtbdBinding layout, and unknown view types fall through to
            // the same item holder.
            VIEW_TYPE_CATALOG ->
                TreatmentCatalogItemViewHolder(
                        ViewJtbdBinding.inflate(inflater, parent, false),
                        imageController)

            VIEW_TYPE_FILTER ->
                TreatmentCatalogFilterViewHolder(
                        ViewHolderTreatmentCatalogFilterBinding.inflate(inflater, parent, false))

            else ->
                TreatmentCatalogItemViewHolder(
                        ViewJtbdBinding.inflate(inflater, parent, false),
                        imageController)
        }
    }

    // Clears and refills the adapter-owned list, so the caller's list is copied rather than kept.
    // An empty input still shows the header.
    fun setCatalogs(catalogs: List<ItemTypeResponseModel>) {
        this.catalogs.clear()
        this.catalogs.addAll(catalogs)
        // A full refresh rebinds the header too, picking up any filterTitle change.
        notifyDataSetChanged()
    }

    // Type 0 is the header and type 1 is an item. getItemViewType and both holder methods depend
    // on these two values.
    companion object {
        const val VIEW_TYPE_CATALOG = 1
        const val VIEW_TYPE_FILTER = 0
    }
}
