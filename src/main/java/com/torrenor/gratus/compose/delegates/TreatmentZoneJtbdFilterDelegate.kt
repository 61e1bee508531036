/*
 * Renders a titled group of filter tags as a grid inside a parent compose list and keeps track of
 * which tag is selected. The outer delegate passes bind and lifecycle calls to its inner
 * ViewHolder, which owns a nested TreatmentZoneFilterAdapter and fills it from the model's
 * FilterGroup. The model's change payload reports whether the group or the current filter changed,
 * so the holder either rebuilds the grid or only resets the selection. The nested adapter holds
 * the selection as selectedTab and previousTab, redraws both items on each change so the selected
 * one shows its main image, and reports tab clicks through the model's onClick.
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
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse.FilterGroup
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse.FilterItem
import com.torrenor.gratus.tracking.TrackingObject

class TreatmentZoneJtbdFilterDelegate(private val composeController: IComposeController)
    : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderTreatmentZoneFilterGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The holder's answer is used when it gives one; a null answer or a foreign holder falls back
     * to the base class.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        (holder as? ViewHolder)?.onFailedToRecycleView(holder)?.let { return it }
        return super.onFailedToRecycleView(holder)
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

    /**
     * Claims every Model instance; the position is not consulted.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {

        (items as? Model)?.let {
            // A holder of another type is left unbound.
            holder as? ViewHolder ?: return
            // All Model.Payloads are merged. Any other payload objects are ignored.
            val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
                Model.Payload(
                    isItemChanged = a.isItemChanged || b.isItemChanged,
                    isJtbdFilterChanged = a.isJtbdFilterChanged || b.isJtbdFilterChanged
                )
            }
            // Payloads [Payload(true,false), Payload(false,true)] merge to Payload(true,true);
            // with no Payload in the list, reduceOrNull gives null, which the holder treats as a
            // full bind.
            holder.onBind(position, it, payload)
        }
    }

    /**
     * The id is compared by the holder to decide whether a full bind must rebuild the grid;
     * lineSpan is both the grid's column count and the least number of items needed before the
     * list is loaded.
     */
    data class Model(
        override val id: String,
        val filterGroup: FilterGroup?,
        var lineSpan: Int,
        var isExpand: Boolean,
        val currentJtbdFilter: Int?,
        val onClick: (String, TrackingObject?, Int) -> Unit = NoOpClickListener,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((groupId: String) -> IComposeVisibilityChangeCallback)? = null
    ): ComposeModel() {

        data class Payload(val isItemChanged: Boolean, val isJtbdFilterChanged: Boolean)

        /**
         * Only filterGroup and currentJtbdFilter are compared, using equals; the same group with
         * the filter going from 5 to -1 gives Payload(false, true).
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(filterGroup != other.filterGroup, currentJtbdFilter != other.currentJtbdFilter)
            } else super.getChangePayload(other)
        }

        /**
         * Used as the default so onClick is never null.
         */
        private object NoOpClickListener : (String, TrackingObject?, Int) -> Unit {
            override fun invoke(p1: String, p2: TrackingObject?, p3: Int) {
                // no op
            }
        }
    }

    class TreatmentZoneFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Positions in list, both starting at 0.
         */
        private var selectedTab = 0
        private var previousTab = 0
        /**
         * These two are overwritten on every bind and read only within that bind.
         */
        private var mainImageIndex = 0
        private var mainDimImageIndex = 0
        var list = mutableListOf<FilterItem>()
        /**
         * Replaced by bindGroup with the model's onClick.
         */
        var clickListener : (String, TrackingObject?, Int) -> Unit = NoOpTabListener

        /**
         * Clicks go through setTab with tag_select, so clicking the selected tab moves selection
         * back to 0.
         */
        private fun onTabClick(pos: Int, view: View) {
            setTab(pos, "tag_select")
        }

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
            if(holder is ItemViewHolder) {
                val item = list[pos]
                // indexOfFirst gives -1 when no image matches, and null images give 0;
                // ItemViewHolder.bind turns -1 into 0. Images [main_media_dim, main_media] give
                // mainImageIndex 1 and mainDimImageIndex 0.
                mainImageIndex = item.images?.indexOfFirst { image ->
                    image.multimediaName == "main_media"
                } ?: 0
                mainDimImageIndex = item.images?.indexOfFirst { image ->
                    image.multimediaName == "main_media_dim"
                } ?: 0
                // Only the selected position shows its main image; every other position shows the
                // dim one.
                val imageIndex = if (pos == selectedTab) mainImageIndex else mainDimImageIndex

                holder.bind(item, imageIndex)
                // The listener captures the position of this bind and is set again on each rebind.
                holder.binding.root.setOnClickListener { onTabClick(pos, it) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ViewHolderTreatmentZoneFilterItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(itemBinding)
        }

        class ItemViewHolder(val binding: ViewHolderTreatmentZoneFilterItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: FilterItem, index: Int) {
                binding.tvFilter.text = item.tagName
                // Null or missing images load the placeholder. For 3 images, an index of -1 or
                // 3 becomes 0.
                val imageCount = item.images?.size ?: 0
                val imageIndex = if(index > imageCount - 1 || index < 0) 0 else index
                Glide.with(itemView)
                    .load(item.images?.getOrNull(imageIndex)?.filePath)
                    .error(R.drawable.placeholder)
                    .into(binding.ivFilter)
            }
        }

        /**
         * The items are copied into the adapter's own list, so later changes to the caller's list
         * do not reach it.
         */
        fun setDataList(list: List<FilterItem>) {
            this.list.clear()
            this.list.addAll(list)
            notifyItemRangeInserted(0, list.size)
        }

        fun setDefaultTab(selectedTabIdx: Int) {
            // Picking the tab that is already selected keeps it selected. With selectedTab 2,
            // picking 3 gives selectedTab 3 and previousTab 2. Both rows are redrawn so their
            // images swap.
            val defaultPos = selectedTabIdx
            previousTab = selectedTab
            selectedTab = defaultPos
            notifyItemChanged(previousTab)
            notifyItemChanged(selectedTab)
        }

        /**
         * Picking the selected tab sends the selection back to 0. It also reports the change
         * through clickListener.
         */
        fun setTab(selectedTabIdx: Int, action: String) {
            // With selectedTab 2, setTab(2) gives selectedTab 0 and previousTab 2, while setTab(3)
            // gives selectedTab 3 and previousTab 2.
            val defaultPos = if (selectedTabIdx == selectedTab) 0 else selectedTabIdx
            previousTab = selectedTab
            selectedTab = defaultPos
            notifyItemChanged(previousTab)
            notifyItemChanged(selectedTab)

            // Both calls pass the new selected index, even the unselect call. A call is skipped
            // when its item is missing; a missing trackingObject is passed as null.
            list.getOrNull(selectedTab)?.let { clickListener.invoke(action, it.trackingObject, selectedTab) }
            // When the selection stays on the same index, such as setTab(0) with 0 selected, both
            // calls report the same item at index 0.
            list.getOrNull(previousTab)?.let { clickListener.invoke("tag_unselect", it.trackingObject, selectedTab) }
        }

        private object NoOpTabListener : (String, TrackingObject?, Int) -> Unit {
            override fun invoke(p1: String, p2: TrackingObject?, p3: Int) {
                // no op
            }
        }
    }

    inner class ViewHolder(private val binding: ViewHolderTreatmentZoneFilterGroupBinding)
        : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * The nested adapter lives as long as the holder and is reused across models, so bindGroup
         * must refill it and reset its listener.
         */
        private val filterAdapter = TreatmentZoneFilterAdapter()
        private var boundModelId: String? = null

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            /* Errors thrown by the decorator are ignored */
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            if (payload == null) {
                // With no payload, the grid is built while the adapter is still empty or when the
                // holder held another model. A later full rebind of the same model keeps the
                // current list and selection.
                if (filterAdapter.itemCount == 0 || boundModelId != model.id) bindGroup(model, position)
            } else {
                if (payload.isItemChanged) bindGroup(model, position)
                // Only a currentJtbdFilter of -1 changes the selection here; setTab(0) ends at 0
                // whether 0 was already selected or not. Other new filter values leave the
                // selection as it is.
                if (payload.isJtbdFilterChanged) {
                    model.currentJtbdFilter?.let {
                        if (it == -1) {
                            filterAdapter.setTab(0, "resetTab")
                        }
                    }
                }
            }
        }

        /**
         * Nothing is cleared on recycle, so the nested list and selection remain until the next
         * bind.
         */
        override fun onRecycle() {}

        private fun bindGroup(model: Model, pos: Int) {
            boundModelId = model.id
            binding.tvTitle.text = model.filterGroup?.title

            val lineSpan = model.lineSpan
            model.filterGroup?.let { group ->
                group.filterItems?.let {
                    // With lineSpan 4 and only 3 items, the adapter keeps its previous list, which
                    // may be empty, while the click listener is still replaced.
                    if (it.size >= lineSpan) {
                        filterAdapter.setDataList(it)
                    }
                    filterAdapter.clickListener = model.onClick
                }
            }

            binding.rvFilter.run {
                // A new GridLayoutManager is made on each call with lineSpan columns;
                // GridLayoutManager throws for a span count below 1.
                layoutManager = GridLayoutManager(context, lineSpan)
                itemAnimator = DefaultItemAnimator()
                adapter = filterAdapter
                autoPauseOrResumeGlideRequest()
            }

            // A null filter or null item list gives 0, and a tagId that is not found gives -1.
            // With tag ids [7, 9, 12] and filter 9, the index is 1.
            val currentIndex = model.currentJtbdFilter?.let {
                model.filterGroup?.filterItems?.indexOfFirst { item ->
                    item.tagId == it
                } ?: 0
            } ?: 0

            // Selection set here is not reported through clickListener, unlike setTab.
            filterAdapter.setDefaultTab(if (currentIndex < 0) 0 else currentIndex)
        }
    }
}
