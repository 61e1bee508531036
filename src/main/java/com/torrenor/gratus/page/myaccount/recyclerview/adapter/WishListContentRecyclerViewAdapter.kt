/*
 * Shows wish list content entries as RecyclerView rows. The owner sets contents and the click
 * callbacks, and each bind hands the entry and both callbacks to WishListContentViewHolder, which
 * is built with the injected ImageController.
 */
package com.torrenor.gratus.page.myaccount.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderWishListContentBinding
import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.page.myaccount.recyclerview.viewholder.WishListContentViewHolder
import javax.inject.Inject

@SubFragmentScope
class WishListContentRecyclerViewAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    private val imageController: ImageController
) : RecyclerView.Adapter<WishListContentViewHolder>() {

    private val contentsList = arrayListOf<ContentResponseModel>()

    var contents: List<ContentResponseModel>
        get() = contentsList
        set(value) {
            // Copies the elements, so later changes to the caller's list are not seen until
            // contents is set again.
            contentsList.clear()
            contentsList.addAll(value)
            // Redraws every row, since no item-level diff is computed.
            notifyDataSetChanged()
        }

    var onItemClickEvent: (Pair<String, JsonObject?>) -> Unit = {}

    var onDeleteClickEvent: (ContentResponseModel) -> Unit = {}

    override fun getItemCount(): Int =
        contentsList.size

    override fun onBindViewHolder(holder: WishListContentViewHolder, position: Int) {
        // Passes the callback values current at bind time, so a reassignment reaches only rows
        // bound afterwards.
        holder.bind(contentsList[position], onItemClickEvent, onDeleteClickEvent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishListContentViewHolder {
        val binding = ViewHolderWishListContentBinding.inflate(inflater, parent, false)
        return WishListContentViewHolder(binding, imageController)
    }
}
