/*
 * Renders a list row that shows referral members in a centered, wrapping grid above an HTML
 * remark. The delegate claims rows whose model is a Model and builds a ViewHolder around a nested
 * RecyclerView. It passes the outer list's attach, detach, recycle and failed-recycle events on to
 * that holder. Model.getChangePayload records which of members or remark differ, so a bind can
 * refresh just those parts. Member cells load their image with Glide when bound or reattached and
 * clear it when detached.
 */
package com.torrenor.gratus.compose.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ItemGroupBuyReferralMemberBinding
import com.torrenor.gratus.databinding.ViewHolderWebuyPodReferralBinding
import com.torrenor.gratus.utils.spanReplacement

class WebuyTailReferralDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ViewHolderWebuyPodReferralBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return if (holder is ViewHolder) {
            // The holder's own answer is used when it gives one; a null result falls back to the
            // base class decision.
            holder.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
        } else {
            super.onFailedToRecycleView(holder)
        }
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
     * Only Model instances are handled here, whatever the position.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // A mismatched model or holder type makes the bind a silent no-op.
        val model = items as? Model ?: return
        val vh = holder as? ViewHolder ?: return
        // All Model.Payloads are merged so every flagged change is applied; with none, the
        // whole row is rebound.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(a.isMembersChanged || b.isMembersChanged, a.isRemarkChanged || b.isRemarkChanged)
        }
        // For example, payloads (members=true, remark=false) and (false, true) merge into (true,
        // true), so both parts are rebound.
        vh.onBind(position, model, payload)
    }

    inner class ViewHolder(
        private val binding: ViewHolderWebuyPodReferralBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * One nested adapter is created per holder and reused across binds; it holds the member
         * list the inner RecyclerView shows.
         */
        private val adapter = GroupBuyReferralViewAdapter(binding.recyclerView.context)

        init {
            binding.recyclerView.apply {
                adapter = this@ViewHolder.adapter
                // Wrapping rows with centered justification lay members out left to right, start
                // new lines when the width runs out, and center each line.
                val layoutManager = FlexboxLayoutManager(context)
                layoutManager.justifyContent = JustifyContent.CENTER
                layoutManager.alignItems = AlignItems.CENTER
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.flexWrap = FlexWrap.WRAP
                setLayoutManager(layoutManager)
            }
        }

        private fun bindMembers(model: Model?) {
            val members = model?.members
            // A null or empty member list both end as an empty inner list.
            if (members.isNullOrEmpty()) {
                adapter.setMembers(emptyList())
            } else {
                adapter.setMembers(members)
            }
        }

        private fun bindRemark(model: Model?) {
            // A missing remark is shown as empty text.
            binding.tvRemark.setHtml(model?.remark?.spanReplacement() ?: "")
        }

        /**
         * Clearing both parts keeps a reused row from briefly showing the previous item's members
         * or remark.
         */
        override fun onRecycle() {
            bindMembers(null)
            bindRemark(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception from the decorator is swallowed. It runs on every bind, partial ones
            // included.
            runCatching { model.rootViewDecorator?.invoke(itemView) }
            // No payload means a full rebind; otherwise only the flagged parts are refreshed.
            if (payload == null) {
                bindMembers(model)
                bindRemark(model)
            } else {
                if (payload.isMembersChanged) {
                    bindMembers(model)
                }
                if (payload.isRemarkChanged) {
                    bindRemark(model)
                }
            }
        }
    }

    class GroupBuyReferralViewAdapter(c: Context) : RecyclerView.Adapter<ItemViewHolder>() {

        val context: Context = c
        val inflater: LayoutInflater = LayoutInflater.from(c)
        val members = mutableListOf<Member>()

        override fun getItemCount(): Int = members.size

        /**
         * The incoming elements are copied into this adapter's own list, so later changes to the
         * caller's list are not shown until the next call.
         */
        fun setMembers(members: List<Member>) {
            this.members.clear()
            this.members += members
            // Every inner row is rebound, with no per-item change animations.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(members[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(ItemGroupBuyReferralMemberBinding.inflate(inflater, parent, false))
        }

        override fun onViewAttachedToWindow(holder: ItemViewHolder) {
            super.onViewAttachedToWindow(holder)
            // Detach clears the image, so reattach binds again. The check skips holders with no
            // position or a position past the current list end.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION && position < members.size) {
                holder.bind(members[position])
            }
        }

        override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
            super.onViewDetachedFromWindow(holder)
            // Releases the Glide image for views scrolled off, pairing with the rebind on attach.
            holder.clear()
        }
    }

    class ItemViewHolder(
        private val binding: ItemGroupBuyReferralMemberBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(member: Member) {
            // The request is tied to the view's context, so Glide can drop it when that context
            // goes away.
            Glide.with(binding.root.context).load(member.imageUrl).into(binding.iv)
            binding.tvName.text = member.name
            binding.tvPhone.text = member.phoneNo
        }

        fun clear() {
            Glide.with(binding.root.context).clear(binding.iv)
        }
    }

    /**
     * Data class equality lets Model compare member lists element by element when it builds a
     * change payload.
     */
    data class Member(
        val imageUrl: String,
        val name: String,
        val phoneNo: String,
    )

    data class Model(
        override val id: String,
        val members: List<Member>?,
        val remark: String?,
        val onClick: ((IComposeController) -> Unit)? = null,
        val onButtonActionClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {

        /**
         * Example: two Models with equal members and remarks "a" and "b" give
         * Payload(isMembersChanged=false, isRemarkChanged=true), so only the remark is rebound.
         * Lists are compared with equals, element by element.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isMembersChanged = members != other.members,
                    isRemarkChanged = remark != other.remark
                )
            } else {
                // For any other model type, the base class decides the payload.
                super.getChangePayload(other)
            }
        }

        /**
         * Flags for which parts of the row need rebinding.
         */
        data class Payload(
            val isMembersChanged: Boolean,
            val isRemarkChanged: Boolean
        )
    }
}
