/*
 * Shows a list of RequestGiftRedeemResponseModel entries in a RecyclerView, one
 * AffiliateRedemptionStatusItemViewHolder per entry. setRedeemList replaces the adapter's own copy
 * of the data and asks the view to redraw. The RecyclerView then calls getItemCount,
 * onCreateViewHolder and onBindViewHolder, and each holder fills its views from the entry at its
 * position.
 */
package com.torrenor.gratus.page.affiliate.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.api.model.response.RequestGiftRedeemResponseModel;
import com.torrenor.gratus.databinding.ViewHolderAffiliateRedemptionStatusItemBinding;
import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.recyclerview.viewholder.AffiliateRedemptionStatusItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class AffiliateRedemptionStatusRecyclerViewAdapter extends RecyclerView.Adapter<AffiliateRedemptionStatusItemViewHolder> {

    private final LayoutInflater layoutInflater;
    /**
     * The adapter's own list; it starts empty, so getItemCount returns zero until setRedeemList is
     * called.
     */
    private final List<RequestGiftRedeemResponseModel> redeemList;

    @Inject
    public AffiliateRedemptionStatusRecyclerViewAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
        this.redeemList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return redeemList.size();
    }

    /**
     * Copies the entries instead of keeping the caller's list, so later edits to that list are not
     * seen; the argument must not be null, because addAll throws on null.
     */
    public void setRedeemList(List<RequestGiftRedeemResponseModel> redeemResponseList) {
        redeemList.clear();
        redeemList.addAll(redeemResponseList);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(AffiliateRedemptionStatusItemViewHolder holder, int position) {
        // position lies between 0 and getItemCount() - 1, so it indexes an existing entry of the
        // current list.
        holder.bind(redeemList.get(position));
    }

    @Override
    public AffiliateRedemptionStatusItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to the RecyclerView, which adds the item view itself.
        ViewHolderAffiliateRedemptionStatusItemBinding binding = ViewHolderAffiliateRedemptionStatusItemBinding.inflate(layoutInflater, parent, false);
        return new AffiliateRedemptionStatusItemViewHolder(binding);
    }
}
