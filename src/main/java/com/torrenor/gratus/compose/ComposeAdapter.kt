/*
 * Shows a list of ComposeModel items in a RecyclerView by handing each position to one of the
 * delegates built from the controller's context. A position's view type is the index of the first
 * delegate that accepts its item. Creation, binding and lifecycle callbacks map that index back to
 * the same delegate, with a blank fallback when none matches. The models decide diffing
 * themselves, and the first ComposeTrackingPlugin in the context, if any, hears of binds and
 * recycles and may rewrite a list before it is submitted.
 */
package com.torrenor.gratus.compose

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin

class ComposeAdapter(
    private val composeController: IComposeController
) : ListAdapter<ComposeModel,
        RecyclerView.ViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Returned as the view type when no delegate claims an item; it is negative, so it cannot
         * collide with a delegate index.
         */
        const val FALLBACK_DELEGATE_ID = -1

        val DIFF_UTIL: DiffUtil.ItemCallback<ComposeModel>
            get() {
                return DIFF_CALLBACK
            }

        /**
         * Each check defers to the old model, so identity, equality and payload rules live in
         * ComposeModel; a non-null payload leads to the payload bind path.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ComposeModel>() {
            override fun areContentsTheSame(
                oldItem: ComposeModel,
                newItem: ComposeModel
            ): Boolean {
                return oldItem.areContentsTheSame(newItem)
            }

            override fun areItemsTheSame(
                oldItem: ComposeModel,
                newItem: ComposeModel
            ): Boolean {
                return oldItem.areItemsTheSame(newItem)
            }

            override fun getChangePayload(
                oldItem: ComposeModel,
                newItem: ComposeModel
            ): Any? {
                return oldItem.getChangePayload(newItem)
            }
        }

        /**
         * Claims every item and binds nothing, giving an empty View so that an unmatched or
         * unknown view type still yields a holder.
         */
        val FALLBACK_DELEGATE = object :
            ComposeAdapterDelegate<ComposeModel>() {
            override fun isForViewType(items: ComposeModel, position: Int): Boolean {
                return true
            }

            override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                return object : RecyclerView.ViewHolder(View(parent.context)) {}
            }

            override fun onBindViewHolder(
                items: ComposeModel,
                position: Int,
                holder: RecyclerView.ViewHolder,
                payloads: List<Any>
            ) {
            }
        }
    }

    /**
     * Built once per adapter, and order matters: a delegate's index is its view type, and earlier
     * delegates win when several accept an item.
     */
    private val delegates = with(composeController.context) {
        listOfDelegate(composeController)
    }

    override fun getItemViewType(position: Int): Int {
        val models = getItem(position)
        // Example: with three delegates where only the last two accept the item, the result is 1;
        // with no match it is -1.
        delegates.forEachIndexed { index, delegate ->
            if (delegate.isForViewType(models, position)) {
                return index
            }
        }
        return FALLBACK_DELEGATE_ID
    }

    fun getItemView(position: Int): ComposeModel = getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return findDelegate(viewType).onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder's stored view type maps back to the delegate that created it.
        val delegate = findDelegate(holder.itemViewType)

        val composeModel = getItem(position)

        delegate.onBindViewHolder(
            composeModel,
            position,
            holder,
            emptyList()
        ).also {
            // Only the first tracking plugin in the list is told, and only after the delegate has
            // bound.
            composeController.context.listOfPlugin.filterIsInstance<ComposeTrackingPlugin>()
                .firstOrNull()?.onBindViewHolder(composeModel, holder)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind, which the base class routes to the two-argument
        // overload above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val delegate = findDelegate(holder.itemViewType)

        val composeModel = getItem(position)

        delegate.onBindViewHolder(
            composeModel,
            position,
            holder,
            payloads
        ).also {
            composeController.context.listOfPlugin.filterIsInstance<ComposeTrackingPlugin>()
                .firstOrNull()?.onBindViewHolder(composeModel, holder)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        findDelegate(holder.itemViewType).onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        findDelegate(holder.itemViewType).onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Delegate cleanup runs before the tracking plugin is told that the holder is unbound.
        findDelegate(holder.itemViewType).onViewRecycled(holder)
        composeController.context.listOfPlugin.filterIsInstance<ComposeTrackingPlugin>()
            .firstOrNull()?.onUnBindViewHolder(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return findDelegate(holder.itemViewType).onFailedToRecycleView(holder)
    }

    override fun submitList(list: List<ComposeModel>?) {
        // With a tracking plugin, the list returned by onPreSubmitList is the one that gets
        // diffed; otherwise the given list goes in unchanged.
        composeController.context.listOfPlugin.filterIsInstance<ComposeTrackingPlugin>()
            .firstOrNull()
            ?.let {
                super.submitList(it.onPreSubmitList(list))
            } ?: run {
            super.submitList(list)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun findDelegate(type: Int): ComposeAdapterDelegate<ComposeModel> {
        // Any other type outside the delegate list also falls back through getOrNull.
        if (type == FALLBACK_DELEGATE_ID) {
            return FALLBACK_DELEGATE
        }
        return delegates.getOrNull(type) ?: FALLBACK_DELEGATE
    }
}
