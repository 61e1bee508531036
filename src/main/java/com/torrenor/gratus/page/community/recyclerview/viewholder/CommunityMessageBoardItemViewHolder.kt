/*
 * Binds one comment into a row view and recursively builds its reply tree inside llComments. bind
 * fills in name, date and text, then picks the top-level or reply styling. It posts an
 * OnReplyClickedEvent on the RxBus when the reply label is tapped. Finally it inflates a fresh row
 * for each child comment and binds it with isCommentChild set.
 */
package com.torrenor.gratus.page.community.recyclerview.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.CommentsResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderCommunityMessageBoardItemBinding
import com.torrenor.gratus.page.reward.event.OnReplyClickedEvent
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils

/**
 * Shows a message board comment together with its nested replies
 */
class CommunityMessageBoardItemViewHolder(private val binding: ViewHolderCommunityMessageBoardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        comment: CommentsResponseModel,
        imageController: ImageController,
        rxBus: RxBus,
        isCommentChild: Boolean = false
    ) {

        val context = binding.root.context

        binding.tvName.text = comment.memberName
        // The date pattern renders commentDt as four-digit year, month and day separated by
        // slashes.
        binding.tvDate.text = DateUtils.getFormattedString(comment.commentDt, "yyyy/MM/dd")
        binding.tvDesc.text = comment.comment

        // Replies show the vertical line and hide the reply label, so only top-level comments
        // offer a reply action; top-level rows get the reverse.
        if (isCommentChild) {
            binding.vLine.visibility = View.VISIBLE
            binding.tvReply.visibility = View.GONE
        } else {
            binding.vLine.visibility = View.GONE
            binding.tvReply.visibility = View.VISIBLE
        }
        // post a reply event for this comment when reply is clicked
        RxViewUtils.clicks(binding.tvReply, false)
            .subscribe {
                rxBus.send(OnReplyClickedEvent(comment))
            }

        // nested replies
        binding.llComments.removeAllViews()
        // The preceding removeAllViews clears replies left over from an earlier bind. Recycled
        // holders would otherwise stack old and new reply rows.
        val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A null or empty list adds nothing. For example, a comment with two replies, where the
        // first has one reply of its own, yields two rows in llComments and one row nested inside
        // the first; the depth follows the data.
        comment.comments?.forEach {
            // With attachToParent set to true, inflate adds the child view straight into
            // llComments, and this temporary holder is used only to bind it.
            CommunityMessageBoardItemViewHolder(
                ViewHolderCommunityMessageBoardItemBinding.inflate(vi, binding.llComments, true)
            ).bind(it, imageController, rxBus, true)
        }
    }
}
