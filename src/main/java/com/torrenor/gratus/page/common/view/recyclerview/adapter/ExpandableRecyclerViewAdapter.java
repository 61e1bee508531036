/*
 * Feeds a list of FAQ models into a RecyclerView, one expandable row per entry. setFaqs replaces
 * the adapter's own list and asks for a full redraw. onCreateViewHolder inflates a row binding
 * with the stored inflater, and onBindViewHolder passes the model at each position to the holder's
 * bind.
 */
package com.torrenor.gratus.page.common.view.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.api.model.response.AffiliateFaqResponseModel;
import com.torrenor.gratus.databinding.ViewHolderExpandableBinding;
import com.torrenor.gratus.page.common.view.recyclerview.viewholder.ExpandableViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExpandableRecyclerViewAdapter extends RecyclerView.Adapter<ExpandableViewHolder> {

    private final LayoutInflater layoutInflater;
    /**
     * Owned by the adapter, and only setFaqs changes it, so later edits to the caller's list show
     * up only after setFaqs runs again.
     */
    private final List<AffiliateFaqResponseModel> faqs;

    public ExpandableRecyclerViewAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
        this.faqs = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    public void setFaqs(List<AffiliateFaqResponseModel> faqs) {
        this.faqs.clear();
        this.faqs.addAll(faqs);
        // Reports no item-level changes, so every visible row is rebound, including after an empty
        // list clears all rows.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ExpandableViewHolder holder, int position) {
        // Binds only while the list holds entries.
        if (faqs.size() > 0) {
            holder.bind(faqs.get(position));
        }
    }

    @Override
    public ExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolderExpandableBinding binding = ViewHolderExpandableBinding.inflate(layoutInflater, parent, false);
        return new ExpandableViewHolder(binding);
    }
}
