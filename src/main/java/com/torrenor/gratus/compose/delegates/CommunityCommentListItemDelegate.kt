/*
 * Renders one community comment as a RecyclerView row, with a nested list of its replies below it,
 * and forwards like, reply, report and "show all" taps to callbacks carried by the model. The
 * outer delegate gets each Model, with a DiffUtil-style Payload built by Model.getChangePayload,
 * and passes it to ViewHolder.onBind. That method does a full bindComment or a partial
 * bindReplies/bindComment depending on which payload flags are set. Each ViewHolder owns its own
 * reply adapter, whose rows keep their own like state and report attach and detach of each reply
 * item through listeners taken from the model.
 */
package com.torrenor.gratus.compose.delegates

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.ViewHolderComment2Binding
import com.torrenor.gratus.databinding.ViewHolderReply2Binding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.DateUtils

/**
 * Adapter delegate for comment rows; composeController is the receiver passed to every
 * IComposeController-extension callback in the Model, and ViewHolder is an inner class so its
 * click handlers can reach it.
 */
class CommunityCommentListItemDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Claims only Model items, so every other ComposeModel type falls through to other delegates.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    /**
     * attachToParent is false because RecyclerView adds the row view itself; attaching here would
     * add it twice.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderComment2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Any item that is not a Model, or any holder that is not this delegate's ViewHolder, is
     * silently skipped.
     */
    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        when (val item = items) {
            is Model -> {
                when (holder) {
                    is ViewHolder -> {
                        // A single Model.Payload is used as is. With none or several, null is
                        // passed and onBind does a full bind.
                        holder.onBind(position, item, payloads.filterIsInstance<Model.Payload>().singleOrNull())
                    }
                }
            }
        }
    }

    /**
     * If the holder gives a non-null answer, that answer is returned; otherwise the superclass
     * decides.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        when (holder) {
            is ViewHolder -> {
                holder.onFailedToRecycleView(holder)?.let { return it }
            }
        }
        return super.onFailedToRecycleView(holder)
    }

    /**
     * The superclass runs first, then the holder's own attach hook.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is ViewHolder -> {
                holder.onAttached(holder)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is ViewHolder -> {
                holder.onDetached(holder)
            }
        }
    }

    /**
     * onRecycle empties the reply list and hides it, so a reused holder shows no replies from its
     * previous comment before its next bind.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ViewHolder -> {
                holder.onRecycle()
            }
        }
    }

    /**
     * Immutable row state. The click callbacks are extension lambdas on IComposeController and are
     * invoked with the delegate's composeController as receiver; the attach/detach listeners are
     * handed to the reply adapter on each full bind.
     */
    data class Model(
        override val id: String,
        val item: GetCommentsForCommunityResponse.Comment,
        val isExpand: Boolean,
        val onClick: (IComposeController.() -> Unit)? = null,
        val onLikeClick: (IComposeController.(item: GetCommentsForCommunityResponse.Comment, isLiked: Boolean, appPageSectionId: Int) -> Unit)? = null,
        val onReplyClick: (IComposeController.(commentId: Int) -> Unit)? = null,
        val onReportClick: (IComposeController.(item: GetCommentsForCommunityResponse.Comment) -> Unit)? = null,
        val userManager: UserManager,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        val onItemAttachListener: ((item: CommunityCommentListReplyItem) -> Unit)? = null,
        val onItemDetachListener: ((item: CommunityCommentListReplyItem) -> Unit)? = null
    ) : ComposeModel() {

        /**
         * Tells onBind which part of the row to refresh; both flags false means neither
         * bindComment nor bindReplies runs, though the click listeners are still reinstalled.
         */
        data class Payload(
            val isItemChanged: Boolean,
            val isExpandChanged: Boolean
        )

        /**
         * Example: same comment but isExpand going from false to true gives Payload(isItemChanged
         * = false, isExpandChanged = true), so onBind only rebuilds the reply list.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isItemChanged = item != other.item,
                    isExpandChanged = isExpand != other.isExpand
                )
            } else {
                super.getChangePayload(other)
            }
        }
    }

    /**
     * Row for a single reply; pos stays -1 until the first bind and is read by the adapter's
     * attach and detach hooks to find the matching item.
     */
    class CommunityCommentListReplyItemViewHolder(
        val binding: ViewHolderReply2Binding,
        var pos: Int = -1
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Local like state, seeded from the icon on bind and then changed only by toggleLike; it
         * is not written back to the Comment.
         */
        var isLike = false
        var likeCount = 0

        fun bind(
            item: GetCommentsForCommunityResponse.Comment, position: Int,
            onLikeClick: ((GetCommentsForCommunityResponse.Comment, Boolean) -> Unit)? = null,
            onReportClick: ((GetCommentsForCommunityResponse.Comment) -> Unit)? = null
        ) {
            pos = position
            // Listeners are set again on every bind so they capture the item currently shown in
            // this recycled row.
            binding.btnLike.setOnClickListener {
                // like
                toggleLike(item)
                // toggleLike runs first, so the Boolean passed on is the state after the tap.
                onLikeClick?.invoke(item, isLike)
            }
            binding.tvReport.setOnClickListener {
                onReportClick?.invoke(item)
            }

            // The first icon entry with iconId 2 supplies both the liked flag and the count; with
            // no icons or no match, the row shows as not liked with a count of 0.
            val icon =
                item.icons?.firstOrNull { icon -> icon.iconId == 2 }
            val isLiked = icon?.isActive ?: false
            // like
            isLike = isLiked
            likeCount = icon?.count ?: 0
            // The load is queued with post and wrapped in runCatching, so any exception while
            // starting the Glide request is swallowed instead of reaching the binder.
            itemView.post {
                runCatching {
                    Glide.with(itemView).load(item.memberProfileUrl)
                        .placeholder(R.drawable.member_profile_placeholder)
                        .error(R.drawable.member_profile_placeholder)
                        .into(binding.ivProfile)
                }
            }
            binding.tvName.text = item.memberName
            // This plain text is replaced at the end of bind by the spannable built from the
            // comment and its date.
            binding.tvComment.text = item.comment

            // like
            if (icon?.isActive == true) {
                binding.tvLike.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.theme
                    )
                )
            } else {
                binding.tvLike.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.grey_88
                    )
                )
            }
            // Null, zero or negative counts all render as an empty label instead of "0".
            binding.tvLike.text = icon?.count?.takeIf { it > 0 }?.toString() ?: ""
            binding.ivLike.setImageResource(
                if (icon?.isActive == true) R.drawable.ic_liked else R.drawable.ic_like
            )

            // Pixel sizes for the two AbsoluteSizeSpans: the comment body uses the normal size and
            // the date uses the extra-small one.
            val font_normal =
                itemView.context.resources.getDimensionPixelSize(R.dimen.text_normal)
            val font_small =
                itemView.context.resources.getDimensionPixelSize(R.dimen.text_xs)

            // Builds "comment date" in one TextView. Example: comment "Hi" and date "3m" give "Hi
            // 3m", with 0..2 at the normal size, the space unstyled, and the last two characters
            // small and gray.
            val builder = SpannableStringBuilder()

            // The span end uses the same null fallback as the text, so a null comment gives an
            // empty string with a zero-length span.
            var spanItem = SpannableString(item.comment ?: "")
            spanItem.setSpan(AbsoluteSizeSpan(font_normal), 0, item.comment?.length ?: 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            builder.append(spanItem)

            val date = DateUtils.getFormatString(item.commentDt)
            // Separator between comment and date; it carries no span, so it keeps the TextView's
            // own size.
            builder.append(" ")

            spanItem = SpannableString(date)
            spanItem.setSpan(AbsoluteSizeSpan(font_small), 0, date?.length ?: 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spanItem.setSpan(
                ForegroundColorSpan(Color.GRAY),
                0,
                date?.length ?: 0,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            builder.append(spanItem)

            // Replaces the text set earlier in bind; BufferType.SPANNABLE keeps the size and color
            // spans.
            binding.tvComment.setText(builder, TextView.BufferType.SPANNABLE)

        }

        /**
         * Optimistic toggle: flips isLike, swaps icon and text color, and moves the count by one.
         * Example: liked with count 1 becomes unliked with count 0, and the label turns empty.
         */
        private fun toggleLike(item: GetCommentsForCommunityResponse.Comment) {
            isLike = !isLike
            binding.ivLike.setImageResource(if (isLike) R.drawable.ic_liked else R.drawable.ic_like)
            if (isLike) {
                binding.tvLike.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.theme
                    )
                )
                likeCount += 1
            } else {
                binding.tvLike.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.grey_88
                    )
                )
                likeCount -= 1
            }
            binding.tvLike.text = if (likeCount > 0) likeCount.toString() else ""
        }

    }

    /**
     * Holder for the top-level comment; it also hosts the nested reply list, whose adapter and
     * view pool belong to this holder alone.
     */
    inner class ViewHolder(
        private val binding: ViewHolderComment2Binding
    ) : IComposeViewHolder<Model, Model.Payload>, RecyclerView.ViewHolder(binding.root) {

        /**
         * Same optimistic like state as the reply row, reseeded from the icon on every
         * bindComment.
         */
        var isLike = false
        var likeCount = 0

        // region Reply items
        private val replyAdapter = CommunityCommentListReplyItemListAdapter()
        /**
         * Each holder has its own pool, so reply views are recycled only within this comment's
         * nested list.
         */
        private val replyPool = RecyclerView.RecycledViewPool()

        /**
         * Nested list setup runs once per holder; the visibility tracker attached here lets
         * impression tracking observe the reply rows.
         */
        init {
            binding.rvList.run {
                adapter = replyAdapter
                layoutManager = LinearLayoutManager(context)
                this.autoPauseOrResumeGlideRequest()
                EpoxyVisibilityTracker().attach(this)
                setRecycledViewPool(replyPool)
            }
        }
        // endregion

        private fun bindComment(model: Model?) {
            if (model == null) {
                replyAdapter.setItem(emptyList())
                binding.rvList.visibility = View.GONE
                binding.tvAll.visibility = View.GONE
            } else {
                val item = model.item
                val icon =
                    item.icons?.firstOrNull { icon -> icon.iconId == 2 }
                itemView.post {
                    runCatching {
                        Glide.with(itemView).load(item.memberProfileUrl)
                            .placeholder(R.drawable.member_profile_placeholder)
                            .error(R.drawable.member_profile_placeholder)
                            .into(binding.ivProfile)
                    }
                }
                binding.tvName.text = item.memberName
                binding.tvDate.text = DateUtils.getFormatString(item.commentDt)
                binding.tvComment.text = item.comment

                // The count label is written before the like state, using the same rule as
                // elsewhere: an empty string unless the count is above 0.
                binding.tvLike.text = icon?.count?.takeIf { it > 0 }?.toString() ?: ""
                // user has like
                isLike = icon?.isActive == true
                likeCount = icon?.count ?: 0
                // like
                if (icon?.isActive == true) {
                    binding.tvLike.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.theme
                        )
                    )
                } else {
                    binding.tvLike.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.grey_88
                        )
                    )
                }

                // A null reply list hides both the list and the "show all" label; the block below
                // is then skipped.
                if (item.comments == null) {
                    replyAdapter.setItem(emptyList())
                    binding.rvList.visibility = View.GONE
                    binding.tvAll.visibility = View.GONE
                }

                // Runs for any non-null list, including an empty one: tvAll is hidden, rvList is
                // made visible, and the collapsed branch hands the adapter an empty list.
                item.comments?.run {

                    // Show more
                    if (size > 1) {
                        binding.tvAll.visibility = View.VISIBLE
                        binding.tvAll.text =
                            "${size - 1}${itemView.context.resources.getString(R.string.community_replies)}"
                    } else {
                        binding.tvAll.visibility = View.GONE
                    }

                    binding.rvList.visibility = View.VISIBLE
                    // The listeners are passed by reference from the current model, so attach and
                    // detach reports go to the latest model's handlers.
                    replyAdapter.onAttachListener = model.onItemAttachListener
                    replyAdapter.onDetachListener = model.onItemDetachListener

                    // Expanded shows every reply and hides tvAll. Each wrapper gets a new
                    // TrackingUuid, so rebinding gives new tracking ids.
                    if (model.isExpand) {
                        replyAdapter.setItem(map {
                            CommunityCommentListReplyItem(
                                item = it,
                                "reply_comment",
                                it.trackingObject,
                                appPageSectionId = 15602,
                                trackingProperties = TrackingProperties("community_list", "community", 15232, trackingUuid = TrackingUuid())
                            )
                        })
                        binding.tvAll.visibility = View.GONE
                    } else {
                        // only the first reply is shown while collapsed
                        (listOfNotNull(
                            firstOrNull()?.let { firstReply ->
                                CommunityCommentListReplyItem(
                                    item = firstReply,
                                    "reply_comment",
                                    firstReply.trackingObject,
                                    appPageSectionId = 15602,
                                    trackingProperties = TrackingProperties("community_list", "community", 15232, trackingUuid = TrackingUuid())
                                )
                            }
                        )).also {
                            // setItem calls notifyDataSetChanged, so switching between one and all
                            // replies rebinds every visible reply row.
                            replyAdapter.setItem(it)
                        }
                    }
                }

                // like
                binding.ivLike.setImageResource(
                    if (icon?.isActive == true) R.drawable.ic_liked else R.drawable.ic_like
                )
            }
        }

        /**
         * Logged-out users get no visual change; the click handler still calls onLikeClick
         * afterwards with the unchanged isLike.
         */
        private fun toggleLike(model: Model) {
            if (model.userManager.isLoggedIn().not()) {
                return
            }
            isLike = !isLike
            binding.ivLike.setImageResource(if (isLike) R.drawable.ic_liked else R.drawable.ic_like)
            if (isLike) {
                binding.tvLike.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.theme
                    )
                )
                likeCount += 1
            } else {
                binding.tvLike.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.grey_88
                    )
                )
                likeCount -= 1
            }
            binding.tvLike.text = if (likeCount > 0) likeCount.toString() else ""
        }

        /**
         * Puts every reply into the adapter and hides tvAll, whatever model.isExpand is; a null
         * model does nothing, and a null reply list becomes an empty one.
         */
        private fun bindReplies(model: Model?) {
            model?.run {
                binding.tvAll.visibility = View.GONE
                replyAdapter.setItem(
                    item.comments?.map {
                        CommunityCommentListReplyItem(
                            item = it,
                            "reply_comment",
                            it.trackingObject,
                            appPageSectionId = 15602,
                            trackingProperties = TrackingProperties("community_list", "community", 15232, trackingUuid = TrackingUuid())
                        ) } ?: emptyList())
            }
        }

        // region IComposeViewHolder

        override fun onRecycle() {
            // Order matters little here: bindComment(null) has already cleared the list and
            // bindReplies(null) returns at once.
            bindComment(null)
            bindReplies(null)
        }

        /**
         * The listeners below are reinstalled on every bind, partial or full, so each one captures
         * the newest model.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // A decorator that throws is ignored, so binding continues.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            binding.run {
                tvAll.setOnClickListener {
                    model.onClick?.invoke(composeController)
                }
                btnLike.setOnClickListener {
                    toggleLike(model)
                    // toggleLike runs first, so isLike is the state after the tap; a top-level
                    // like passes 15601 as appPageSectionId, while reply likes pass 15602.
                    model.onLikeClick?.invoke(composeController, model.item, isLike, 15601)
                }
                btnReply.setOnClickListener {
                    // When commentId is null, the reply callback is not called.
                    model.item.commentId?.toInt()?.run {
                        model.onReplyClick?.invoke(composeController, this)
                    }
                }
                tvReport.setOnClickListener {
                    model.onReportClick?.invoke(composeController, model.item)
                }
            }

            // The adapter callbacks are replaced on each bind, so reply taps reach the current
            // model's handlers.
            replyAdapter.onLikeClick = { item, isLiked ->
                model.onLikeClick?.invoke(composeController, item, isLiked, 15602)
            }

            replyAdapter.onReportClick = { item ->
                model.onReportClick?.invoke(composeController, item)
            }

            // A null payload means a full bind. When both flags are set, bindReplies runs first
            // and bindComment then rebuilds the reply list again from isExpand.
            if (payload == null) {
                bindComment(model)
            } else {
                if (payload.isExpandChanged) {
                    bindReplies(model)
                }
                if (payload.isItemChanged) {
                    bindComment(model)
                }
            }
        }

        // endregion
    }

    /**
     * Wraps one reply Comment with the impression tracking data that ImpressionTrackingSubject
     * asks for; the adapter's attach and detach listeners receive these wrappers.
     */
    data class CommunityCommentListReplyItem(val item: GetCommentsForCommunityResponse.Comment, override val impressionAction: String, override val impressionTrackingObject: TrackingObject?, override val appPageSectionId: Int?, override val trackingProperties: TrackingProperties) :
        ImpressionTrackingSubject

    /**
     * Plain adapter for the nested replies; it keeps its own copy of the list and redraws fully on
     * every change.
     */
    class CommunityCommentListReplyItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val items = mutableListOf<CommunityCommentListReplyItem>()
        /**
         * Defaults are no-op lambdas; the fields stay nullable so they can be cleared, and every
         * call site uses ?.invoke.
         */
        var onLikeClick: ((GetCommentsForCommunityResponse.Comment, Boolean) -> Unit)? = { _, _ -> }
        var onReportClick: ((GetCommentsForCommunityResponse.Comment) -> Unit)? = { }
        var onAttachListener: ((item: CommunityCommentListReplyItem) -> Unit)? = { }
        var onDetachListener: ((item: CommunityCommentListReplyItem) -> Unit)? = { }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? CommunityCommentListReplyItemViewHolder)?.run {
                // The lambdas read the adapter's onLikeClick and onReportClick fields at tap time,
                // so replacing those fields later also affects rows that are already bound.
                bind(
                    items[position].item,
                    position,
                    onLikeClick = { item, isLiked ->
                        onLikeClick?.invoke(item, isLiked)
                    },
                    onReportClick = { item ->
                        onReportClick?.invoke(item)
                    }
                )
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return CommunityCommentListReplyItemViewHolder(
                ViewHolderReply2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            (holder as? CommunityCommentListReplyItemViewHolder)?.run {
                // A row that has never been bound has pos -1 and reports nothing.
                pos.takeIf { it > -1 }?.let {
                    onAttachListener?.invoke(items[it])
                }
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            (holder as? CommunityCommentListReplyItemViewHolder)?.run {
                // The size check skips rows whose stored pos is past the end of the current list,
                // such as after setItem has shortened it.
                pos.takeIf { it > -1 && it < items.size }?.let {
                    onDetachListener?.invoke(items[it])
                }
            }
        }

        /**
         * The given list is copied into the adapter's own storage, so later changes to the
         * caller's list are not seen until the next setItem.
         */
        fun setItem(items: List<CommunityCommentListReplyItem>) {
            this.items.run {
                clear()
                addAll(items)
            }
            notifyDataSetChanged()
        }

    }
}
