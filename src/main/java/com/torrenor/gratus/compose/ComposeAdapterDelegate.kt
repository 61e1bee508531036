/*
 * Sets the contract for one kind of row: it claims items through isForViewType, creates a holder
 * and binds it with any diff payloads, and its lifecycle hooks do nothing by default.
 */
package com.torrenor.gratus.compose

import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

abstract class ComposeAdapterDelegate<T : IComposeModel> {
    abstract fun isForViewType(items: T, position: Int): Boolean

    @NonNull
    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(
        items: T,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    )

    open fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    }

    open fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    }

    open fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

    /**
     * Returning false tells RecyclerView not to reuse a holder whose view failed to recycle.
     */
    open fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return false
    }
}
