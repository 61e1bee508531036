/*
 * Feeds multimedia models into a RecyclerView as expandable rows whose bodies are shown in a web
 * view. setSubscriptionFaqs swaps the adapter's own list and triggers a full redraw.
 * onCreateViewHolder inflates a row binding with the stored inflater, and onBindViewHolder hands
 * the model at each position to the holder's bind.
 */
package com.torrenor.gratus.page.common.view.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.api.model.response.MultimediaResponseModel;
import com.torrenor.gratus.databinding.ViewHolderExpandableWebViewBinding;
import com.torrenor.gratus.page.common.view.recyclerview.viewholder.ExpandableWebViewViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExpandableWebViewRecyclerViewAdapter extends RecyclerView.Adapter<ExpandableWebViewViewHolder> {

    private final LayoutInflater layoutInflater;
    /**
     * Filled only through setSubscriptionFaqs; the caller's list is read once, and later edits to
     * it are not seen.
     */
    private final List<MultimediaResponseModel> multimedias;

    public ExpandableWebViewRecyclerViewAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
        this.multimedias = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return multimedias.size();
    }

    /**
     * Clear then addAll replaces the whole contents, so an empty list leaves no rows; a null list
     * makes addAll throw before notifying, leaving the list already cleared.
     */
    public void setSubscriptionFaqs(List<MultimediaResponseModel> multimedias) {
        this.multimedias.clear();
        this.multimedias.addAll(multimedias);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ExpandableWebViewViewHolder holder, int position) {
        // Binds only when at least one model is held.
        if (multimedias.size() > 0) {
            holder.bind(multimedias.get(position));
        }
    }

    @Override
    public ExpandableWebViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolderExpandableWebViewBinding binding = ViewHolderExpandableWebViewBinding.inflate(layoutInflater, parent, false);
        return new ExpandableWebViewViewHolder(binding);
    }
}
