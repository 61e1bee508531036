/*
 * getItemCount reports Int.MAX_VALUE when the inner adapter has any items and 0 when it has none,
 * and each position is reduced modulo the inner count before it reaches the inner adapter. Any
 * change in the inner adapter is forwarded as a full data-set change, since each inner item shows
 * at many outer positions. Holder and RecyclerView lifecycle calls pass straight through.
 */
package com.torrenor.gratus.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps an adapter so its items repeat without end: positions past the inner count map back onto
 * it modulo that count. Views are created, bound and recycled by the inner adapter.
 */
class CyclicAdapter(adapter: RecyclerView.Adapter<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lets holders pass to the inner adapter untyped; every holder here is made by the inner
     * adapter and only handed back to it.
     */
    @Suppress("UNCHECKED_CAST")
    private val inner = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

    init {
        // Registered in the constructor and not unregistered anywhere here, so the wrapper follows
        // the inner adapter's changes for as long as it exists.
        inner.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    /**
     * Example: with 5 inner items, position 12 maps to 2. RecyclerView asks only for positions
     * below getItemCount, which is 0 for an empty inner adapter, so the modulo is not reached with
     * a zero count.
     */
    private fun innerPosition(position: Int) = position % inner.itemCount

    /**
     * Returning 0 when the inner adapter is empty keeps the list blank and keeps innerPosition
     * from being called.
     */
    override fun getItemCount(): Int = if (inner.itemCount == 0) 0 else Int.MAX_VALUE

    override fun getItemViewType(position: Int): Int = inner.getItemViewType(innerPosition(position))

    /**
     * viewType already comes from the inner adapter through getItemViewType, so it needs no
     * mapping.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        inner.onCreateViewHolder(parent, viewType)

    /**
     * Every outer position with the same remainder binds the same inner item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        inner.onBindViewHolder(holder, innerPosition(position))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        inner.onBindViewHolder(holder, innerPosition(position), payloads)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = inner.onViewRecycled(holder)

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = inner.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = inner.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = inner.onViewDetachedFromWindow(holder)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = inner.onAttachedToRecyclerView(recyclerView)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = inner.onDetachedFromRecyclerView(recyclerView)
}
