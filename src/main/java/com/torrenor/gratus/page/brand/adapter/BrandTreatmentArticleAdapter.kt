/*
 * Shows a fixed list of content models as community cards in a RecyclerView and exposes three
 * relays for item events; the detail and bookmark relays are handed to every view holder, while
 * the bind relay is fired by the adapter itself.
 */
package com.torrenor.gratus.page.brand.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.epoxy.CommunityCardView
import com.torrenor.gratus.page.brand.view.BrandTreatmentArticleViewHolder
import android.view.ViewGroup

class BrandTreatmentArticleAdapter(
    private val items: List<ContentResponseModel>
) : RecyclerView.Adapter<BrandTreatmentArticleViewHolder>() {

    /**
     * One instance is shared by all view holders, so a single subscriber sees events from every
     * row.
     */
    val detailRelay = PublishRelay.create<ContentResponseModel>()
    val bookmarkRelay = PublishRelay.create<ContentResponseModel>()
    /**
     * Emits the item each time a row is bound, again on every rebind after recycling; a
     * PublishRelay gives late subscribers no earlier items.
     */
    val bindRelay = PublishRelay.create<ContentResponseModel>()

    override fun getItemCount(): Int = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandTreatmentArticleViewHolder {
        // Each holder gets a new card view built from the parent's context, plus the same two
        // relays.
        return BrandTreatmentArticleViewHolder(CommunityCardView(parent.context), detailRelay, bookmarkRelay)
    }

    override fun onBindViewHolder(holder: BrandTreatmentArticleViewHolder, position: Int) {
        holder.bind(items[position])
        // Fires only after the holder has been bound.
        bindRelay.accept(items[position])
    }
}
