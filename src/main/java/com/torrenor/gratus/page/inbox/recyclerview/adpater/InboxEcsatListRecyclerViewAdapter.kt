/*
 * Shows MemberFormResponseModel items in the inbox row layout and passes a tapped row's model to a
 * callback. setList replaces the held items and redraws every row. onBindViewHolder then fills
 * each row from the item at its position.
 */
package com.torrenor.gratus.page.inbox.recyclerview.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MemberFormResponseModel
import com.torrenor.gratus.databinding.ViewHolderInboxListItemBinding
import com.torrenor.gratus.di.core.scope.FragmentScope
import javax.inject.Inject

/**
 * The satisfaction surveys waiting for the member; a tap opens the survey.
 */
@FragmentScope
class InboxEcsatListRecyclerViewAdapter @Inject constructor(
    private val inflater: LayoutInflater
) : RecyclerView.Adapter<InboxEcsatListRecyclerViewAdapter.ViewHolder>() {

    /**
     * This is the adapter's own copy of the items, so later changes to the caller's list appear
     * only after setList runs again.
     */
    private val list = arrayListOf<MemberFormResponseModel>()

    /**
     * Defaults to a no-op, so taps before setOnClickEvent do nothing.
     */
    private var onClickEvent: (MemberFormResponseModel) -> Unit = {}

    fun setList(list: List<MemberFormResponseModel>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClickEvent(onClickEvent: (MemberFormResponseModel) -> Unit) {
        this.onClickEvent = onClickEvent
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ViewHolderInboxListItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(private val binding: ViewHolderInboxListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: MemberFormResponseModel) {
            binding.tvMailTitle.text = model.formName
            binding.tvMailDate.text = model.createDt
            // The tag and badge are always hidden, and the status icon always shows the unread
            // image.
            binding.tvInboxTag.visibility = View.GONE
            binding.ivForYou.visibility = View.GONE
            binding.ivMailStatus.setImageResource(R.drawable.unread_message)
            // The click reads onClickEvent at tap time, so a callback set after binding still
            // applies.
            binding.llContainer.setOnClickListener { onClickEvent(model) }
        }
    }
}
