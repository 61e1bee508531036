/*
 * Renders one reply comment in a community comment list as a RecyclerView row: profile image,
 * name, an optional horizontal media strip, like state and the comment text with its date
 * appended. bind seeds isLike and likeCount from the item's icon whose iconId is 2, draws the row
 * and installs click handlers. Tapping like runs toggleLike, which flips those two fields and
 * redraws only the like views, then hands the new state to the caller. The media adapter and view
 * pool are created once per holder in init, so each bind replaces their list and listeners.
 */
package com.torrenor.gratus.compose.delegates.community

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderReply2Binding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.loadOssImage
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.toGratusLinkSpannableString

/**
 * pos holds the position given to the latest bind and stays NO_POSITION until the first bind.
 */
class CommunityCommentListReplyItemViewHolder(
    val binding: ViewHolderReply2Binding,
    var pos: Int = RecyclerView.NO_POSITION
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Local copies of the like state, reset from the item on every bind and changed only by
     * toggleLike; the item itself is not updated, so rebinding the same item shows its stored
     * values again.
     */
    var isLike = false
    var likeCount = 0

    private val multimediaAdapter = CommentMultimediaAdapter()
    /**
     * Each holder creates its own pool, so media views are recycled only within this row's strip,
     * not across rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    init {
        binding.rvMultimedia.apply {
            adapter = multimediaAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            autoPauseOrResumeGlideRequest()
            EpoxyVisibilityTracker().attach(this)
            setRecycledViewPool(viewPool)
        }
    }

    fun bind(
        item: GetCommentsForCommunityResponse.Comment,
        position: Int,
        onLikeClick: ((GetCommentsForCommunityResponse.Comment, Boolean) -> Unit)? = null,
        onReportClick: ((GetCommentsForCommunityResponse.Comment) -> Unit)? = null,
        onProfileClick: ((GetCommentsForCommunityResponse.Shop) -> Unit)? = null,
        onMediaClick: ((GetCommentsForCommunityResponse.CommentMultimedia) -> Unit)? = null,
        onLinkClick: ((String) -> Unit)? = null,
        onMediaAttachListener: ((CommunityCommentListMediaItem) -> Unit)? = null,
        onMediaDetachListener: ((CommunityCommentListMediaItem) -> Unit)? = null
    ) {
        // Updated on every bind because a recycled holder shows different positions over time.
        pos = position

        // toggleLike runs first, so the callback receives the new state: a tap on an unliked reply
        // passes true.
        binding.btnLike.setOnClickListener {
            toggleLike(item)
            onLikeClick?.invoke(item, isLike)
        }

        binding.tvReport.setOnClickListener {
            onReportClick?.invoke(item)
        }

        // The profile image and the name both call the same callback; nothing happens when the
        // comment has no shop.
        binding.ivProfile.setOnClickListener {
            item.shop?.let { onProfileClick?.invoke(it) }
        }

        binding.tvName.setOnClickListener {
            item.shop?.let { onProfileClick?.invoke(it) }
        }

        // Only the first icon with iconId 2 counts; without one the reply shows as not liked with
        // a count of 0.
        val likeIcon = item.icons?.firstOrNull { it.iconId == 2 }
        isLike = likeIcon?.isActive ?: false
        likeCount = likeIcon?.count ?: 0

        // Load profile image
        itemView.post {
            // The load is queued on the view's message queue, and runCatching discards any
            // exception it throws.
            runCatching {
                binding.ivProfile.let { imageView ->
                    imageView.loadOssImage(
                        url = item.memberProfileUrl,
                        placeHolder = R.drawable.bg_placeholder,
                        error = R.drawable.bg_placeholder,
                        transform = {
                            it.transform(FitCenter(), CircleCrop())
                        }
                    )
                }
            }
        }

        // Set name
        binding.tvName.text = item.memberName

        // Handle multimedia
        if (item.commentMultimedias.isNullOrEmpty()) {
            // Hidden when the list is null or empty.
            binding.rvMultimedia.visibility = View.GONE
        } else {
            binding.rvMultimedia.visibility = View.VISIBLE
            multimediaAdapter.onMediaClick = {
                onMediaClick?.invoke(it)
            }

            // Media is shown in ascending displaySeq order, each wrapped with the same fixed
            // tracking values.
            multimediaAdapter.submitList(
                item.commentMultimedias
                    .sortedBy { it.displaySeq }
                    .map {
                        CommunityCommentListMediaItem(
                            it,
                            "media",
                            it.trackingObject,
                            "media",
                            it.trackingObject,
                            15602,
                            TrackingProperties(
                                "community_list",
                                "community",
                                15232,
                                trackingUuid = TrackingUuid()
                            )
                        )
                    }
            )
        }

        // Update like UI state
        if (likeIcon?.isActive == true) {
            // Colour and icon follow the stored state here; after a tap toggleLike sets them from
            // isLike instead.
            binding.tvLike.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_blue))
        } else {
            binding.tvLike.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_grey))
        }
        // A missing or zero count shows empty text instead of "0".
        binding.tvLike.text = if ((likeIcon?.count ?: 0) > 0) likeIcon?.count.toString() else ""
        binding.ivLike.setImageResource(
            if (likeIcon?.isActive == true) R.drawable.ic_liked else R.drawable.ic_like
        )

        // Prepare comment content with formatted time
        val baseTextSize = itemView.context.resources.getDimensionPixelSize(R.dimen.text_4)
        val smallTextSize = itemView.context.resources.getDimensionPixelSize(R.dimen.text_3)

        // A null comment becomes an empty string; link taps go to onLinkClick, and the size span
        // covers the whole comment.
        val commentText = item.comment.orEmpty().toGratusLinkSpannableString(
            color = ContextCompat.getColor(binding.root.context, R.color.dark_blue)
        ) { link ->
            onLinkClick?.invoke(link)
        }.apply {
            setSpan(AbsoluteSizeSpan(baseTextSize), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        // dateText may be null, so both spans use a length of 0 in that case.
        val dateText = DateUtils.getFormatString(item.commentDt)
        val spannableDate = SpannableString(dateText).apply {
            setSpan(
                AbsoluteSizeSpan(smallTextSize),
                0,
                dateText?.length ?: 0,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(ForegroundColorSpan(Color.GRAY), 0, dateText?.length ?: 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        // Comment and date are joined with one space into a single text so they wrap together
        // while keeping their separate spans.
        val text = SpannableStringBuilder()
        text.append(commentText)
        text.append(" ")
        text.append(spannableDate)
        binding.tvComment.setText(text, TextView.BufferType.SPANNABLE)
        // Needed so the link spans in the text react to taps.
        binding.tvComment.movementMethod = LinkMovementMethod.getInstance()

        // Replaced on every bind so media events go to the current caller.
        multimediaAdapter.onAttachListener = onMediaAttachListener
        multimediaAdapter.onDetachListener = onMediaDetachListener
    }

    /**
     * Flips the state and moves the count by one without asking the server. For example, liked
     * with 3 becomes unliked with 2 and shows "2", while liked with 1 becomes 0 and shows empty
     * text.
     */
    private fun toggleLike(data: GetCommentsForCommunityResponse.Comment) {
        isLike = !isLike
        binding.ivLike.setImageResource(
            if (isLike) R.drawable.ic_liked else R.drawable.ic_like
        )

        // Update like count
        if (isLike) {
            binding.tvLike.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_blue))
            likeCount++
        } else {
            binding.tvLike.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_grey))
            likeCount--
        }

        // Update like count text
        binding.tvLike.text = if (likeCount > 0) likeCount.toString() else ""
    }
}
