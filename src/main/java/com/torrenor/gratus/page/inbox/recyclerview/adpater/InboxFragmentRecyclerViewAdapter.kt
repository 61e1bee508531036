/*
 * Turns two inbox lists into rows. When the staff flag is set, position 0 is a header whose two
 * tabs flip isWorkSelected and redraw the whole list, and the rows below come from the work or
 * personal list by that flag; otherwise every row is a personal message. setLists and deleteItem
 * replace or prune both lists and then redraw everything. Taps and long presses hand the row's
 * model to the callbacks given to setOnClickEvent and setOnDeleteClickEvent. setStaff does not
 * redraw by itself, so its effect shows only at the next redraw, such as the one setLists
 * triggers.
 */
package com.torrenor.gratus.page.inbox.recyclerview.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.InboxResponseModel
import com.torrenor.gratus.databinding.ViewHolderInboxListItemBinding
import com.torrenor.gratus.databinding.ViewHolderInboxSelectionBinding
import com.torrenor.gratus.di.core.scope.FragmentScope
import javax.inject.Inject

/**
 * The inbox list. Staff see a row of two tabs on top, personal and work, and the messages of the
 * selected tab below; everyone else sees the personal messages only. A tap opens a message and a
 * long press asks to delete it.
 */
@FragmentScope
class InboxFragmentRecyclerViewAdapter @Inject constructor(
    private val inflater: LayoutInflater
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns both lists and setLists copies elements into them, so later changes to the
     * caller's lists do not reach the rows.
     */
    private val personalList = arrayListOf<InboxResponseModel>()
    private val workList = arrayListOf<InboxResponseModel>()

    private var isStaff = false
    /**
     * Matters only while isStaff is true. setLists keeps it, so a staff user stays on the chosen
     * tab across refreshes.
     */
    private var isWorkSelected = false

    /**
     * Both callbacks start as no-ops, so a tap on a row bound before a listener is set does
     * nothing.
     */
    private var onClickEvent: (InboxResponseModel) -> Unit = {}
    private var onDeleteClickEvent: (InboxResponseModel) -> Unit = {}

    /**
     * A non-staff adapter always shows personalList, even if isWorkSelected was left true.
     */
    private val shownList get() = if (isStaff && isWorkSelected) workList else personalList

    /**
     * Each message's index is its adapter position minus this offset. For staff, adapter position
     * 3 is shownList[2]; for others it is shownList[3].
     */
    private val headerCount get() = if (isStaff) 1 else 0

    fun setStaff(isStaff: Boolean) {
        this.isStaff = isStaff
    }

    fun setLists(personal: List<InboxResponseModel>, work: List<InboxResponseModel>) {
        personalList.clear()
        personalList.addAll(personal)
        workList.clear()
        workList.addAll(work)
        notifyDataSetChanged()
    }

    fun deleteItem(model: InboxResponseModel) {
        // Matching is by inboxId in both lists, so the message goes wherever it appears, and so
        // does every entry with the same id.
        personalList.removeAll { it.inboxId == model.inboxId }
        workList.removeAll { it.inboxId == model.inboxId }
        notifyDataSetChanged()
    }

    fun setOnClickEvent(onClickEvent: (InboxResponseModel) -> Unit) {
        this.onClickEvent = onClickEvent
    }

    fun setOnDeleteClickEvent(onDeleteClickEvent: (InboxResponseModel) -> Unit) {
        this.onDeleteClickEvent = onDeleteClickEvent
    }

    /**
     * A staff user with 4 work messages on the work tab gets 1 + 4 = 5 rows. A staff user with
     * both lists empty still gets the header row.
     */
    override fun getItemCount(): Int = headerCount + shownList.size

    override fun getItemViewType(position: Int): Int = if (position < headerCount) TYPE_SELECTION else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_SELECTION) {
            SelectionViewHolder(ViewHolderInboxSelectionBinding.inflate(inflater, parent, false))
        } else {
            ItemViewHolder(ViewHolderInboxListItemBinding.inflate(inflater, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectionViewHolder -> holder.bind()
            is ItemViewHolder -> holder.bind(shownList[position - headerCount])
        }
    }

    /**
     * A message counts as unread only when isRead is exactly 0. Any other value counts as read,
     * which matches the icon rule in ItemViewHolder.
     */
    private fun List<InboxResponseModel>.unreadCount() = count { it.isRead == 0 }

    inner class SelectionViewHolder(private val binding: ViewHolderInboxSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs again on every full redraw, so the tab highlights and both badges follow the lists.
         * Each badge counts its own list, whichever tab is selected.
         */
        fun bind() {
            binding.clPersonal.isSelected = !isWorkSelected
            binding.tvPersonal.isSelected = !isWorkSelected
            binding.clWork.isSelected = isWorkSelected
            binding.tvWork.isSelected = isWorkSelected
            showCount(binding.tvPersonalUnreadCount, personalList.unreadCount())
            showCount(binding.tvWorkUnreadCount, workList.unreadCount())
            binding.clPersonal.setOnClickListener { select(false) }
            binding.clWork.setOnClickListener { select(true) }
        }

        private fun showCount(view: android.widget.TextView, count: Int) {
            // A count of 0 hides the badge; 3 unread messages show "3".
            view.visibility = if (count > 0) View.VISIBLE else View.GONE
            view.text = "$count"
        }

        private fun select(isWork: Boolean) {
            // Tapping the tab that is already selected does nothing. A switch redraws everything,
            // because the row count and every message row change along with the list.
            if (isWorkSelected != isWork) {
                isWorkSelected = isWork
                notifyDataSetChanged()
            }
        }
    }

    inner class ItemViewHolder(private val binding: ViewHolderInboxListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: InboxResponseModel) {
            binding.tvMailTitle.text = model.inboxTitle
            binding.tvMailDate.text = model.createDt
            binding.tvInboxTag.text = model.tagName
            // A null or blank tag hides the label, so no empty tag is shown.
            binding.tvInboxTag.visibility = if (model.tagName.isNullOrBlank()) View.GONE else View.VISIBLE
            // Recycled rows always reset this marker to hidden.
            binding.ivForYou.visibility = View.GONE
            binding.ivMailStatus.setImageResource(if (model.isRead == 0) R.drawable.unread_message else R.drawable.read_message)
            binding.llContainer.setOnClickListener { onClickEvent(model) }
            // Returning true consumes the long press, so the tap listener does not also fire.
            binding.llContainer.setOnLongClickListener {
                onDeleteClickEvent(model)
                true
            }
        }
    }

    companion object {
        private const val TYPE_SELECTION = 0
        private const val TYPE_ITEM = 1
    }
}
