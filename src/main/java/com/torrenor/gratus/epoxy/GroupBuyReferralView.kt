/*
 * Shows a referral card that lists group members in a nested RecyclerView, plus an HTML remark.
 * setMembers replaces the adapter's entire list and triggers a full rebind. Each row loads an
 * avatar and sets the member's name and phone. A row's image request is cleared when the row
 * detaches and is reloaded from the current list when it reattaches, so the attach hook depends on
 * the adapter's list being current.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ItemGroupBuyReferralMemberBinding
import com.torrenor.gratus.databinding.ViewHolderWebuyPodReferralBinding
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodControllerItem

@Styleable
@ModelView(fullSpan = false)
class GroupBuyReferralView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderWebuyPodReferralBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * One adapter is created per view and kept across Epoxy rebinds. Only its contents change.
     */
    private var adapter = GroupBuyReferralViewAdapter(binding.recyclerView.context)

    init {
        binding.recyclerView.adapter = adapter
        // Items flow in rows that wrap when the width runs out, and each row is centered. A short
        // last row sits in the middle instead of at the start.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(context).apply {
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setMembers(members: List<GroupBuyPodControllerItem.Member>?) {
        // Null, which Epoxy also passes on recycle, and an empty list both clear the adapter, so a
        // recycled card shows no stale members.
        if (members == null || members.isEmpty()) {
            adapter.setMembers(emptyList())
        } else {
            adapter.setMembers(members)
        }
    }

    @TextProp
    fun setRemark(remark: CharSequence?) {
        // A null remark becomes an empty string before it reaches setHtml.
        binding.tvRemark.setHtml(remark?.toString().orEmpty())
    }

    companion object {
        @Style
        private val styleRes = R.style.Base_Styleable_Varying_Height_Width

        fun getDefaultStyle() = styleRes
    }

    /**
     * Holds its own copy of the member list and binds rows from it by position.
     */
    class GroupBuyReferralViewAdapter(
            c: Context
    ) : RecyclerView.Adapter<ItemViewHolder>() {

        val context: Context = c

        val inflater: LayoutInflater = LayoutInflater.from(c)

        /**
         * Changed only through setMembers. The attach hook and onBindViewHolder read it by index.
         */
        val members = mutableListOf<GroupBuyPodControllerItem.Member>()

        override fun getItemCount() = members.size

        /**
         * Clearing and then calling addAll copies the elements, so later changes to the caller's
         * list do not reach the adapter.
         */
        fun setMembers(members: List<GroupBuyPodControllerItem.Member>) {
            this.members.clear()
            this.members.addAll(members)
            // Invalidates every row, with no item-level diff.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(members[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(ItemGroupBuyReferralMemberBinding.inflate(inflater, parent, false))
        }

        /**
         * Clearing on detach cancels any pending load and releases the row's image, which is why
         * onViewAttachedToWindow binds again.
         */
        override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
            super.onViewDetachedFromWindow(holder)
            holder.clear()
        }

        override fun onViewAttachedToWindow(holder: ItemViewHolder) {
            super.onViewAttachedToWindow(holder)
            // The position can be NO_POSITION while updates are pending. The size check also
            // covers a list that shrank after the holder was bound, for example from 4 members to
            // 2 while the holder still reports position 3.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION && position < members.size) {
                holder.bind(members[position])
            }
        }
    }

    /**
     * Binds one member row. bind and clear work as a pair around attach and detach.
     */
    class ItemViewHolder(private val binding: ItemGroupBuyReferralMemberBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(member: GroupBuyPodControllerItem.Member) {
            // The load is scoped to the row's context and targets binding.iv, the same target that
            // clear releases.
            Glide.with(binding.root.context)
                    .load(member.imageUrl)
                    .into(binding.iv)
            binding.tvName.text = member.name
            binding.tvPhone.text = member.phoneNo
        }

        fun clear() {
            // Cancels this row's request and empties binding.iv until bind runs again.
            Glide.with(binding.root.context).clear(binding.iv)
        }
    }
}
