/*
 * Renders one community comment row inside a compose adapter: the delegate claims Model items,
 * merges their change payloads and hands each bind to its inner ViewHolder. The ViewHolder fills
 * in the author, date, linkified text, a horizontal media strip, a like button and a nested reply
 * list, and forwards every tap to a callback on the Model together with the delegate's
 * composeController. Model.getChangePayload reports whether the comment data or the expand flag
 * changed, so a rebind can redraw only the replies, only the item, or both. The holder keeps its
 * own like state so a tap updates the button at once; a full bind resets that state from the
 * comment data.
 */
package com.torrenor.gratus.compose.delegates.community

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.ViewHolderComment2Binding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.loadOssImage
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.toGratusLinkSpannableString

/**
 * composeController is used only as the first argument to the Model's callbacks; the delegate
 * keeps no other state.
 */
class CommunityCommentListItemDelegate(private val composeController: IComposeController) : ComposeAdapterDelegate<ComposeModel>() {


    //region override
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        // Only the type of the item matters; the position is ignored.
        return items is Model
    }

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // If the item or the holder is of another type, the bind is dropped without drawing
        // anything.
        if (items !is Model || holder !is ViewHolder) return
        // All Payloads are merged. No payload means a full bind, and a payload changes only the
        // parts its flags mark.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isItemChanged = a.isItemChanged || b.isItemChanged,
                isExpandChanged = a.isExpandChanged || b.isExpandChanged
            )
        }
        // The payload is null both when the list is empty and when it holds no Payload instances,
        // since reduceOrNull returns null for an empty list; either case leads to a full bind.
        holder.onBind(position, items, payload)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderComment2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // When the holder is not this delegate's ViewHolder, the safe cast yields null and the
        // base class answers instead.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?:
            super.onFailedToRecycleView(holder)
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
    //endregion


    //region ViewHolder
    inner class ViewHolder(private val binding: ViewHolderComment2Binding) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        /**
         * Mirrors the like state shown on screen. bindItem seeds it from the comment's icon,
         * toggleLike flips it, and onLikeClick reads it after the flip.
         */
        var isLike: Boolean = false

        /**
         * Paired with isLike; toggleLike adds or removes one and redraws tvLike from it.
         */
        var likeCount: Int = 0

        /**
         * Listeners and reply callbacks are set again on every bind, payload binds included, so
         * each closure captures the newest model rather than the one from an earlier bind.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception thrown by the decorator is caught and discarded so the rest of the
            // bind still runs.
            runCatching { model.rootViewDecorator?.invoke(itemView) }
            binding.tvAll.setOnClickListener {
                onAllRepliesClick(model, this@CommunityCommentListItemDelegate, it)
            }
            binding.btnLike.setOnClickListener {
                onLikeClick(this, model,this@CommunityCommentListItemDelegate, it)
            }
            binding.btnReply.setOnClickListener {
                onReplyClick(model,this@CommunityCommentListItemDelegate, it)
            }
            binding.tvReport.setOnClickListener {
                onReportClick(model,this@CommunityCommentListItemDelegate, it)
            }
            binding.ivProfile.setOnClickListener {
                onProfileClick(model,this@CommunityCommentListItemDelegate, it)
            }
            binding.tvName.setOnClickListener {
                onNameClick(model,this@CommunityCommentListItemDelegate, it)
            }

            // Reply likes are forwarded with 15602, while a like on the top-level comment uses
            // 15601.
            replyAdapter.onLikeClick = { replyComment, isLiked ->
                model.onLikeClick?.invoke(composeController, replyComment, isLiked, 15602)
            }

            replyAdapter.onReportClick = { replyComment ->
                model.onReportClick?.invoke(composeController, replyComment)
            }

            replyAdapter.onReplyProfileClick = {
                model.onReplyProfileClick?.invoke(composeController, it)
            }

            replyAdapter.onMediaClick = {
                model.onMediaClick?.invoke(composeController, it, 15602)
            }

            replyAdapter.onLinkClick = {
                model.onLinkClick?.invoke(composeController, it)
            }


            // Example: Payload(isItemChanged = false, isExpandChanged = true) rebuilds only the
            // reply list. When both flags are true, bindReplies runs first and bindItem then sets
            // the final reply list from isExpand.
            if (payload == null) {
                bindItem(model)
            } else {
                if (payload.isExpandChanged) {
                    bindReplies(model)
                }
                if (payload.isItemChanged) {
                    bindItem(model)
                }
            }
        }

        /**
         * Shows every reply, not only the first, and hides tvAll whatever the value of isExpand.
         */
        private fun bindReplies(item: Model?) {
            // A null item leaves the views untouched.
            item ?: return

            binding.tvAll.visibility = View.GONE
            // A null reply list becomes an empty adapter list through orEmpty.
            replyAdapter.setItem(item.item.comments?.map { comment ->
                CommunityCommentListReplyItem(
                    comment,
                    "reply_comment",
                    comment.trackingObject,
                    15602,
                    TrackingProperties("community_list", "community", 15232, trackingUuid = TrackingUuid())
                )
            }.orEmpty())
        }

        private fun bindItem(item: Model?) {
            // A null item clears the reply list and hides both the list and the expand text;
            // onRecycle relies on this.
            if (item == null) {
                replyAdapter.setItem(emptyList())
                binding.rvList.visibility = View.GONE
                binding.tvAll.visibility = View.GONE
                return
            }

            val comment = item.item
            // the icon with id 2 carries the like count and state
            val card2benefits = comment.icons?.firstOrNull { it.iconId == 2 }
            // Loading is posted to the view's message queue, so it runs after the current bind
            // finishes instead of inside it.
            itemView.post {
                loadProfileImage(this, comment)
            }

            binding.tvName.text = comment.memberName
            binding.tvDate.text = DateUtils.getFormatString(comment.commentDt)
            // Link spans are coloured gratus_green, and tapping one reports the URL through the
            // model's onLinkClick.
            binding.tvComment.text =
                comment.comment.orEmpty().toGratusLinkSpannableString(
                    ContextCompat.getColor(binding.root.context, R.color.gratus_green),
                    onLinkClick = { url ->
                        item.onLinkClick?.invoke(composeController, url)
                    })
            // Without a movement method the spans in the TextView never receive taps.
            binding.tvComment.movementMethod = LinkMovementMethod.getInstance()
            // Attach and detach listeners are set before submitList, so new media items report
            // through the current model's listeners.
            multimediaAdapter.onAttachListener = item.onMediaAttachListener
            multimediaAdapter.onDetachListener = item.onMediaDetachListener
            // A null or empty media list hides the strip. Otherwise items are shown in displaySeq
            // order: values 3, 1, 2 appear as 1, 2, 3.
            comment.commentMultimedias?.let { it ->
                if (it.isNotEmpty()) {
                    binding.rvMultimedia.visibility = View.VISIBLE
                    multimediaAdapter.onMediaClick = { media ->
                        item.onMediaClick?.invoke(composeController, media, 15601)
                    }
                    multimediaAdapter.submitList(it.sortedBy { it.displaySeq }.map {
                        CommunityCommentListMediaItem(
                            it,
                            "media",
                            it.trackingObject,
                            "media",
                            it.trackingObject,
                            15601,
                            TrackingProperties("community_list", "community", 15232, trackingUuid = TrackingUuid())
                        )
                    })
                } else {
                    binding.rvMultimedia.visibility = View.GONE
                }
            } ?: run {
                binding.rvMultimedia.visibility = View.GONE
            }

            // A missing icon or a count of 0 leaves the label blank; a count of 5 shows "5".
            binding.tvLike.text =
                if ((card2benefits?.count ?: 0) > 0) "${card2benefits?.count}" else ""
            // These two fields seed toggleLike, so a tap after a full bind starts from the
            // server's values.
            isLike = card2benefits?.isActive == true
            likeCount = card2benefits?.count ?: 0
            if (card2benefits?.isActive == true) binding.tvLike.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.gratus_green
                )
            )
            else binding.tvLike.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark3))

            // tvAll starts hidden on every full bind and is shown below only when more than one
            // reply exists.
            binding.tvAll.visibility = View.GONE
            // A null list clears the replies and hides the list. An empty but non-null list still
            // makes rvList visible, with no rows.
            if (comment.comments == null) {
                replyAdapter.setItem(emptyList())
                binding.rvList.visibility = View.GONE
            }
            comment.comments?.let {
                // Example: 4 replies make tvAll read "3 " followed by the expand_reply_title
                // string, since the first reply is already shown.
                if (it.size > 1) {
                    binding.tvAll.visibility = View.VISIBLE
                    binding.tvAll.text =
                        "${it.size - 1} ${itemView.context.resources.getString(R.string.expand_reply_title)}"
                }
                binding.rvList.visibility = View.VISIBLE

                // Item and media visibility listeners are passed on to the reply adapter so nested
                // rows report through this model.
                replyAdapter.onAttachListener = item.onItemAttachListener
                replyAdapter.onDetachListener = item.onItemDetachListener
                replyAdapter.onMediaAttachListener = item.onMediaAttachListener
                replyAdapter.onMediaDetachListener = item.onMediaDetachListener

                // When expanded, every reply is listed and tvAll is hidden again even if the size
                // check above showed it.
                if (item.isExpand) {
                    replyAdapter.setItem(item.item.comments?.map { reply ->
                        CommunityCommentListReplyItem(
                            reply,
                            "reply_comment",
                            reply.trackingObject,
                            15602,
                            TrackingProperties("community_list", "community", 15232, trackingUuid = TrackingUuid())
                        )
                    }.orEmpty())
                    binding.tvAll.visibility = View.GONE
                } else {
                    // When collapsed, only the first reply is listed.
                    replyAdapter.setItem(it.take(1).map { reply -> CommunityCommentListReplyItem(
                        reply,
                        "reply_comment",
                        reply.trackingObject,
                        15602,
                        TrackingProperties("community_list", "community", 15232, trackingUuid = TrackingUuid())
                    ) })
                }
            }

            // The filled or outlined thumb matches isActive, as the text colour does.
            binding.ivLike.setImageResource(if (card2benefits?.isActive == true) R.drawable.ic_baseline_thumb_up_24 else R.drawable.ic_baseline_thumb_up_24_line)
        }

        /**
         * Any failure while starting the load is caught. The placeholder shows during the load and
         * on error, and the image is fitted and then cropped to a circle.
         */
        private fun loadProfileImage(holder: ViewHolder, item: GetCommentsForCommunityResponse.Comment) {
            runCatching {
                holder.binding.ivProfile.loadOssImage(
                    item.memberProfileUrl,
                    placeHolder = R.drawable.member_profile_placeholder,
                    error = R.drawable.member_profile_placeholder,
                    transform = { options ->
                        options.transform(MultiTransformation(FitCenter(), CircleCrop()))
                    })
            }
        }

        /**
         * Changes nothing when the user is logged out, yet onLikeClick still runs and passes the
         * unchanged isLike. Example: count 3, not liked → tap → liked, count 4, green text; a
         * second tap goes back to 3 and dark3 text.
         */
        private fun toggleLike(item: Model) {
            if (item.userManager.isLoggedIn()) {
                isLike = !isLike
                binding.ivLike.setImageResource(if (isLike) R.drawable.ic_baseline_thumb_up_24 else R.drawable.ic_baseline_thumb_up_24_line)
                if (isLike) {
                    binding.tvLike.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gratus_green))
                    likeCount++
                } else {
                    binding.tvLike.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark3))
                    likeCount--
                }
                binding.tvLike.text = if (likeCount > 0) "$likeCount" else ""
            }
        }

        //region adapter, layout manager
        private val replyAdapter = CommunityCommentListReplyItemListAdapter()

        private val multimediaAdapter = CommentMultimediaAdapter()

        /**
         * One pool per holder, shared by the reply list and the media list; it is not shared
         * between rows.
         */
        private val recycledViewPool = RecyclerView.RecycledViewPool()
        //endregion


        //region init
        init {
            // The inner lists are wired once here. Replies use a vertical linear layout, media a
            // horizontal one, and each list gets the Glide pause/resume extension and an Epoxy
            // visibility tracker.
            binding.rvList.adapter = replyAdapter
            binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
            binding.rvList.autoPauseOrResumeGlideRequest()
            EpoxyVisibilityTracker().attach(binding.rvList)
            binding.rvList.setRecycledViewPool(recycledViewPool)


            binding.rvMultimedia.adapter = multimediaAdapter
            binding.rvMultimedia.layoutManager =
                LinearLayoutManager(
                    binding.rvMultimedia.context,
                    LinearLayoutManager.HORIZONTAL,
                    false)
            binding.rvMultimedia.autoPauseOrResumeGlideRequest()
            EpoxyVisibilityTracker().attach(binding.rvMultimedia)
            binding.rvMultimedia.setRecycledViewPool(recycledViewPool)
        }
        //endregion


        //region view click
        private fun onProfileClick(item: Model, delegate: CommunityCommentListItemDelegate, view: View) {
            // When the comment has no shop, the tap does nothing.
            item.item.shop?.let {
                item.onProfileClick?.invoke(delegate.composeController, it)
            }
        }

        private fun onNameClick(item: Model, delegate: CommunityCommentListItemDelegate, view: View) {
            // A name tap takes the same path as a profile tap and calls onProfileClick.
            item.item.shop?.let {
                item.onProfileClick?.invoke(delegate.composeController, it)
            }
        }

        private fun onAllRepliesClick(item: Model,  delegate: CommunityCommentListItemDelegate, view: View) {
            // The holder does not expand anything itself. All replies appear only when a later
            // Model arrives with a changed isExpand, which leads to the isExpandChanged payload.
            item.onClick?.invoke(delegate.composeController)
        }

        private fun onLikeClick(holder: ViewHolder, item: Model,  delegate: CommunityCommentListItemDelegate, view: View) {
            // The toggle runs first so the callback receives the new like state rather than the
            // old one.
            holder.toggleLike(item)
            item.onLikeClick?.invoke(delegate.composeController, item.item, holder.isLike, 15601)
        }

        private fun onReplyClick(item: Model,  delegate: CommunityCommentListItemDelegate, view: View) {
            // A comment with no commentId sends no reply callback; otherwise the id is converted
            // with toInt before it is passed.
            item.item.commentId?.let {
                item.onReplyClick?.invoke(delegate.composeController, it.toInt())
            }
        }

        private fun onReportClick(item: Model,  delegate: CommunityCommentListItemDelegate, view: View) {
            // The whole comment is passed, so the receiver can read any of its fields.
            item.onReportClick?.invoke(delegate.composeController, item.item)
        }
        //endregion

        override fun onRecycle() {
            // Clears the reply list and hides its views so a reused holder shows nothing from its
            // previous comment.
            bindItem(null)
            bindReplies(null)
        }
    }
    //endregion


    //region Model
    data class Model(override val id: String,
                     val item: GetCommentsForCommunityResponse.Comment,
                     val isExpand: Boolean,
                     val onClick: ((composeController: IComposeController) -> Unit)? = null,
                     val onLikeClick: ((composeController: IComposeController, GetCommentsForCommunityResponse.Comment, Boolean, Int) -> Unit)? = null,
                     val onReplyClick: ((composeController: IComposeController, Int) -> Unit)? = null,
                     val onReportClick: ((composeController: IComposeController, GetCommentsForCommunityResponse.Comment) -> Unit)? = null,
                     val onProfileClick: ((composeController: IComposeController, GetCommentsForCommunityResponse.Shop) -> Unit)? = null,
                     val onReplyProfileClick: ((composeController: IComposeController, GetCommentsForCommunityResponse.Shop) -> Unit)? = null,
                     val onMediaClick: ((composeController: IComposeController, GetCommentsForCommunityResponse.CommentMultimedia, Int) -> Unit)? = null,
                     val onLinkClick: ((composeController: IComposeController, String) -> Unit)? = null,
                     val userManager: UserManager,

        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,

        val onItemAttachListener: ((CommunityCommentListReplyItem) -> Unit)? = null,
        val onItemDetachListener: ((CommunityCommentListReplyItem) -> Unit)? = null,

        val onMediaAttachListener: ((CommunityCommentListMediaItem) -> Unit)? = null,
        val onMediaDetachListener: ((CommunityCommentListMediaItem) -> Unit)? = null,
                     ) : ComposeModel() {

        // Example: the same comment with isExpand going from false to true gives
        // Payload(isItemChanged = false, isExpandChanged = true). Item equality uses the comment
        // class's equals. Comparing with any other model type falls back to the base class.
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(isItemChanged = this.item != other.item,
                        isExpandChanged = this.isExpand != other.isExpand)
            } else {
                super.getChangePayload(other)
            }
        }


        // Both flags false still yields a payload, and onBind then redraws nothing from it.
        data class Payload(val isItemChanged: Boolean, val isExpandChanged: Boolean)

    }


    //endregion
}
