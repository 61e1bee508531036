package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderInboxSelectionBinding

/**
 * The staff inbox's tab row: a personal and a work tab, each with its unread count (hidden at 0).
 * A tap reports the tab index, 0 for personal and 1 for work, to onTabClick.
 */
class InboxListingTabDelegate(
    private val composeController: IComposeController,
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderInboxSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return (items is Model)
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        if (items !is Model) {
            return
        }

        if (holder !is ViewHolder) {
            return
        }

        holder.onBind(position, items, null)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    data class Model(
        val itemId: String,
        val selectedPersonalUnreadTab: Boolean,
        val personalUnreadCount: Int,
        val workUnreadCount: Int,
        val onTabClick: ((Int, IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((rootView: View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {
        override val id: String
            get() = itemId
    }

    inner class ViewHolder(
        private val binding: ViewHolderInboxSelectionBinding,
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Void> {

        override fun onBind(position: Int, model: Model, payload: Void?) {
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            val personal = model.selectedPersonalUnreadTab
            binding.clPersonal.isSelected = personal
            binding.tvPersonal.isSelected = personal
            binding.clWork.isSelected = !personal
            binding.tvWork.isSelected = !personal
            showCount(binding.tvPersonalUnreadCount, model.personalUnreadCount)
            showCount(binding.tvWorkUnreadCount, model.workUnreadCount)
            binding.clPersonal.setOnClickListener { model.onTabClick?.invoke(0, composeController) }
            binding.clWork.setOnClickListener { model.onTabClick?.invoke(1, composeController) }
        }

        private fun showCount(view: TextView, count: Int) {
            view.visibility = if (count > 0) View.VISIBLE else View.GONE
            view.text = "$count"
        }

        override fun onRecycle() {
            binding.clPersonal.setOnClickListener(null)
            binding.clWork.setOnClickListener(null)
        }
    }
}
