/*
 * Shows a flat list of treatment item models, one row each, with no header. setTreatmentItems and
 * clearTreatmentItems replace the contents and redraw every row. onCreateViewHolder hands each new
 * row its image, currency and click helpers, and onBindViewHolder runs the onBindView hook on the
 * model before filling the row.
 */
package com.torrenor.gratus.page.treatment.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.ItemTypesAllResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderTreatmentListItemBinding
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.treatment.recyclerview.viewholder.TreatmentListItemViewHolder
import com.torrenor.gratus.utils.CollectionUtils
import javax.inject.Inject

@FragmentScope
class TreatmentListRecyclerViewAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    private val imageController: ImageController,
    private val currencyManager: CurrencyManager
) : RecyclerView.Adapter<TreatmentListItemViewHolder>() {

    /**
     * Read only when a view holder is created, so it must be set before rows are first laid out; a
     * later assignment does not reach holders that already exist.
     */
    var onTreatmentItemClick: (ItemTypesAllResponseModel) -> Unit = { _ -> }

    var onBindView: (ItemTypesAllResponseModel) -> Unit = { _ -> }
    private val treatmentItems = arrayListOf<ItemTypesAllResponseModel>()
    private val itemKeys = arrayListOf<String>()

    fun clearTreatmentItems() {
        treatmentItems.clear()
        itemKeys.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = if (CollectionUtils.isEmptyOrNull(treatmentItems)) 0 else treatmentItems.size

    /**
     * A null argument empties the list, leaving zero rows. The models are copied into the
     * adapter's own list, so later changes to the caller's list show only after another call.
     */
    fun setTreatmentItems(treatmentItems: List<ItemTypesAllResponseModel>?) {
        this.treatmentItems.clear()

        if (treatmentItems != null) {
            this.treatmentItems.addAll(treatmentItems)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TreatmentListItemViewHolder, position: Int) {
        val model = treatmentItems[position]
        // Runs every time a row is bound, including rebinds while scrolling, and always before the
        // holder fills its views.
        onBindView(model)
        holder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): TreatmentListItemViewHolder {
        val binding = ViewHolderTreatmentListItemBinding.inflate(inflater, parent, false)

        return TreatmentListItemViewHolder(
            binding,
            imageController,
            currencyManager,
            onTreatmentItemClick
        )
    }
}
