/*
 * Wraps the header row of an affiliate list. Its bind method writes the given text into the title
 * view, replacing whatever a recycled holder showed before.
 */
package com.torrenor.gratus.page.affiliate.recyclerview.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.databinding.ViewHolderAffiliateHeaderBinding;

public class AffiliateHeaderViewHolder extends RecyclerView.ViewHolder {

    public ViewHolderAffiliateHeaderBinding binding;

    public AffiliateHeaderViewHolder(ViewHolderAffiliateHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(String headerText) {
        binding.tvTitle.setText(headerText);
    }
}
