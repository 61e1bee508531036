/*
 * Shows AttentionMore items in a RecyclerView, binds each one through AttentionMoreViewHolder and
 * reports taps by position. setData replaces the whole list and redraws it. toAttentionMoreList
 * turns menu items into entries with two-line labels.
 */
package com.torrenor.gratus.ui.attention.more

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrenor.gratus.databinding.ViewHolderAttentionMoreItemBinding
import com.torrenor.gratus.ui.attention.AttentionControllerItem

class AttentionMoreAdapter : RecyclerView.Adapter<AttentionMoreViewHolder>() {

    /**
     * The listener is read at tap time, not bind time, so a listener set later still gets clicks;
     * while it is null, taps are ignored.
     */
    var onItemClickListener: ((position: Int) -> Unit)? = null

    private val items = mutableListOf<AttentionMore>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttentionMoreViewHolder {
        return AttentionMoreViewHolder(
            ViewHolderAttentionMoreItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AttentionMoreViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.root.setOnClickListener {
            // This passes the position captured when the row was bound.
            onItemClickListener?.invoke(position)
        }
    }

    override fun onViewRecycled(holder: AttentionMoreViewHolder) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }

    fun setData(menus: List<AttentionMore>) {
        items.clear()
        items.addAll(menus)
        // Every row is refreshed because the old and new lists are never compared.
        notifyDataSetChanged()
    }
}

fun List<AttentionControllerItem.MenuItem>.toAttentionMoreList(): List<AttentionMore> {
    // Each label is fixed at two lines.
    return this.map { item ->
        AttentionMore(
            item.imageUrl,
            item.url,
            item.menuName,
            2
        )
    }
}
