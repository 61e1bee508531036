/*
 * Renders a list of CommentsResponseModel rows, each through a CommunityMessageBoardItemViewHolder
 * that also draws the comment's nested replies. Callers push data with setList, and the adapter
 * then rebinds every row. Each holder receives the shared ImageController and RxBus so that reply
 * clicks can be posted as events.
 */
package com.torrenor.gratus.page.community.recyclerview.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.CommentsResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderCommunityMessageBoardItemBinding
import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.page.community.recyclerview.viewholder.CommunityMessageBoardItemViewHolder
import com.torrenor.gratus.utils.RxBus
import java.util.ArrayList
import javax.inject.Inject

@SubFragmentScope
class CommunityMessageBoardFragmentRecyclerViewAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    private val imageController: ImageController,
    private val rxBus: RxBus
) :
    RecyclerView.Adapter<CommunityMessageBoardItemViewHolder>() {

    /**
     * This starts empty, so the list shows no rows until setList is called.
     */
    private var comments: ArrayList<CommentsResponseModel> = ArrayList()

    fun setList(contentList: ArrayList<CommentsResponseModel>) {
        // The caller's list is kept by reference, not copied, so later edits to it appear only
        // after another notify, for example a fresh setList call.
        this.comments = contentList
        // This is a full refresh: every visible row is rebound, and no per-item change animations
        // run.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: CommunityMessageBoardItemViewHolder, position: Int) {
        val message = comments[position]
        holder.bind(message, imageController, rxBus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityMessageBoardItemViewHolder {
        // There is only one row type, so viewType is not consulted. attachToParent is false
        // because RecyclerView attaches the view itself.
        return CommunityMessageBoardItemViewHolder(
            ViewHolderCommunityMessageBoardItemBinding.inflate(inflater, parent, false)
        )
    }
}
