/*
 * Renders one filter group row in a compose-driven RecyclerView: a title and a grid of selectable
 * tabs. A Model's getChangePayload marks which fields changed, onBindViewHolder merges those
 * flags, and the ViewHolder either rebuilds the whole group through bindGroup or resets the
 * selection. bindGroup loads the filter items into a TreatmentZoneFilterAdapter that the holder
 * keeps for its whole life, lays them out in a grid and selects the tab whose tagId matches the
 * current brand filter. The adapter remembers the selected tab, shows the selected tab with its
 * main_media image and the others with main_media_dim, and reports taps to the model's onClick as
 * select and unselect events.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneFilterGroupBinding
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneFilterItemBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import com.torrenor.gratus.tracking.TrackingObject

/**
 * Handles every ComposeModel that is a Model and passes RecyclerView lifecycle callbacks on to its
 * own ViewHolder; holders of any other type get the base class behavior.
 */
class TreatmentZoneTreatmentFilterDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderTreatmentZoneFilterGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(
            holder
        )
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        if (items !is Model) return
        // A holder of another type is left unbound.
        val vh = holder as? ViewHolder ?: return
        // All Model.Payloads are merged; with none, the holder does a full bind.
        val payload = payloads
            .filterIsInstance<Model.Payload>()
            .reduceOrNull { a, b ->
                Model.Payload(
                    isItemChanged = a.isItemChanged || b.isItemChanged,
                    isBrandFilterChanged = a.isBrandFilterChanged || b.isBrandFilterChanged
                )
            }
        // A merged payload of (true, true), for example from (true, false) and (false, true),
        // rebuilds the group and then checks the brand filter; payloads of other types are dropped
        // by the filter above.
        vh.onBind(position, items, payload)
    }

    /**
     * lineSpan sets the grid's column count and the fewest filter items that will be loaded into
     * the tabs; currentBrandFilter is matched against FilterItem.tagId; onClick receives an action
     * string, a tracking object and a tab index.
     */
    data class Model(
        override val id: String,
        val filterGroup: GetContentsForTreatmentZoneResponse.FilterGroup?,
        var lineSpan: Int,
        var isExpand: Boolean,
        val currentBrandFilter: Int?,
        val onClick: (String, TrackingObject?, Int) -> Unit = { _, _, _ -> },
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        // A Payload is returned even when both flags are false, so the holder then does nothing
        // instead of a full bind; comparing against any other model type defers to the base class.
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    filterGroup != other.filterGroup,
                    currentBrandFilter != other.currentBrandFilter
                )
            } else {
                super.getChangePayload(other)
            }
        }

        data class Payload(
            val isItemChanged: Boolean,
            val isBrandFilterChanged: Boolean
        )
    }

    /**
     * boundModelId records the model this holder last filled, which lets a full bind of the same
     * model keep the current tabs and selection.
     */
    inner class ViewHolder(
        private val binding: ViewHolderTreatmentZoneFilterGroupBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        private val tabAdapter = TreatmentZoneFilterAdapter()
        private var boundModelId: String? = null

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            try {
                // An exception from the decorator is swallowed so the rest of the bind still runs.
                model.rootViewDecorator?.invoke(itemView)
            } catch (e: Throwable) {
                // ignore
            }

            when (payload) {
                null -> {
                    // A full bind without a payload runs while the adapter is empty or when the
                    // holder held another model, so a rebind of the same model keeps its tabs.
                    if (tabAdapter.itemCount == 0 || boundModelId != model.id) {
                        bindGroup(model, position)
                    }
                }
                else -> {
                    if (payload.isItemChanged) {
                        bindGroup(model, position)
                    }
                    if (payload.isBrandFilterChanged) {
                        // Only -1 causes a reset, which calls onClick with resetTab for tab 0 and
                        // tag_unselect for the tab selected before; any other brand change without
                        // an item change leaves the selection as it is.
                        if (model.currentBrandFilter == -1) {
                            // reset to the first tab
                            tabAdapter.setTab(0, "resetTab")
                        }
                    }
                }
            }
        }

        override fun onRecycle() {
        }

        /**
         * If the group has fewer items than lineSpan, the adapter keeps its earlier list but still
         * gets the new click listener; a null group or item list changes neither.
         */
        private fun bindGroup(model: Model, pos: Int) {
            boundModelId = model.id
            binding.tvTitle.text = model.filterGroup?.title
            val lineSpan = model.lineSpan
            model.filterGroup?.filterItems?.let { items ->
                if (items.size >= lineSpan) {
                    tabAdapter.setDataList(items)
                }
                tabAdapter.clickListener = model.onClick
            }
            binding.rvFilter.run {
                // A new GridLayoutManager is set on each group bind; with lineSpan 3, six tabs
                // fill two rows.
                layoutManager = GridLayoutManager(context, lineSpan)
                itemAnimator = DefaultItemAnimator()
                adapter = tabAdapter
                autoPauseOrResumeGlideRequest()
            }
            // With tagIds [7, 9, 12] and currentBrandFilter 9 this gives 1; no match gives -1,
            // which the takeIf below turns into 0; a null brand filter or item list gives 0.
            val brandIndex = model.currentBrandFilter?.let { currentBrandId ->
                model.filterGroup?.filterItems?.indexOfFirst {
                    it.tagId == currentBrandId
                }
            } ?: 0
            tabAdapter.setDefaultTab(brandIndex.takeIf { it >= 0 } ?: 0)
        }
    }

    /**
     * selectedTab is the highlighted row, and previousTab is kept so that both the old and the new
     * row can be redrawn after a change.
     */
    class TreatmentZoneFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var selectedTab = 0
        private var previousTab = 0
        private var mainMediaIndex = 0
        private var mainMediaDimIndex = 0

        var list = mutableListOf<GetContentsForTreatmentZoneResponse.FilterItem>()
        var clickListener: (String, TrackingObject?, Int) -> Unit = { _, _, _ -> }
        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
            if (holder is ItemViewHolder) {
                val item = list[pos]
                // indexOfFirst gives -1 when no image has that name, and the elvis gives 0 only
                // when images is null; ItemViewHolder.bind then maps -1 to 0.
                mainMediaIndex = item.images?.indexOfFirst { it.multimediaName == "main_media" } ?: 0
                mainMediaDimIndex = item.images?.indexOfFirst { it.multimediaName == "main_media_dim" } ?: 0
                holder.bind(
                    item,
                    if (pos == selectedTab) {
                        mainMediaIndex
                    } else {
                        mainMediaDimIndex
                    }
                )
                // The listener keeps the pos of this bind, so a tap reports the position the row
                // had when it was last bound.
                holder.binding.root.setOnClickListener {
                    setTab(pos, "tag_select")
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemViewHolder(
                ViewHolderTreatmentZoneFilterItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        fun setDataList(list: List<GetContentsForTreatmentZoneResponse.FilterItem>) {
            this.list.clear()
            this.list.addAll(list)
            notifyItemRangeInserted(0, list.size)
        }

        fun setDefaultTab(selectedTabIdx: Int) {
            previousTab = selectedTab
            // Asking for the index already selected keeps it selected.
            selectedTab = selectedTabIdx
            // Both rows are redrawn so the old one switches to its dim image; when the index is
            // unchanged the same row is notified twice.
            notifyItemChanged(previousTab)
            notifyItemChanged(selectedTab)
        }

        fun setTab(selectedTabIdx: Int, action: String) {
            previousTab = selectedTab
            // selecting the current tab again falls back to the first tab
            selectedTab = if (selectedTabIdx == selectedTab) 0 else selectedTabIdx
            notifyItemChanged(previousTab)
            notifyItemChanged(selectedTab)
            // The select callback fires before the unselect one, and both pass the new selectedTab
            // as their index. A missing tab skips its call; a null trackingObject is passed on.
            list.getOrNull(selectedTab)?.let { clickListener(action, it.trackingObject, selectedTab) }

            // unselect tracking
            list.getOrNull(previousTab)?.let { clickListener("tag_unselect", it.trackingObject, selectedTab) }
        }

        /**
         * Shows a tag's name and one of its images, chosen by the index the adapter passes in.
         */
        class ItemViewHolder(val binding: ViewHolderTreatmentZoneFilterItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: GetContentsForTreatmentZoneResponse.FilterItem, imageIdx: Int) {
                binding.tvFilter.text = item.tagName
                // Null images load the placeholder; any index outside 0 to size - 1, such as -1 or 5
                // for three images, falls back to 0.
                val index = if (imageIdx > (item.images?.size ?: 0) - 1 || imageIdx < 0) {
                    0
                } else {
                    imageIdx
                }
                // Glide ties the request to itemView and shows R.drawable.placeholder whenever the
                // load fails.
                Glide.with(itemView)
                    .load(item.images?.getOrNull(index)?.filePath)
                    .error(R.drawable.placeholder)
                    .into(binding.ivFilter)
            }
        }
    }
}
