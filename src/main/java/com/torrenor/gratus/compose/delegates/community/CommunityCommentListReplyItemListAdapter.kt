/*
 * Shows a list of reply comments in a RecyclerView, one CommunityCommentListReplyItemViewHolder
 * per entry in items, inflated from ViewHolderReply2Binding. Each callback sits in a private
 * nullable field that starts as a do-nothing object, and a public property reads and writes that
 * field. At bind time the adapter hands the holder lambdas that look the property up again when
 * they are invoked. setItem replaces the whole list, and the attach and detach overrides use the
 * holder's pos to find an entry in items and pass it to the matching listener.
 */
package com.torrenor.gratus.compose.delegates.community

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.databinding.ViewHolderReply2Binding
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse

class CommunityCommentListReplyItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Default callbacks that ignore their arguments, so clicks and attach events do nothing until
     * a caller sets a listener.
     */
    private object NoOpLikeClickListener : Function2<GetCommentsForCommunityResponse.Comment, Boolean, Unit> {
        override fun invoke(p1: GetCommentsForCommunityResponse.Comment, p2: Boolean) {}
    }

    private object NoOpReportClickListener : Function1<GetCommentsForCommunityResponse.Comment, Unit> {
        override fun invoke(p1: GetCommentsForCommunityResponse.Comment) {}
    }

    private object NoOpReplyProfileClickListener : Function1<GetCommentsForCommunityResponse.Shop, Unit> {
        override fun invoke(p1: GetCommentsForCommunityResponse.Shop) {}
    }

    private object NoOpMediaClickListener : Function1<GetCommentsForCommunityResponse.CommentMultimedia, Unit> {
        override fun invoke(p1: GetCommentsForCommunityResponse.CommentMultimedia) {}
    }

    private object NoOpLinkClickListener : Function1<String, Unit> {
        override fun invoke(p1: String) {}
    }

    private object NoOpAttachListener : Function1<CommunityCommentListReplyItem, Unit> {
        override fun invoke(p1: CommunityCommentListReplyItem) {}
    }

    private object NoOpDetachListener : Function1<CommunityCommentListReplyItem, Unit> {
        override fun invoke(p1: CommunityCommentListReplyItem) {}
    }

    private object NoOpMediaAttachListener : Function1<CommunityCommentListMediaItem, Unit> {
        override fun invoke(p1: CommunityCommentListMediaItem) {}
    }

    private object NoOpMediaDetachListener : Function1<CommunityCommentListMediaItem, Unit> {
        override fun invoke(p1: CommunityCommentListMediaItem) {}
    }

    /**
     * Owned by the adapter: setItem copies the caller's elements in, so later changes to the
     * caller's list do not change what is shown.
     */
    private val items = mutableListOf<CommunityCommentListReplyItem>()

    /**
     * Nullable, so a caller may set null; every call site uses a safe call, which then skips the
     * event.
     */
    private var likeClickListener: Function2<GetCommentsForCommunityResponse.Comment, Boolean, Unit>? = NoOpLikeClickListener
    private var reportClickListener: Function1<GetCommentsForCommunityResponse.Comment, Unit>? = NoOpReportClickListener
    private var replyProfileClickListener: Function1<GetCommentsForCommunityResponse.Shop, Unit>? = NoOpReplyProfileClickListener
    private var mediaClickListener: Function1<GetCommentsForCommunityResponse.CommentMultimedia, Unit>? = NoOpMediaClickListener
    private var linkClickListener: Function1<String, Unit>? = NoOpLinkClickListener

    private var attachListener: Function1<CommunityCommentListReplyItem, Unit>? = NoOpAttachListener
    private var detachListener: Function1<CommunityCommentListReplyItem, Unit>? = NoOpDetachListener

    private var mediaAttachListener: Function1<CommunityCommentListMediaItem, Unit>? = NoOpMediaAttachListener
    private var mediaDetachListener: Function1<CommunityCommentListMediaItem, Unit>? = NoOpMediaDetachListener

    /**
     * Clears first, then adds, then refreshes every row; an empty list leaves zero rows.
     */
    fun setItem(items: List<CommunityCommentListReplyItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The getter and setter only forward to likeClickListener; the other properties below follow
     * the same pattern with their own fields.
     */
    var onLikeClick: Function2<GetCommentsForCommunityResponse.Comment, Boolean, Unit>?
        get() = likeClickListener
        set(value) {
            likeClickListener = value
        }

    var onReportClick: Function1<GetCommentsForCommunityResponse.Comment, Unit>?
        get() = reportClickListener
        set(value) {
            reportClickListener = value
        }

    var onReplyProfileClick: Function1<GetCommentsForCommunityResponse.Shop, Unit>?
        get() = replyProfileClickListener
        set(value) {
            replyProfileClickListener = value
        }

    var onMediaClick: Function1<GetCommentsForCommunityResponse.CommentMultimedia, Unit>?
        get() = mediaClickListener
        set(value) {
            mediaClickListener = value
        }

    var onLinkClick: Function1<String, Unit>?
        get() = linkClickListener
        set(value) {
            linkClickListener = value
        }

    var onAttachListener: Function1<CommunityCommentListReplyItem, Unit>?
        get() = attachListener
        set(value) {
            attachListener = value
        }

    var onDetachListener: Function1<CommunityCommentListReplyItem, Unit>?
        get() = detachListener
        set(value) {
            detachListener = value
        }

    var onMediaAttachListener: Function1<CommunityCommentListMediaItem, Unit>?
        get() = mediaAttachListener
        set(value) {
            mediaAttachListener = value
        }

    var onMediaDetachListener: Function1<CommunityCommentListMediaItem, Unit>?
        get() = mediaDetachListener
        set(value) {
            mediaDetachListener = value
        }

    override fun getItemCount() = items.size

    /**
     * Other holder types are skipped, but onCreateViewHolder only ever creates this one type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommunityCommentListReplyItemViewHolder) {
            // Each lambda reads the property when the event fires, not when the row is bound. So a
            // listener assigned after binding still reaches rows that are already on screen, and
            // null quietly drops the event.
            holder.bind(
                item = items[position].item,
                position = position,
                onLikeClick = { item, isChecked -> onLikeClick?.invoke(item, isChecked) },
                onReportClick = { item -> onReportClick?.invoke(item) },
                onProfileClick = { shop -> onReplyProfileClick?.invoke(shop) },
                onMediaClick = { multimedia -> onMediaClick?.invoke(multimedia) },
                onLinkClick = { link -> onLinkClick?.invoke(link) },
                onMediaAttachListener = { value -> onMediaAttachListener?.invoke(value) },
                onMediaDetachListener = { value -> onMediaDetachListener?.invoke(value) }
            )
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommunityCommentListReplyItemViewHolder(
            ViewHolderReply2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * super runs first, then the reply item is passed to attachListener.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is CommunityCommentListReplyItemViewHolder) {
            // A negative pos such as -1 skips the call, so no lookup into items is made for it.
            if (holder.pos > -1) {
                attachListener?.invoke(items[holder.pos])
            }
        }
    }

    /**
     * super runs first, then the reply item is passed to detachListener.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is CommunityCommentListReplyItemViewHolder) {
            // Checks both bounds before indexing. For example, if setItem has cut the list to 3
            // entries and a holder still has pos 4, the call is skipped instead of reading past
            // the end.
            if (holder.pos > -1 && holder.pos < items.size) {
                detachListener?.invoke(items[holder.pos])
            }
        }
    }
}
