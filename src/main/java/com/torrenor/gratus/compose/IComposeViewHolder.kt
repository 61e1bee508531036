/*
 * Hooks a view holder implements for binding and recycling. The attach and detach hooks default to
 * doing nothing, and the failed-recycle hook defaults to returning null.
 */
package com.torrenor.gratus.compose

import androidx.recyclerview.widget.RecyclerView

interface IComposeViewHolder<Model : Any, Payload : Any> {
	fun onBind(position: Int, model: Model, payload: Payload?)

	fun onRecycle()

	fun onAttached(holder: RecyclerView.ViewHolder) {}

	fun onDetached(holder: RecyclerView.ViewHolder) {}

	fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean? { return null }
}
