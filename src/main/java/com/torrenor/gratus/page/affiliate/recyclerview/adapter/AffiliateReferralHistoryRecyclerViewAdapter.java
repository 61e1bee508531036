/*
 * Shows a list of MemberReferralResponseModel entries in a RecyclerView, one
 * AffiliateReferralHistoryItemViewHolder per entry. setAffiliateReferralHistoryItemModels swaps in
 * a new copy of the data and triggers a full redraw. The RecyclerView then sizes the list with
 * getItemCount, inflates holders in onCreateViewHolder, and fills them in onBindViewHolder from
 * the entry at each position.
 */
package com.torrenor.gratus.page.affiliate.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.api.model.response.MemberReferralResponseModel;
import com.torrenor.gratus.databinding.ViewHolderAffiliateReferralHistoryItemBinding;
import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.recyclerview.viewholder.AffiliateReferralHistoryItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class AffiliateReferralHistoryRecyclerViewAdapter extends RecyclerView.Adapter<AffiliateReferralHistoryItemViewHolder> {

    private final LayoutInflater layoutInflater;
    /**
     * Owned by the adapter and never replaced, only cleared and refilled; empty until the setter
     * runs.
     */
    private final List<MemberReferralResponseModel> referralHistoryItemModels;

    @Inject
    public AffiliateReferralHistoryRecyclerViewAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
        this.referralHistoryItemModels = new ArrayList<>();
    }

    @Override
    public AffiliateReferralHistoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the injected inflater; false leaves attaching the item view to the
        // RecyclerView itself.
        ViewHolderAffiliateReferralHistoryItemBinding binding = ViewHolderAffiliateReferralHistoryItemBinding.inflate(layoutInflater, parent, false);
        return new AffiliateReferralHistoryItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AffiliateReferralHistoryItemViewHolder holder, int position) {
        // position is within 0 to getItemCount() - 1, so it always maps to an entry of the current
        // list.
        holder.bind(referralHistoryItemModels.get(position));
    }

    @Override
    public int getItemCount() {
        return referralHistoryItemModels.size();
    }

    /**
     * The parameter shadows the field, hence this.; the entries are copied, so later changes to
     * the caller's list are not shown, and a null argument makes addAll throw.
     */
    public void setAffiliateReferralHistoryItemModels(List<MemberReferralResponseModel> referralHistoryItemModels) {
        this.referralHistoryItemModels.clear();
        this.referralHistoryItemModels.addAll(referralHistoryItemModels);
        // Redraws every visible row, since the whole list may have changed.
        notifyDataSetChanged();
    }
}
