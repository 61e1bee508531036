/*
 * Drives the landing list: an optional header row at position 0 followed by one row per content
 * item. setHeader and setList store the data and notify the view, getItemCount and getItemViewType
 * derive the rows from whether headerContent is set, and onBindViewHolder maps each row back to
 * its data before handing it, with the image and navigation helpers, to the matching holder.
 */
package com.torrenor.gratus.page.jtbd.recyclerview.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderJtbdListHeaderBinding
import com.torrenor.gratus.databinding.ViewHolderJtbdListItemBinding
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.jtbd.recyclerview.viewholder.JtbdListHeaderViewHolder
import com.torrenor.gratus.page.jtbd.recyclerview.viewholder.JtbdListItemViewHolder
import javax.inject.Inject

@FragmentScope
class JtbdLandingFragmentRecyclerViewAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    private val imageController: ImageController,
    private val fragmentFlowManager: FragmentFlowManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * item data
     */
    private var contentList: ArrayList<ContentResponseModel> = ArrayList()

    /**
     * extra header data
     */
    private var headerContent: ContentResponseModel? = null

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_NORMAL = 1
    }

    override fun getItemCount(): Int {
        // plus 1 if header data exists
        return if (headerContent != null) contentList.size + 1 else contentList.size
    }

    /**
     * Only position 0, and only while a header is set, is a header row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && headerContent != null) TYPE_HEADER else TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Subtracts one when a header occupies row 0: with a header, row 3 binds contentList[2];
        // without one, row 3 binds contentList[3].
        val itemPosition = when {
            getItemViewType(position) == TYPE_HEADER -> 0
            headerContent != null -> position - 1
            else -> position
        }

        if (getItemViewType(position) == TYPE_HEADER) {
            if (holder is JtbdListHeaderViewHolder) holder.bind(headerContent)
        }

        if (getItemViewType(position) == TYPE_NORMAL) {
            if (holder is JtbdListItemViewHolder) holder.bind(contentList[itemPosition], imageController, fragmentFlowManager)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // With no header stored, every view type gets an item holder.
            headerContent != null && viewType == TYPE_HEADER ->
                JtbdListHeaderViewHolder(
                    ViewHolderJtbdListHeaderBinding.inflate(inflater, parent, false)
                )
            else -> JtbdListItemViewHolder(
                ViewHolderJtbdListItemBinding.inflate(inflater, parent, false)
            )
        }
    }

    fun setHeader(headerContent: ContentResponseModel) {
        this.headerContent = headerContent
        // Signals one row inserted at 0, which shifts the existing item rows down by one.
        notifyItemInserted(0)
    }

    fun setList(contentList: ArrayList<ContentResponseModel>) {
        // The identity check stops clear() from emptying the incoming list when the same instance
        // is passed again; otherwise the previous list object itself is emptied.
        if (this.contentList !== contentList) this.contentList.clear()
        this.contentList = contentList
        notifyDataSetChanged()
    }

}
